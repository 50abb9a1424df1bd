/*
 * Holds a placeholder row for timeline items that have no dedicated layout, so such items still
 * take up a row. Its layout is static and binding changes nothing.
 */
package com.torvera.android.activities.feeder.feed.viewholder;

import com.torvera.android.activities.legacy.databinding.ListitemFeedUnsupportedItemBinding;
import com.torvera.android.activities.models.FeedItem;

/**
 * タイムラインで非対応のアイテムのViewHolderです。
 */
public class FeedUnsupportedItemHolder extends FeedItemViewHolder {

    public FeedUnsupportedItemHolder(ListitemFeedUnsupportedItemBinding binding) {
        super(binding.getRoot());
    }

    @Override
    public void onItemBind(FeedItem feedItem) {
        // do nothing
        // 非対応のアイテムのホルダーは何もしない
    }
}
