/*
 * Gives typed access to a LinearLayout row holding one ShapeableImageView and two TextViews. bind
 * is the only way to build an instance: it resolves each child once, and getRoot hands back the
 * row itself.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class ListItemHonorCategoryBinding implements ViewBinding {
    public final ShapeableImageView categoryIconImage;

    public final TextView categoryTitleText;

    public final TextView honorRecipeCountText;

    private final LinearLayout rootView;

    private ListItemHonorCategoryBinding(LinearLayout rootView, ShapeableImageView categoryIconImage, TextView categoryTitleText, TextView honorRecipeCountText) {
        this.rootView = rootView;
        this.categoryIconImage = categoryIconImage;
        this.categoryTitleText = categoryTitleText;
        this.honorRecipeCountText = honorRecipeCountText;
    }

    /**
     * Looks up the three ids in order and stops at the first one that is absent. findChildViewById
     * searches below p and not p itself. p must be a LinearLayout, or the cast in the return
     * throws ClassCastException.
     */
    public static ListItemHonorCategoryBinding bind(View p) {
        int i = R.id.category_icon_image;
        ShapeableImageView categoryIconImage = (ShapeableImageView) ViewBindings.findChildViewById(p, i);
        if (categoryIconImage != null) {
            i = R.id.category_title_text;
            TextView categoryTitleText = (TextView) ViewBindings.findChildViewById(p, i);
            if (categoryTitleText != null) {
                i = R.id.honor_recipe_count_text;
                TextView honorRecipeCountText = (TextView) ViewBindings.findChildViewById(p, i);
                if (honorRecipeCountText != null) {
                    return new ListItemHonorCategoryBinding((LinearLayout) p, categoryIconImage, categoryTitleText, honorRecipeCountText);
                }
            }
        }
        // i still holds the id that failed. If the icon is found but category_title_text is
        // absent, the message ends with id/category_title_text.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(p.getResources().getResourceName(i)));
        throw nullPointerException;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
