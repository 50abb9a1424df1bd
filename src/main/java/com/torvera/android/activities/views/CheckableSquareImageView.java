/*
 * An image inside a container plus a check box, whose checked state toggles on touch release while
 * checkable. Toggling is handled both by a touch listener on the container and by this view's own
 * onTouchEvent. setCheckable puts a dark rounded overlay on the container and shows the box, or
 * removes both and clears the check. Check changes reach the listener through the check box's
 * change callback, whether they come from touches, setChecked or that clearing.
 */
package com.torvera.android.activities.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.torvera.android.activities.legacy.R;

@SuppressLint("ClickableViewAccessibility")
public class CheckableSquareImageView extends FrameLayout {

    private CheckBox checkBox;
    private ImageView imageView;
    private FrameLayout imageViewContainer;
    private long resourceId;

    private boolean isCheckable = false;

    public CheckableSquareImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckableSquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_checkable_square_image, this);
        checkBox = findViewById(R.id.check_box);
        imageView = findViewById(R.id.image_view);
        imageViewContainer = findViewById(R.id.image_view_container);
        // While checkable, returning true for every action claims the gesture from ACTION_DOWN, so
        // this listener receives the matching ACTION_UP and toggles once. While not checkable,
        // returning false lets normal handling go on.
        imageViewContainer.setOnTouchListener((v, event) -> {
            if (!isCheckable) {
                return false;
            } else {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    checkBox.setChecked(!checkBox.isChecked());
                }

                return true;
            }
        });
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
        // Handles touches the container listener did not consume, with the same toggle rule.
        if (event.getAction() == MotionEvent.ACTION_UP && isCheckable) {
            checkBox.setChecked(!checkBox.isChecked());
            return false;
        }

        return super.onTouchEvent(event);
    }

    public void setCheckable(boolean checkable) {
        isCheckable = checkable;
        if (isCheckable) {
            imageViewContainer.setForeground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_dark_overlay));
            checkBox.setVisibility(VISIBLE);
        } else {
            imageViewContainer.setForeground(null);
            // Unchecking fires the listener if the box was checked, so no checked state stays
            // behind a hidden box.
            checkBox.setChecked(false);
            checkBox.setVisibility(GONE);
        }
    }

    public void setOnStateChangedListener(CheckableImage$OnStateChangeListener listener) {
        if (checkBox == null) {
            return;
        }

        // A null listener detaches the callback, so later check changes notify no one.
        if (listener == null) {
            checkBox.setOnCheckedChangeListener(null);
        } else {
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> listener.onStateChanged(isChecked));
        }
    }

    /**
     * A call that changes the state also fires the attached listener.
     */
    public void setChecked(boolean isChecked) {
        this.checkBox.setChecked(isChecked);
    }

}
