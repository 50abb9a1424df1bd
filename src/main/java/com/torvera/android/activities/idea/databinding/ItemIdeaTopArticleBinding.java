package com.torvera.android.activities.idea.databinding;

import android.view.View;
import android.widget.TextView;

import com.torvera.android.activities.idea.widget.IdeaStoryMediaView;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

/**
 * Article card binding. The root is a MaterialCardView rather than a ConstraintLayout, so rootView
 * exposes card-specific methods.
 */
public final class ItemIdeaTopArticleBinding implements ViewBinding {
    public final TextView category;
    public final MaterialCardView rootView;
    public final IdeaStoryMediaView storyMediaView;
    public final TextView title;

    /**
     * The two TextViews are positional: the first becomes category, the last becomes title.
     */
    public ItemIdeaTopArticleBinding(MaterialCardView materialCardView, TextView textView, IdeaStoryMediaView ideaStoryMediaView, TextView textView2) {
        this.rootView = materialCardView;
        this.category = textView;
        this.storyMediaView = ideaStoryMediaView;
        this.title = textView2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
