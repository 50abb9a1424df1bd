/*
 * Binds the recommended-users card, made of an optional header built from the item's body and
 * description followed by a horizontal carousel of users. Binding runs in a fixed order: it
 * notifies the event listener, then fills the header, then fills the carousel. The carousel's
 * adapter is rebuilt only when the bound item's feed id differs from the installed adapter's. A
 * scroll listener tied to that item saves the first visible position and its pixel offset into the
 * FeedItem, so a later bind can restore them.
 */
package com.torvera.android.activities.feeder.feed.viewholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.infra.toolbox.ListUtils;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.ListitemFeedItemRecommendUserBinding;
import com.torvera.android.activities.legacy.databinding.ViewFeedItemCommonHeaderBinding;
import com.torvera.android.activities.models.FeedItem;
import com.torvera.android.activities.ui.tools.DisplayUtils;
import com.torvera.android.activities.utils.TextViewUtils;
import com.torvera.android.activities.views.adapter.TimelineRecommendUserAdapter;

/**
 * 「おすすめユーザーホルダー」ViewHolderです。
 */
public class FeedRecommendUserHolder extends FeedItemViewHolder {

    public ListitemFeedItemRecommendUserBinding binding;
    /**
     * This is the adapter this holder last installed. It is reused across binds while the feed id
     * matches and is given a fresh list on every bind.
     */
    private TimelineRecommendUserAdapter adapter;
    /**
     * Kept so it can be removed before a new one is added, which leaves at most one listener from
     * this holder on the carousel.
     */
    private RecyclerView.OnScrollListener scrollListener;
    private final Context context;
    private final FeedRecommendUserEventListener listener;
    /**
     * Never called here; it is only handed to the adapter together with the event listener.
     */
    private final FeedRecommendUserFollowEventListener followEventListener;

    public FeedRecommendUserHolder(
        ListitemFeedItemRecommendUserBinding binding,
        Context context,
        FeedRecommendUserEventListener listener,
        FeedRecommendUserFollowEventListener followEventListener
    ) {
        super(binding.getRoot());

        this.binding = binding;
        this.context = context;
        this.listener = listener;
        this.followEventListener = followEventListener;
    }

    /**
     * セクションヘッダーでのデータバインドを行います。
     *
     * @param feedItem FeedItem
     */
    private void onItemBindHeader(FeedItem feedItem) {

        ViewFeedItemCommonHeaderBinding headerBinding = binding.feedHeader;
        // A null body hides the whole header and skips both texts, so a description alone cannot
        // make the header visible.
        if (feedItem.getBody() == null) {
            headerBinding.feedHeader.setVisibility(View.GONE);
            return;
        }
        // Visibility is restored explicitly because a recycled holder may have been hidden by an
        // earlier item.
        headerBinding.feedHeader.setVisibility(View.VISIBLE);
        TextViewUtils.setTextWithVisibility(headerBinding.bodyText, feedItem.getBody());
        TextViewUtils.setTextWithVisibility(headerBinding.descriptionText, feedItem.getDescription());
    }

    /**
     * カルーセルでのデータバインドを行います。
     *
     * @param feedItem FeedItem
     */
    private void onItemBindRecommendUser(final FeedItem feedItem) {
        // おすすめユーザーがいない場合は非表示にする
        if (ListUtils.isEmpty(feedItem.getRecommendUsers())) {
            // An empty user list hides the entire row, header included, because the header sits
            // inside the root view.
            binding.getRoot().setVisibility(View.GONE);
            return;
        }
        // The row is shown again because a recycled holder may have been hidden by an earlier
        // empty item.
        binding.getRoot().setVisibility(View.VISIBLE);
        // カルーセルの親 Layout の設定
        binding.carouselContainer.setFadingEdgeLength(
            DisplayUtils.getDimensionPixelSize(context, R.dimen.fade_height)
        );

        // A new manager is built on every bind, but it is installed only when the adapter is
        // recreated below.
        LinearLayoutManager llm = new LinearLayoutManager(context);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);

        // Adapter & LayoutManager セット
        if (binding.carouselContainer.getAdapter() == null ||
            ((TimelineRecommendUserAdapter) binding.carouselContainer.getAdapter()).getFeedId() != feedItem.getFeedId()) {
            // New feedItem: recreate Adapter

            binding.carouselContainer.setLayoutManager(llm);
            // The new adapter captures this feedItem and both listeners. The cast in the condition
            // above assumes any existing adapter is a TimelineRecommendUserAdapter.
            adapter = new TimelineRecommendUserAdapter(context, feedItem, listener, followEventListener);
            binding.carouselContainer.setAdapter(adapter);

            // Removing the old listener first stops it, still bound to the previous feedItem, from
            // writing scroll state into the wrong item.
            if (scrollListener != null) {
                binding.carouselContainer.removeOnScrollListener(scrollListener);
            }
            scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // Position is saved only once scrolling settles, not on every frame. For
                    // example, if card 3 is first visible with its left edge at -40 px, the item
                    // stores index 3 and offset -40.0.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        LinearLayoutManager layoutManager =
                            (LinearLayoutManager) recyclerView.getLayoutManager();
                        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                        float offset = layoutManager.findViewByPosition(firstVisibleItemPosition).getLeft();
                        // findFirstVisibleItemPosition returns -1 when nothing is visible, so the
                        // saved state changes only for a real position.
                        if (firstVisibleItemPosition >= 0) {
                            feedItem.setCarouselScrollIndex(firstVisibleItemPosition);
                            feedItem.setCarouselScrollOffset(offset);
                        }
                    }
                }
            };
            binding.carouselContainer.addOnScrollListener(scrollListener);
        }
        // The list is set on every bind, so a reused adapter still shows the current users.
        // Afterwards, if the installed adapter's feed id matches this item, the carousel jumps to
        // the saved index and offset cast to whole pixels. For example, index 3 with offset -40.0
        // places card 3 40 px left of the edge.
        adapter.setItemList(feedItem.getRecommendUsers());

        // ViewHolder recycling: Restore previous scroll position
        if (((TimelineRecommendUserAdapter) binding.carouselContainer.getAdapter()).getFeedId() == feedItem.getFeedId()) {
            ((LinearLayoutManager) binding.carouselContainer.getLayoutManager())
                .scrollToPositionWithOffset(feedItem.getCarouselScrollIndex(), (int) feedItem.getCarouselScrollOffset());
        }
    }

    @Override
    public void onItemBind(FeedItem feedItem) {
        // The listener hears of every bind before any view is filled, even when the row ends up
        // hidden.
        listener.onFeedItemBind(feedItem);

        onItemBindHeader(feedItem);
        onItemBindRecommendUser(feedItem);
    }

    /**
     * Handed to the adapter; only onFeedItemBind is called directly from this holder.
     */
    public interface FeedRecommendUserEventListener {

        void openKitchen(long lastFeededUserId, String lastFeededUserName, int index);

        void onFeedItemBind(FeedItem item);
    }

    public interface FeedRecommendUserFollowEventListener {
        void followUser(long id, String name, int position, String title);

        void unfollowUser(int id, String name);
    }
}
