/*
 * Wraps the item_idea_top_article layout, whose root is a MaterialCardView holding a category
 * label, an IdeaStoryMediaView and a title. inflate creates the card, adds it to the parent only
 * when requested, and then calls bind. bind looks up category, story_media_view and title in that
 * order and returns a binding only when all three exist.
 */
package com.torvera.android.activities.idea.databinding;

import com.torvera.android.activities.idea.R;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.TextView;

import com.torvera.android.activities.idea.widget.IdeaStoryMediaView;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class ItemIdeaTopArticleBinding implements ViewBinding {
    public final TextView category;
    public final MaterialCardView rootView;
    public final IdeaStoryMediaView storyMediaView;
    public final TextView title;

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

    public static ItemIdeaTopArticleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching while the parent still supplies layout
        // params; the explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.item_idea_top_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemIdeaTopArticleBinding bind(View rootView) {
        int id;
        // id is rewritten before each lookup, so after a break it holds the ID that failed. If
        // category is absent, story_media_view and title are never looked up.
        missingId: {
            id = R.id.category;
            TextView category = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (category == null) {
                break missingId;
            }

            id = R.id.story_media_view;
            IdeaStoryMediaView storyMediaView = (IdeaStoryMediaView) ViewBindings.findChildViewById(rootView, id);
            if (storyMediaView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a MaterialCardView.
            return new ItemIdeaTopArticleBinding((MaterialCardView) rootView, category, storyMediaView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
