/*
 * Binds the image and selection ImageViews of the R.layout.item_select_album_image_photo layout,
 * whose root is a ConstraintLayout. inflate builds the tree, optionally adds it to a parent, and
 * passes the root to bind. bind returns a binding only when both children exist.
 */
package com.torvera.android.activities.tsukurepo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.tsukurepo.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemSelectAlbumImagePhotoBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final ImageView image;
    public final ImageView selection;

    private ItemSelectAlbumImagePhotoBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2) {
        this.rootView = constraintLayout;
        this.image = imageView;
        this.selection = imageView2;
    }

    public static ItemSelectAlbumImagePhotoBinding bind(View view) {
        // If image is missing, the exception names image and selection is never looked up.
        int id = R.id.image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.selection;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                // view must itself be the ConstraintLayout root, because any other view type fails
                // this cast.
                return new ItemSelectAlbumImagePhotoBinding((ConstraintLayout) view, imageView, imageView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemSelectAlbumImagePhotoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false and adding the view afterwards keeps inflate returning the item root that
        // bind needs. viewGroup may be null only when attachToParent is false.
        View inflate = layoutInflater.inflate(R.layout.item_select_album_image_photo, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
