/*
 * Binds the empty-timeline row for a user who follows nobody. The shared no-content layout gets
 * the no-follow message, and the show-all-tab button calls back to the listener.
 */
package com.torvera.android.activities.feeder.feed.viewholder;

import android.content.Context;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.ListitemFeedNoContentBinding;
import com.torvera.android.activities.models.FeedItem;

/**
 * タイムラインのコンテンツがなく、ユーザーをフォローしていないケースのViewHolderです。
 */
public class FeedNoContentNoFollowHolder extends FeedItemViewHolder {

    private final ListitemFeedNoContentBinding binding;
    private final FeedNoContentNoFollowEventListener listener;
    private final Context context;

    public FeedNoContentNoFollowHolder(
        ListitemFeedNoContentBinding binding, FeedNoContentNoFollowEventListener listener, Context context
    ) {
        super(binding.getRoot());

        this.binding = binding;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onItemBind(FeedItem feedItem) {
        // This uses the same layout as the has-follow case, and only the string resource differs.
        // The FeedItem argument is not read, and rebinding replaces the earlier click handler.
        binding.comment.setText(context.getString(R.string.feed_no_content_no_follow_message));
        binding.showAllTabButton.setOnClickListener(
            v -> listener.onShowAllTabButtonClick()
        );
    }

    /**
     * This interface is separate from the has-follow listener although its method is the same, so
     * one caller may implement both.
     */
    public interface FeedNoContentNoFollowEventListener {

        /**
         * ALLタブ表示ボタンのクリックイベントです。
         */
        void onShowAllTabButtonClick();
    }
}
