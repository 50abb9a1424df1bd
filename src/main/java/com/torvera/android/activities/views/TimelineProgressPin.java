/*
 * Shows a loading-hand image that spins without end as a progress indicator. The two-argument
 * constructor sets the image through the three-argument one and then builds the rotation; the
 * three-argument one alone leaves the image still.
 */
package com.torvera.android.activities.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.torvera.android.activities.R;

public class TimelineProgressPin extends ImageView {

    public TimelineProgressPin(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        startRotation(context);
    }

    public TimelineProgressPin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setImageResource(R.drawable.loading_hand_grege_clear);
    }

    private void startRotation(Context context) {

        // One linear 0 to 360 degree turn every 400 ms, repeated forever, pivoting on the pixel
        // point given by the pin width and height dimensions.
        RotateAnimation anim = new RotateAnimation(0.0f, 360.0f,
                context.getResources().getDimensionPixelSize(R.dimen.loading_pin_width),
                context.getResources().getDimensionPixelSize(R.dimen.loading_pin_height));
        anim.setDuration(400);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setInterpolator(new LinearInterpolator());
        setAnimation(anim);

        post(new ProgressAnimationRunnable(this, anim));
    }
}
