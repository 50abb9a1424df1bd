/*
 * Stops an enclosing scrollable parent from taking over a RecyclerView's touches once a finger has
 * moved far enough sideways. It records the X of each press, then on every move compares the
 * horizontal distance with a threshold and tells the parent whether it may intercept. It never
 * consumes events, so the RecyclerView still gets them.
 */
package com.torvera.android.activities.tools;

import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 横方向の移動量が閾値を超えたら、親Viewによるタッチイベントの横取りを禁止する
 * */
public class HorizontalScrollController implements RecyclerView.OnItemTouchListener {
    private final float startHorizontalScrollAmount;
    private float touchDownX;
    private ViewParent parentScrollView;

    public HorizontalScrollController(ViewParent parentScrollView){
       // The default threshold of 25 is in the same units as MotionEvent.getX(), which are pixels.
       this(parentScrollView, 25.0f);
    }

    public HorizontalScrollController(ViewParent parentScrollView, float startHorizontalScrollAmount){
        this.parentScrollView = parentScrollView;
        this.startHorizontalScrollAmount = startHorizontalScrollAmount;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.touchDownX = e.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float diff = Math.abs(this.touchDownX - e.getX());
                // The flag is sent again on every move, so drifting back toward the press point
                // re-allows interception: 30 away disallows, then 10 away allows again.
                parentScrollView.requestDisallowInterceptTouchEvent(this.isOverAmount(diff));
                break;
        }
        // Returning false leaves the gesture to the RecyclerView.
        return false;
    }

    private boolean isOverAmount(float diff){
        // The test is strictly greater, so a move of exactly the threshold still lets the parent
        // intercept.
        return diff > this.startHorizontalScrollAmount;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        // where nothing to do
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // where nothing to do
    }
}
