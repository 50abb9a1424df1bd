/*
 * A ViewPager whose swiping can be switched off with setLock, and which reports the start of each
 * single-finger touch to a listener. When locked, both the intercept and the touch handlers return
 * false, so the pager neither takes gestures from its pages nor scrolls itself.
 */
package com.torvera.android.activities.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

@SuppressLint("ClickableViewAccessibility")
public class LockableViewPager extends ViewPager {
    boolean isLock = false;
    /**
     * Starts as a no-op so onInterceptTouchEvent can call it without a null check.
     */
    OnBeginTouchListener onBeginTouchListener = () -> {
        // nothing to do
    };


    public LockableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getPointerCount() == 1 && event.getAction() == MotionEvent.ACTION_DOWN) {
            // This runs before the lock check, so the listener hears touches even while the pager
            // is locked.
            onBeginTouchListener.onTouch();
        }

        if (isLock) {
            return false;
        } else {
            return super.onInterceptTouchEvent(event);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (isLock) {
            return false;
        } else {
            return super.onTouchEvent(event);
        }
    }

    public void setLock(boolean isLock) {
        this.isLock = isLock;
    }

    public void setOnBeginTouchListener(OnBeginTouchListener onBeginTouchListener) {
        this.onBeginTouchListener = onBeginTouchListener;
    }

    public interface OnBeginTouchListener {
        void onTouch();
    }
}
