/*
 * Binds a row with a goiken button and a close button, forwarding each tap to
 * FeedGoikenEventListener. The FeedItem is never read, and both click listeners are attached again
 * on each bind.
 */
package com.torvera.android.activities.feeder.feed.viewholder;

import android.view.View;

import com.torvera.android.activities.legacy.databinding.ListitemFeedGoikenBinding;
import com.torvera.android.activities.models.FeedItem;

public class FeedGoikenHolder extends FeedItemViewHolder {

    public interface FeedGoikenEventListener {
        void showGoiken(String logCategory, String from);

        void onCloseFeedGoiken();
    }

    private final ListitemFeedGoikenBinding binding;
    private final FeedGoikenEventListener listener;

    public FeedGoikenHolder(ListitemFeedGoikenBinding binding, FeedGoikenEventListener listener) {
        super(binding.getRoot());

        this.binding = binding;
        this.listener = listener;
    }

    @Override
    public void onItemBind(FeedItem feedItem) {
        this.binding.closeFeedItem.setOnClickListener(this::handleCloseButtonClick);
        this.binding.goikenButton.setOnClickListener(this::handleGoikenButtonClick);
    }

    // Event handlers

    private void handleGoikenButtonClick(View view) {
        // The same "feed_goiken" string is passed as both the log category and the from value.
        listener.showGoiken("feed_goiken", "feed_goiken");
    }

    private void handleCloseButtonClick(View view) {
        // Closing is left entirely to the listener; the holder does not hide its own row.
        listener.onCloseFeedGoiken();
    }
}
