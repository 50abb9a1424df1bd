/*
 * Binds the first-follow recommendation row, made of a header with body and description, a grid
 * carousel of recommended users and a reload button. The user list is trimmed with ListUtils.limit
 * to the count in feed_item_first_follow_num, and the whole row is hidden when nothing is left.
 * Reload is enabled only when at least one displayed user is being followed. The grid adapter is
 * created on the first bind that has users and then reused, with only its item list replaced, so
 * it keeps the FeedItem and listeners it was built with. Each such bind reports the showing
 * through onShowFirstFollowRecommend.
 */
package com.torvera.android.activities.feeder.feed.viewholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.torvera.android.activities.infra.toolbox.ListUtils;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.ListitemFeedItemFirstFollowBinding;
import com.torvera.android.activities.legacy.databinding.ViewFeedItemCommonHeaderBinding;
import com.torvera.android.activities.models.FeedItem;
import com.torvera.android.activities.models.FeedRecommendUser;
import com.torvera.android.activities.ui.tools.DisplayUtils;
import com.torvera.android.activities.utils.TextViewUtils;
import com.torvera.android.activities.views.adapter.TimelineFirstFollowAdapter;

import java.util.List;

public class FeedFirstFollowRecommendHolder extends FeedItemViewHolder {
    /**
     * The open and reload callbacks and the showing notice are passed to the adapter along with
     * the holder's own use.
     */
    public interface FeedFirstFollowRecommendEventListener {
        void openKitchenByFirstFollow(int userId);

        void onReloadByFirstFollow();

        void onShowFirstFollowRecommend(FeedItem feedItem);
    }

    public interface FeedFirstFollowRecommendFollowEventListener {
        void followUserByFirstFollow(int userId, String userName);

        void unfollowUserByFirstFollow(int userId, String userName);
    }

    /**
     * Inflated views for the row and its header.
     */
    private ListitemFeedItemFirstFollowBinding binding;
    private final Context context;
    private final FeedFirstFollowRecommendEventListener listener;
    private final FeedFirstFollowRecommendFollowEventListener followEventListener;

    /**
     * Null until the first bind that has users, and set at the same time as the carousel's
     * adapter.
     */
    private TimelineFirstFollowAdapter adapter;

    public FeedFirstFollowRecommendHolder(ListitemFeedItemFirstFollowBinding binding, Context context, FeedFirstFollowRecommendEventListener listener, FeedFirstFollowRecommendFollowEventListener followEventListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
        this.followEventListener = followEventListener;
    }

    @Override
    public void onItemBind(FeedItem feedItem) {
        onItemBindHeader(feedItem);
        onItemBindRecommendUser(feedItem);
    }

    private void onItemBindHeader(FeedItem feedItem) {
        ViewFeedItemCommonHeaderBinding headerBinding = this.binding.feedHeader;

        // Only the body decides whether the header is shown; a null description is not checked
        // here.
        if (feedItem.getBody() == null) {
            headerBinding.feedHeader.setVisibility(View.GONE);
            return;
        }

        headerBinding.feedHeader.setVisibility(View.VISIBLE);

        headerBinding.descriptionText.setMaxLines(context.getResources().getInteger(R.integer.feed_item_first_follow_cols));
        TextViewUtils.setTextWithVisibility(headerBinding.bodyText, feedItem.getBody());
        TextViewUtils.setTextWithVisibility(headerBinding.descriptionText, feedItem.getDescription());
    }

    private void onItemBindRecommendUser(FeedItem feedItem) {
        List<FeedRecommendUser> recommendUsers = feedItem.getRecommendUsers();
        List<FeedRecommendUser> displayRecommendUsers = ListUtils.limit(recommendUsers, this.context.getResources().getInteger(R.integer.feed_item_first_follow_num));

        // With no users the entire row is hidden, not just the carousel.
        if (ListUtils.isEmpty(displayRecommendUsers)) {
            binding.getRoot().setVisibility(View.GONE);
            return;
        }

        binding.getRoot().setVisibility(View.VISIBLE);

        // hasFollowing is checked over the displayed users only, not the untrimmed list.
        if (hasFollowing(displayRecommendUsers)) {
            binding.reloadButton.setEnabled(true);
            binding.reloadButton.setText(R.string.feed_first_follow_button_enable);
            binding.reloadButton.setOnClickListener(this::onReloadButtonClick);
        } else {
            binding.reloadButton.setEnabled(false);
            binding.reloadButton.setText(R.string.feed_first_follow_button_disable);
        }

        binding.carouselContainer.setFadingEdgeLength(DisplayUtils.getDimensionPixelSize(context, R.dimen.fade_height));
        GridLayoutManager layoutManager = new GridLayoutManager(context, context.getResources().getInteger(R.integer.feed_item_first_follow_cols));

        // A null adapter means this is the first bind. Later binds skip this block and hand the
        // new list to the existing adapter.
        if (binding.carouselContainer.getAdapter() == null) {
            binding.carouselContainer.setLayoutManager(layoutManager);
            adapter = new TimelineFirstFollowAdapter(context, feedItem, listener, followEventListener);
            binding.carouselContainer.setAdapter(adapter);
        }

        adapter.setItemList(displayRecommendUsers);
        // Called on every bind that shows users, including rebinds of the same item.
        listener.onShowFirstFollowRecommend(feedItem);
    }

    /**
     * Returns true at the first followed user, and false for an empty list.
     */
    private boolean hasFollowing(List<FeedRecommendUser> recommendUsers) {
        for (FeedRecommendUser recommendUser : recommendUsers) {
            if (recommendUser.isFollowing()) return true;
        }
        return false;
    }

    private void onReloadButtonClick(View view) {
        // The button itself only asks for a reload; the listener decides what happens.
        listener.onReloadByFirstFollow();
    }
}
