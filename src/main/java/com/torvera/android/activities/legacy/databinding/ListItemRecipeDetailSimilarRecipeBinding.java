/*
 * Binds the similar recipe card: inflate creates the layout and hands it to bind, which requires
 * description, thumb, title and user_name children under a RelativeLayout root. The root is
 * exposed both through getRoot and as similarRecipeContent. Any missing child stops binding with
 * an exception naming that child's resource.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class ListItemRecipeDetailSimilarRecipeBinding implements ViewBinding {
    public final TextView description;
    private final RelativeLayout rootView;
    /**
     * Same object as rootView.
     */
    public final RelativeLayout similarRecipeContent;
    public final ShapeableImageView thumb;
    public final TextView title;
    public final TextView userName;

    private ListItemRecipeDetailSimilarRecipeBinding(RelativeLayout rootView, TextView description, RelativeLayout similarRecipeContent, ShapeableImageView thumb, TextView title, TextView userName) {
        this.rootView = rootView;
        this.description = description;
        this.similarRecipeContent = similarRecipeContent;
        this.thumb = thumb;
        this.title = title;
        this.userName = userName;
    }

    public static ListItemRecipeDetailSimilarRecipeBinding bind(View view) {
        int id = R.id.description;
        TextView description = (TextView) ViewBindings.findChildViewById(view, id);
        if (description != null) {
            // The cast comes after the first successful lookup, so a missing description is
            // reported before a wrong root type.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            // id is updated before each lookup; with description and thumb found but title
            // missing, the message names title.
            id = R.id.thumb;
            ShapeableImageView thumb = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
            if (thumb != null) {
                id = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    id = R.id.user_name;
                    TextView userName = (TextView) ViewBindings.findChildViewById(view, id);
                    if (userName != null) {
                        return new ListItemRecipeDetailSimilarRecipeBinding(relativeLayout, description, relativeLayout, thumb, title, userName);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ListItemRecipeDetailSimilarRecipeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; when attachToParent is
        // true the view is added explicitly, and viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.list_item_recipe_detail_similar_recipe, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after any attach, so a missing child throws after the view has already been
        // added to the parent.
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
