/*
 * Binds the follow-lead card shown on the ALL tab. Its only behavior is a close button that asks
 * the listener to remove the card.
 */
package com.torvera.android.activities.feeder.feed.viewholder;

import com.torvera.android.activities.legacy.databinding.ListitemFeedNoFollowAllTabBinding;
import com.torvera.android.activities.models.FeedItem;

/**
 * ALLタブをユーザーが見ているときに、フォローリードのカードを閉じるViewHolderです。
 */
public class FeedNoFollowAllTabHolder extends FeedItemViewHolder {

    private final ListitemFeedNoFollowAllTabBinding binding;
    private final FeedNoFollowAllTabEventListener listener;

    public FeedNoFollowAllTabHolder(ListitemFeedNoFollowAllTabBinding binding, FeedNoFollowAllTabEventListener listener) {
        super(binding.getRoot());

        this.binding = binding;
        this.listener = listener;
    }

    @Override
    public void onItemBind(FeedItem feedItem) {
        // The FeedItem is not read, and each bind replaces the previous click handler. Removing
        // the card is left entirely to the listener.
        binding.closeFeedItem.setOnClickListener(
            view -> listener.onRemoveFollowLeadItem()
        );
    }

    public interface FeedNoFollowAllTabEventListener {

        /**
         * フォローリードカードを削除のイベントです。
         */
        void onRemoveFollowLeadItem();
    }
}
