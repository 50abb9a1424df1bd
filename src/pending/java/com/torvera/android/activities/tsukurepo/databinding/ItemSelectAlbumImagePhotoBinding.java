package com.torvera.android.activities.tsukurepo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.tsukurepo.R;

import l0.e0_2;

import q5.a_2;

public final class ItemSelectAlbumImagePhotoBinding implements a_2 {

    private final ConstraintLayout rootView;
    public final ImageView image;
    public final ImageView selection;

    private ItemSelectAlbumImagePhotoBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2) {
        this.rootView = constraintLayout;
        this.image = imageView;
        this.selection = imageView2;
    }

    public static ItemSelectAlbumImagePhotoBinding bind(View view) {
        int id = R.id.image;
        ImageView imageView = (ImageView) e0_2.d(id, view);
        if (imageView != null) {
            id = R.id.selection;
            ImageView imageView2 = (ImageView) e0_2.d(id, view);
            if (imageView2 != null) {
                return new ItemSelectAlbumImagePhotoBinding((ConstraintLayout) view, imageView, imageView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemSelectAlbumImagePhotoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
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
