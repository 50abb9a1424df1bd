/*
 * Binds a small LinearLayout-rooted pinned recipe bar that holds a close icon and a title. inflate
 * creates the layout, may attach it to a parent, and passes the root to bind. bind requires both
 * children and throws on the first missing one.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBinding;

public final class ViewFeedPinnedRecipeBinding implements ViewBinding {
    public final ImageView recipeCloseIcon;
    public final TextView recipeTitle;
    private final LinearLayout rootView;

    private ViewFeedPinnedRecipeBinding(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        this.rootView = linearLayout;
        this.recipeCloseIcon = imageView;
        this.recipeTitle = textView;
    }

    /**
     * The close icon is checked first. If it is absent, the title is never looked up, and the
     * message names recipe_close_icon.
     */
    public static ViewFeedPinnedRecipeBinding bind(View view) {
        int i = R.id.recipe_close_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.recipe_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The root is cast to LinearLayout only after both children are found, so a root
                // of another type throws ClassCastException here.
                return new ViewFeedPinnedRecipeBinding((LinearLayout) view, imageView, textView);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ViewFeedPinnedRecipeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating without attaching makes LayoutInflater return the layout's root instead of the
        // parent, which is what bind must search.
        View inflate = layoutInflater.inflate(R.layout.view_feed_pinned_recipe, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null because addView is called on it.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
