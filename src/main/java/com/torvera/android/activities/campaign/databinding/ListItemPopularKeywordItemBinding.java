/*
 * Binds one popular keyword item, shown inside the popular keywords row's recycler view. inflate
 * builds the item layout, finds the image and the keyword text by ID and stores them with the
 * root. An adapter fills both per item and uses getRoot as the item view.
 */
package com.torvera.android.activities.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.campaign.R;

public final class ListItemPopularKeywordItemBinding implements ViewBinding {
    public final ShapeableImageView image;
    public final TextView keyword;
    public final ConstraintLayout rootView;

    public ListItemPopularKeywordItemBinding(ConstraintLayout rootView2, ShapeableImageView image2, TextView keyword2) {
        this.rootView = rootView2;
        this.image = image2;
        this.keyword = keyword2;
    }

    public static ListItemPopularKeywordItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_popular_keyword_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The image comes before the keyword text in the arguments, matching the constructor's
        // parameter order.
        return new ListItemPopularKeywordItemBinding((ConstraintLayout) root, root.findViewById(R.id.image), root.findViewById(R.id.keyword));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
