package com.torvera.android.activities.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.browser.trusted.b_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.search.R$id;
import com.torvera.android.activities.search.R$layout;
import com.torvera.android.activities.search.viper.searchresult.recyclerview.campaigncarousel.CampaignCarouselHeaderView;

import f5.a_2;

/**
 * Binding for search_insert_campaign_carousel. container is the root itself, not a child, so it is
 * the same object getRoot returns.
 */
public final class SearchInsertCampaignCarouselBinding implements a_2 {
    public final View bottomBorder;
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

    /**
     * bottomBorder and topBorder are kept as plain View with no cast, so any view type with those
     * ids is accepted.
     */
    public static SearchInsertCampaignCarouselBinding bind(View view) {
        int id = R$id.bottomBorder;
        View bottomBorder = b_2.k(id, view);
        if (bottomBorder != null) {
            // The root cast comes after the bottomBorder check. A missing bottomBorder is
            // therefore reported as NullPointerException even when the root type is also wrong.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = R$id.header;
            CampaignCarouselHeaderView campaignCarouselHeaderView = (CampaignCarouselHeaderView) b_2.k(id, view);
            if (campaignCarouselHeaderView != null) {
                id = R$id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) b_2.k(id, view);
                if (recyclerView != null) {
                    id = R$id.topBorder;
                    View topBorder = b_2.k(id, view);
                    if (topBorder != null) {
                        id = R$id.topRightDecoration;
                        ImageView imageView = (ImageView) b_2.k(id, view);
                        if (imageView != null) {
                            // constraintLayout is passed twice, filling both rootView and
                            // container.
                            return new SearchInsertCampaignCarouselBinding(constraintLayout, bottomBorder, constraintLayout, campaignCarouselHeaderView, recyclerView, topBorder, imageView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SearchInsertCampaignCarouselBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent false keeps the return value the inflated root for bind. viewGroup must
        // be non-null when attaching.
        View inflate = layoutInflater.inflate(R$layout.search_insert_campaign_carousel, viewGroup, false);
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
