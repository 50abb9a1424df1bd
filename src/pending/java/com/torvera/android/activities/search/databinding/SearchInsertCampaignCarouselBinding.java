/*
 * Binds a campaign carousel layout made of top and bottom border views, a
 * CampaignCarouselHeaderView, a RecyclerView and a top-right decoration image inside a
 * ConstraintLayout. inflate creates the tree from search_insert_campaign_carousel without
 * attaching it, adds it to the parent only on request, then calls bind. bind checks five children
 * in order and throws for the first one absent. getRoot returns the root, which is also exposed as
 * container.
 */
package com.torvera.android.activities.search.databinding;

import com.torvera.android.activities.search.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.search.viper.searchresult.recyclerview.campaigncarousel.CampaignCarouselHeaderView;

import androidx.viewbinding.ViewBinding;

public final class SearchInsertCampaignCarouselBinding implements ViewBinding {
    public final View bottomBorder;
    /**
     * Same object as rootView, because bind passes the cast root for both arguments.
     */
    public final ConstraintLayout container;
    public final CampaignCarouselHeaderView header;
    public final RecyclerView recyclerView;
    private final ConstraintLayout rootView;
    public final View topBorder;
    public final ImageView topRightDecoration;

    private SearchInsertCampaignCarouselBinding(ConstraintLayout rootView, View bottomBorder, ConstraintLayout container, CampaignCarouselHeaderView campaignCarouselHeaderView, RecyclerView recyclerView, View topBorder, ImageView imageView) {
        this.rootView = rootView;
        this.bottomBorder = bottomBorder;
        this.container = container;
        this.header = campaignCarouselHeaderView;
        this.recyclerView = recyclerView;
        this.topBorder = topBorder;
        this.topRightDecoration = imageView;
    }

    public static SearchInsertCampaignCarouselBinding bind(View view) {
        int id = R.id.bottomBorder;
        // findChildViewById searches the root's children and their subtrees, not the root itself,
        // and returns null when none matches, which is what each null check below tests.
        View bottomBorder = ViewBindings.findChildViewById(view, id);
        if (bottomBorder != null) {
            // The root is cast only after bottomBorder is found, so when bottomBorder is missing
            // the NullPointerException is thrown even if the root is not a ConstraintLayout.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = R.id.header;
            CampaignCarouselHeaderView campaignCarouselHeaderView = (CampaignCarouselHeaderView) ViewBindings.findChildViewById(view, id);
            if (campaignCarouselHeaderView != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.topBorder;
                    View topBorder = ViewBindings.findChildViewById(view, id);
                    if (topBorder != null) {
                        id = R.id.topRightDecoration;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView != null) {
                            // constraintLayout is passed twice, as rootView and as container.
                            // bottomBorder and topBorder are both plain Views, so their positions
                            // in this call alone decide which field each lands in.
                            return new SearchInsertCampaignCarouselBinding(constraintLayout, bottomBorder, constraintLayout, campaignCarouselHeaderView, recyclerView, topBorder, imageView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SearchInsertCampaignCarouselBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.search_insert_campaign_carousel, viewGroup, false);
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
