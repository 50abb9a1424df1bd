/*
 * Holds references to a banner row: a constraint-layout root and the shaped image view that shows
 * the banner, exposed as final fields.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemViewServiceListBannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView banner;

    /**
     * Stores both references as given; nothing is looked up or validated here.
     */
    public ItemViewServiceListBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView banner) {
        this.rootView = rootView;
        this.banner = banner;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
