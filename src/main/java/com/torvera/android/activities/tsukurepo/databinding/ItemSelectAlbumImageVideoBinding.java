/*
 * Binds a TextView, disable, and an ImageView, image, from the
 * R.layout.item_select_album_image_video layout, whose root is a ConstraintLayout. bind checks
 * disable first and then image, and throws NullPointerException naming the first missing id.
 * inflate inflates the layout and goes through bind.
 */
package com.torvera.android.activities.tsukurepo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.tsukurepo.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemSelectAlbumImageVideoBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    /**
     * Set once in the constructor, and never null on a built binding, because bind rejects a
     * missing view.
     */
    public final TextView disable;
    public final ImageView image;

    private ItemSelectAlbumImageVideoBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView) {
        this.rootView = constraintLayout;
        this.disable = textView;
        this.image = imageView;
    }

    public static ItemSelectAlbumImageVideoBinding bind(View view) {
        // The order matters only for the error message: if both views are absent, the message
        // names disable.
        int id = R.id.disable;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                return new ItemSelectAlbumImageVideoBinding((ConstraintLayout) view, textView, imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemSelectAlbumImageVideoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached, so the returned view is the item root, and it is then added to
        // viewGroup only when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.item_select_album_image_video, viewGroup, false);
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
