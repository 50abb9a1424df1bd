package com.torvera.android.activities.idea.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Header row binding holding a single TextView; getRoot returns the ConstraintLayout around it.
 */
public final class ItemIdeaTopArticleHeaderBinding implements ViewBinding {
    public final TextView header;
    public final ConstraintLayout rootView;

    public ItemIdeaTopArticleHeaderBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.header = textView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
