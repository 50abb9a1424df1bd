/*
 * Binds the popular keywords row of the campaign home list. inflate builds the layout, looks up
 * its recycler view by ID and stores it with the ConstraintLayout root. The caller sets an adapter
 * and layout manager on recyclerView and attaches the view that getRoot returns.
 */
package com.torvera.android.activities.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.campaign.R;

public final class ListItemCampaignHomePopularKeywordsBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootView;

    public ListItemCampaignHomePopularKeywordsBinding(ConstraintLayout rootView2, RecyclerView recyclerView2, TextView textView) {
        this.rootView = rootView2;
        this.recyclerView = recyclerView2;
    }

    public static ListItemCampaignHomePopularKeywordsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_campaign_home_popular_keywords, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The third argument, the text view slot, receives null; only the recycler view is looked
        // up.
        return new ListItemCampaignHomePopularKeywordsBinding((ConstraintLayout) root, root.findViewById(R.id.recycler_view), null);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
