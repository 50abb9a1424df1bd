package com.torvera.android.activities.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.torvera.android.activities.ui.R;

/**
 * One progress indicator, a pin image that spins, inflated into a given FrameLayout. The
 * constructor picks between two layouts by the clear flag and finds the image to rotate.
 * startAnimation then builds a fresh endless rotation and starts it on that image.
 */
public class PinProgress extends ProgressView.Progress {

    public View view;
    public ImageView loadingHandImage;

    public PinProgress(Context context, FrameLayout layout, boolean clear) {
        super(context);

        if (clear) {
            // With attachToRoot true, inflate returns the parent layout, so view is the
            // FrameLayout itself and the later findViewById searches all of it.
            view = getInflater().inflate(R.layout.progress_pin_clear, layout, true);
        } else {
            view = getInflater().inflate(R.layout.progress_pin, layout, true);
        }

        loadingHandImage = (ImageView) view.findViewById(R.id.loading_hand_image);
    }

    /**
     * Rotates from 0 to 360 degrees around an absolute pixel pivot taken from the pin's width and
     * height dimensions. That puts the pivot at the pin's bottom-right point relative to the
     * image, not at its center. A linear interpolator over 400 ms gives a constant speed of 2.5
     * turns per second, repeated without end.
     */
    private Animation buildAnimation(Context context) {
        Resources resources = context.getResources();
        int pivotX = resources.getDimensionPixelSize(R.dimen.loading_pin_width);
        int pivotY = resources.getDimensionPixelSize(R.dimen.loading_pin_height);

        RotateAnimation animation = new RotateAnimation(0, 360, pivotX, pivotY);
        animation.setDuration(400);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new LinearInterpolator());

        return animation;
    }

    public void startAnimation(Context context) {
        Animation animation = buildAnimation(context);
        loadingHandImage.startAnimation(animation);
    }
}
