/*
 * Binds the row shown when loading the timeline fails. Tapping its retry button calls onRetryFeed
 * on the listener given at construction.
 */
package com.torvera.android.activities.feeder.feed.viewholder;

import com.torvera.android.activities.legacy.databinding.ListitemFeedRetryBinding;
import com.torvera.android.activities.models.FeedItem;

/**
 * タイムラインの読み込みに失敗したときのViewHolderです。
 */
public class FeedRetryHolder extends FeedItemViewHolder {

    private final ListitemFeedRetryBinding binding;
    private final FeedRetryEventListener listener;

    public FeedRetryHolder(ListitemFeedRetryBinding binding, FeedRetryEventListener listener) {
        super(binding.getRoot());

        this.binding = binding;
        this.listener = listener;
    }

    @Override
    public void onItemBind(FeedItem feedItem) {
        // The FeedItem is ignored. Each bind replaces the previous click handler, so repeated
        // binds never stack retry calls.
        binding.retryButton.setOnClickListener(
            (view) -> listener.onRetryFeed()
        );
    }

    public interface FeedRetryEventListener {

        /**
         * リトライボタンのクリックイベントです。
         */
        void onRetryFeed();
    }
}
