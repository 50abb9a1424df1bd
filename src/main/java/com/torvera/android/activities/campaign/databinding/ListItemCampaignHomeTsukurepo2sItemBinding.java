/*
 * Binds one tsukurepo2 item inside the tsukurepo2s recycler view. inflate builds the item layout
 * and looks up the comment, hashtag and user name text views, the container, the tsukurepo image
 * and the user icon. It stores them with the ConstraintLayout root. An adapter fills the fields
 * per item and returns getRoot as the item view.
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

public final class ListItemCampaignHomeTsukurepo2sItemBinding implements ViewBinding {
    public final TextView commentTextView;
    public final TextView hashtagTextView;
    public final ConstraintLayout rootView;
    public final ConstraintLayout tsukurepo2Container;
    public final ShapeableImageView tsukurepoImage;
    public final ShapeableImageView userIconImageView;
    public final TextView userNameTextView;

    /**
     * The three TextView parameters are positional, comment then hashtag, with the user name last.
     * Passing them in another order compiles but shows each string in the wrong place.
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

    /**
     * Inside a recycler view adapter the parent is the RecyclerView and attachToParent should be
     * false, since the RecyclerView adds item views itself; true here would call addView directly.
     */
    public static ListItemCampaignHomeTsukurepo2sItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_campaign_home_tsukurepo2s_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The arguments follow the constructor's order exactly, one findViewById per view.
        return new ListItemCampaignHomeTsukurepo2sItemBinding((ConstraintLayout) root, root.findViewById(R.id.comment_text_view), root.findViewById(R.id.hashtag_text_view), root.findViewById(R.id.tsukurepo2_container), root.findViewById(R.id.tsukurepo_image), root.findViewById(R.id.user_icon_image_view), root.findViewById(R.id.user_name_text_view));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
