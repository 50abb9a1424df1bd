/*
 * Gives typed access to a LinearLayout row with an ImageView, a recipe-count TextView and a title
 * TextView. Either inflate overload builds the row from listitem_bookmark_root_category and routes
 * it through bind, which looks up each child once and keeps the row as the root.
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

public final class ListitemBookmarkRootCategoryBinding implements ViewBinding {
    public final ImageView categoryIconImage;

    public final TextView categoryRecipeCount;

    public final TextView categoryTitleText;

    private final LinearLayout rootView;

    private ListitemBookmarkRootCategoryBinding(LinearLayout rootView, ImageView categoryIconImage, TextView categoryRecipeCount, TextView categoryTitleText) {
        this.rootView = rootView;
        this.categoryIconImage = categoryIconImage;
        this.categoryRecipeCount = categoryRecipeCount;
        this.categoryTitleText = categoryTitleText;
    }

    /**
     * Checks the icon, then the count, then the title. A null at any step skips the rest and falls
     * through to the exception, with i naming the missing id. The row itself must be a
     * LinearLayout for the final cast to succeed.
     */
    public static ListitemBookmarkRootCategoryBinding bind(View p) {
        int i = R.id.category_icon_image;
        ImageView categoryIconImage = (ImageView) ViewBindings.findChildViewById(p, i);
        if (categoryIconImage != null) {
            i = R.id.category_recipe_count;
            TextView categoryRecipeCount = (TextView) ViewBindings.findChildViewById(p, i);
            if (categoryRecipeCount != null) {
                i = R.id.category_title_text;
                TextView categoryTitleText = (TextView) ViewBindings.findChildViewById(p, i);
                if (categoryTitleText != null) {
                    return new ListitemBookmarkRootCategoryBinding((LinearLayout) p, categoryIconImage, categoryRecipeCount, categoryTitleText);
                }
            }
        }
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(p.getResources().getResourceName(i)));
        throw nullPointerException;
    }

    /**
     * Inflates without attaching so the returned view is the row and not parent, then adds the row
     * manually if asked. Passing true with a null parent throws at addView.
     */
    public static ListitemBookmarkRootCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.listitem_bookmark_root_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the row gets no layout params from a container and is not attached, so the
     * caller must add it to a parent.
     */
    public static ListitemBookmarkRootCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }
}
