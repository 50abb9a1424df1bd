/*
 * Inflates an image with a check box and a foreground overlay, and turns a touch release into a
 * check toggle while checkable. setCheckable shows or hides the box and overlay, and clears the
 * check when switched off. Listeners hook the check box's own change callback, so both touch
 * toggles and that clearing reach them.
 */
package com.torvera.android.activities.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.torvera.android.activities.legacy.R;

@SuppressLint("ClickableViewAccessibility")
public class CheckableImageView extends FrameLayout {

    private CheckBox checkBox;
    private ImageView imageView;
    private View imageForeground;
    /**
     * Opaque id kept for callers; this class only stores and returns it.
     */
    private long resourceId;

    private boolean isCheckable = false;

    public CheckableImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_checkable_image, this);
        checkBox = findViewById(R.id.check_box);
        imageView = findViewById(R.id.image_view);
        imageForeground = findViewById(R.id.image_foreground);
    }

    public ImageView getInnerImageView() {
        return imageView;
    }

    public long getResourceId() {
        return resourceId;
    }

    public void setResourceId(long resourceId) {
        this.resourceId = resourceId;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP toggles, and only while checkable; otherwise the event goes to normal
        // FrameLayout handling.
        if (event.getAction() == MotionEvent.ACTION_UP && isCheckable) {
            checkBox.setChecked(!checkBox.isChecked());
            return false;
        }

        return super.onTouchEvent(event);
    }

    public void setCheckable(boolean checkable) {
        isCheckable = checkable;
        if (isCheckable) {
            imageForeground.setVisibility(VISIBLE);
            checkBox.setVisibility(VISIBLE);
        } else {
            // Unchecking before hiding notifies the listener if the box was checked, so no hidden
            // checked state is left.
            checkBox.setChecked(false);
            imageForeground.setVisibility(GONE);
            checkBox.setVisibility(GONE);
        }
    }

    public void setOnStateChangedListener(CheckableImage$OnStateChangeListener listener) {
        // listener must not be null, because the lambda calls it on every check change.
        if (checkBox != null) {
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> listener.onStateChanged(isChecked));
        }
    }

}
