package com.torvera.android.activities.idea.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.ads.view.AdContainerLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for an ad list item. getRoot returns the outer ConstraintLayout, not adContainer.
 */
public final class ItemIdeaTopAdRectBinding implements ViewBinding {
    public final AdContainerLayout adContainer;
    public final ConstraintLayout rootView;

    public ItemIdeaTopAdRectBinding(ConstraintLayout constraintLayout, AdContainerLayout adContainerLayout) {
        this.rootView = constraintLayout;
        this.adContainer = adContainerLayout;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
