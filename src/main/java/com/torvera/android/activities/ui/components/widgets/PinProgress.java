/*
 * Progress indicator that inflates one of two pin layouts into a given FrameLayout and spins the
 * loading hand image in that layout without end. ProgressView creates it and calls startAnimation
 * right away.
 */
package com.torvera.android.activities.ui.components.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.torvera.android.activities.ui.R;

public class PinProgress extends ProgressView.Progress {

    View view;

    ImageView loadingHandImage;

    /**
     * When clear is true the progress_pin_clear layout is used, otherwise progress_pin; either way
     * it is attached to the frame.
     */
    public PinProgress(final Context context, final FrameLayout frameLayout, final boolean clear) {
        super(context);
        if(clear) {
            this.view = getInflater().inflate(R.layout.progress_pin_clear, frameLayout, true);
        } else {
            this.view = getInflater().inflate(R.layout.progress_pin, frameLayout, true);
        }
        // The hand image is looked up in the inflated view, so both layouts must contain
        // loading_hand_image.
        this.loadingHandImage = (ImageView) view.findViewById(R.id.loading_hand_image);
    }

    private Animation buildAnimation(final Context context) {
        final Resources resources = context.getResources();
        // The pivot is an absolute pixel offset from the image's top-left corner, at the distances
        // given by the pin width and height dimensions.
        final int pivotX = resources.getDimensionPixelSize(R.dimen.loading_pin_width);
        final int pivotY = resources.getDimensionPixelSize(R.dimen.loading_pin_height);

        Animation animation = new RotateAnimation(0, 360, pivotX, pivotY);
        // One full turn every 400 ms with linear timing gives a steady 900 degrees per second,
        // repeated without end.
        animation.setDuration(400);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new LinearInterpolator());
        return animation;
    }

    public void startAnimation(final Context context) {
        final Animation animation = buildAnimation(context);
        this.loadingHandImage.startAnimation(animation);
    }
}
