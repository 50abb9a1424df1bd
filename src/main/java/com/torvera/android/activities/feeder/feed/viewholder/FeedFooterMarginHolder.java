/*
 * Binds a footer spacer row; onItemBind does nothing, so the row keeps its inflated layout
 * unchanged for every item.
 */
package com.torvera.android.activities.feeder.feed.viewholder;

import com.torvera.android.activities.legacy.databinding.ListitemFeedFooterMarginBinding;
import com.torvera.android.activities.models.FeedItem;

public class FeedFooterMarginHolder extends FeedItemViewHolder {
    public FeedFooterMarginHolder(ListitemFeedFooterMarginBinding binding) {
        super(binding.getRoot());
    }

    @Override
    public void onItemBind(FeedItem feedItem) {
        // Do nothing
    }
}
