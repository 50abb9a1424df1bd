package com.torvera.android.activities.campaign.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import n1.d0.a;

/**
 * Every view passed in is kept, including tsukurepo2Container, which is held apart from rootView.
 */
public final class ListItemCampaignHomeTsukurepo2sItemBinding implements a {
    public final TextView commentTextView;
    public final TextView hashtagTextView;
    public final ConstraintLayout rootView;
    public final ConstraintLayout tsukurepo2Container;
    public final ShapeableImageView tsukurepoImage;
    public final ShapeableImageView userIconImageView;
    public final TextView userNameTextView;

    /**
     * The comment and hashtag TextViews are adjacent and same-typed, and so are the two images.
     * Swapped arguments still compile.
     */
    public ListItemCampaignHomeTsukurepo2sItemBinding(ConstraintLayout rootView2, TextView commentTextView2, TextView hashtagTextView2, ConstraintLayout tsukurepo2Container2, ShapeableImageView tsukurepoImage2, ShapeableImageView userIconImageView2, TextView userNameTextView2) {
        this.rootView = rootView2;
        this.commentTextView = commentTextView2;
        this.hashtagTextView = hashtagTextView2;
        this.tsukurepo2Container = tsukurepo2Container2;
        this.tsukurepoImage = tsukurepoImage2;
        this.userIconImageView = userIconImageView2;
        this.userNameTextView = userNameTextView2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
