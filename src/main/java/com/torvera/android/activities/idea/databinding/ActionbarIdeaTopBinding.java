package com.torvera.android.activities.idea.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the action bar views for the idea top screen; getRoot returns the ConstraintLayout passed
 * as the first constructor argument.
 */
public final class ActionbarIdeaTopBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView title;
    public final ImageView userIcon;

    public ActionbarIdeaTopBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView) {
        this.rootView = constraintLayout;
        this.title = textView;
        this.userIcon = imageView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
