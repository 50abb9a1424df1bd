/*
 * Holds the loading row shown while the timeline is fetched. Its layout is static, so binding has
 * nothing to fill.
 */
package com.torvera.android.activities.feeder.feed.viewholder;

import com.torvera.android.activities.legacy.databinding.ListitemFeedProgressBinding;
import com.torvera.android.activities.models.FeedItem;

/**
 * タイムライン読み込み時のホルダーです。
 */
public class FeedProgressHolder extends FeedItemViewHolder {

    public FeedProgressHolder(ListitemFeedProgressBinding binding) {
        super(binding.getRoot());
    }

    @Override
    public void onItemBind(FeedItem feedItem) {
        // do nothing
    }
}
