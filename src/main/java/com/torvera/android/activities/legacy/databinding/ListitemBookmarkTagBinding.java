/*
 * Gives typed access to a LinearLayout row holding a ShapeableImageView and two TextViews for a
 * tag's name and recipe count. inflate builds the row from listitem_bookmark_tag, and bind
 * resolves the three children in one pass so adapters can set them through fields.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class ListitemBookmarkTagBinding implements ViewBinding {
    public final ShapeableImageView bookmarkTagImage;

    public final TextView bookmarkTagName;

    public final TextView bookmarkTagRecipeCount;

    private final LinearLayout rootView;

    private ListitemBookmarkTagBinding(LinearLayout rootView, ShapeableImageView bookmarkTagImage, TextView bookmarkTagName, TextView bookmarkTagRecipeCount) {
        this.rootView = rootView;
        this.bookmarkTagImage = bookmarkTagImage;
        this.bookmarkTagName = bookmarkTagName;
        this.bookmarkTagRecipeCount = bookmarkTagRecipeCount;
    }

    /**
     * Resolves bookmark_tag_image, bookmark_tag_name and bookmark_tag_recipe_count in that order,
     * each only after the previous lookup succeeded. The search covers p's children, so p must
     * wrap these views and must itself be a LinearLayout.
     */
    public static ListitemBookmarkTagBinding bind(View p) {
        int i = R.id.bookmark_tag_image;
        ShapeableImageView bookmarkTagImage = (ShapeableImageView) ViewBindings.findChildViewById(p, i);
        if (bookmarkTagImage != null) {
            i = R.id.bookmark_tag_name;
            TextView bookmarkTagName = (TextView) ViewBindings.findChildViewById(p, i);
            if (bookmarkTagName != null) {
                i = R.id.bookmark_tag_recipe_count;
                TextView bookmarkTagRecipeCount = (TextView) ViewBindings.findChildViewById(p, i);
                if (bookmarkTagRecipeCount != null) {
                    return new ListitemBookmarkTagBinding((LinearLayout) p, bookmarkTagImage, bookmarkTagName, bookmarkTagRecipeCount);
                }
            }
        }
        // If the image and name exist but bookmark_tag_recipe_count does not, i still holds that
        // id, and the message ends with id/bookmark_tag_recipe_count.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(p.getResources().getResourceName(i)));
        throw nullPointerException;
    }

    /**
     * Inflates with attach off so the row, not parent, reaches bind. The manual addView afterwards
     * needs parent to be non-null.
     */
    public static ListitemBookmarkTagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.listitem_bookmark_tag, parent, false);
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
     * Passes a null parent and false, so the row comes back unattached and without container
     * layout params.
     */
    public static ListitemBookmarkTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }
}
