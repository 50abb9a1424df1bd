/*
 * Binds the empty-timeline row shown when the user follows someone. It sets a fixed message and
 * routes the show-all-tab button to the listener given at construction.
 */
package com.torvera.android.activities.feeder.feed.viewholder;

import android.content.Context;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.ListitemFeedNoContentBinding;
import com.torvera.android.activities.models.FeedItem;

/**
 * タイムラインのコンテンツがなく、ユーザーをフォローしているケースのViewHolderです。
 */
public class FeedNoContentHasFollowHolder extends FeedItemViewHolder {

    private final ListitemFeedNoContentBinding binding;
    private final FeedNoContentHasFollowEventListener listener;
    private final Context context;

    public FeedNoContentHasFollowHolder(
        ListitemFeedNoContentBinding binding, FeedNoContentHasFollowEventListener listener, Context context
    ) {
        super(binding.getRoot());

        this.binding = binding;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onItemBind(FeedItem feedItem) {
        // The message comes from a string resource, and the FeedItem is never read. Each bind
        // replaces the button's previous click handler, so repeated binds leave only one handler
        // attached.
        binding.comment.setText(context.getString(R.string.feed_no_content_message));
        binding.showAllTabButton.setOnClickListener(
            v -> listener.onShowAllTabButtonClick()
        );
    }

    /**
     * Implemented by the list's owner and called once per tap of the show-all-tab button.
     */
    public interface FeedNoContentHasFollowEventListener {

        /**
         * ALLタブ表示ボタンのクリックイベントです。
         */
        void onShowAllTabButtonClick();
    }
}
