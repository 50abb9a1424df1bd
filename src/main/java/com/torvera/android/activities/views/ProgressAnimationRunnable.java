package com.torvera.android.activities.views;

import android.view.View;
import android.view.animation.Animation;

/**
 * Starts a view's animation once the view's message queue runs it.
 */
final class ProgressAnimationRunnable implements Runnable {
    private final View view;
    private final Animation animation;

    ProgressAnimationRunnable(View view, Animation animation) {
        this.view = view;
        this.animation = animation;
    }

    @Override
    public void run() {
        view.startAnimation(animation);
    }
}
