/*
 * Base type for every timeline row holder: each subclass wraps one inflated layout and fills it
 * from a FeedItem when onItemBind is called.
 */
package com.torvera.android.activities.feeder.feed.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.models.FeedItem;

public abstract class FeedItemViewHolder extends RecyclerView.ViewHolder {

    public FeedItemViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Item を描画します。
     *
     * @param feedItem FeedItem
     */
    public abstract void onItemBind(FeedItem feedItem);
}
