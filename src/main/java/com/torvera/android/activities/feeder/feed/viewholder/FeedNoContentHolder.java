/*
 * Holds the plain empty-timeline row after loading ends. It shares the no-content layout with the
 * follow-aware variants but sets no message or handler.
 */
package com.torvera.android.activities.feeder.feed.viewholder;

import com.torvera.android.activities.legacy.databinding.ListitemFeedNoContentBinding;
import com.torvera.android.activities.models.FeedItem;

/**
 * ローディング完了し、タイムラインのコンテンツがないケースのViewHolderです。
 */
public class FeedNoContentHolder extends FeedItemViewHolder {

    public FeedNoContentHolder(ListitemFeedNoContentBinding binding) {
        super(binding.getRoot());
    }

    /**
     * Nothing varies per item, so the inflated layout is left as is.
     */
    @Override
    public void onItemBind(FeedItem feedItem) {
        // do nothing
    }
}
