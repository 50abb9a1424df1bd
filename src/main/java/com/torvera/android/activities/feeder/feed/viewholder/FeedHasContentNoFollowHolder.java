/*
 * Binds a row shown when there is content but nothing is followed: it shows a fixed message and a
 * button whose tap calls onShowAllTabButtonClick on the listener. The FeedItem is never read, so
 * every bind produces the same row.
 */
package com.torvera.android.activities.feeder.feed.viewholder;

import android.content.Context;
import android.view.View;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.ListitemFeedNoFollowHasContentBinding;
import com.torvera.android.activities.models.FeedItem;

public class FeedHasContentNoFollowHolder extends FeedItemViewHolder {
    public interface FeedHasContentNoFollowEventListener {
        void onShowAllTabButtonClick();
    }

    private final ListitemFeedNoFollowHasContentBinding binding;
    private final FeedHasContentNoFollowEventListener listener;
    private final Context context;

    public FeedHasContentNoFollowHolder(ListitemFeedNoFollowHasContentBinding binding, FeedHasContentNoFollowEventListener listener, Context context) {
        super(binding.getRoot());

        this.binding = binding;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onItemBind(FeedItem feedItem) {
        // The text comes from a string resource, not from the item body, so the message is the
        // same on every row.
        this.binding.comment.setText(this.context.getString(R.string.feed_has_content_no_follow_message));
        this.binding.showAllTabButton.setOnClickListener(this::handleShowAllTabButtonClick);
    }

    // Event handlers

    private void handleShowAllTabButtonClick(View view) {
        // The holder only forwards the tap; switching tabs is left to the listener.
        listener.onShowAllTabButtonClick();
    }
}
