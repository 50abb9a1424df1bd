package com.torvera.android.activities.campaign.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import n1.d0.a;

/**
 * Holds one keyword entry, an image and its text, under the ConstraintLayout root returned by
 * getRoot.
 */
public final class ListItemPopularKeywordItemBinding implements a {
    public final ShapeableImageView image;
    public final TextView keyword;
    public final ConstraintLayout rootView;

    public ListItemPopularKeywordItemBinding(ConstraintLayout rootView2, ShapeableImageView image2, TextView keyword2) {
        this.rootView = rootView2;
        this.image = image2;
        this.keyword = keyword2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
