/*
 * Shows a shared list of feed items in a RecyclerView as up to three parts: an optional header
 * row, one row per item, and an optional footer row for the loading state. getItemViewType turns
 * each position into a view type, using that layout and each item's type string.
 * onCreateViewHolder builds the matching holder and onBindViewHolder fills it. The presenter
 * serves as the listener for the holders, and it is asked for the next page whenever the progress
 * footer is bound. Each public mutator except updateItemStatus ends with notifyDataSetChanged.
 */
package com.torvera.android.activities.feeder.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.events.FeedItemStatusUpdateEvent;
import com.torvera.android.activities.feeder.feed.viewholder.FeedCreatedRecipeHolder;
import com.torvera.android.activities.feeder.feed.viewholder.FeedEasyPostHolder;
import com.torvera.android.activities.feeder.feed.viewholder.FeedFeedbackHolder;
import com.torvera.android.activities.feeder.feed.viewholder.FeedItemViewHolder;
import com.torvera.android.activities.feeder.feed.viewholder.FeedNoContentHolder;
import com.torvera.android.activities.feeder.feed.viewholder.FeedNoFollowAllTabHolder;
import com.torvera.android.activities.feeder.feed.viewholder.FeedProgressHolder;
import com.torvera.android.activities.feeder.feed.viewholder.FeedRecommendUserHolder;
import com.torvera.android.activities.feeder.feed.viewholder.FeedRetryHolder;
import com.torvera.android.activities.feeder.feed.viewholder.FeedUnsupportedItemHolder;
import com.torvera.android.activities.infra.toolbox.ListUtils;
import com.torvera.android.activities.legacy.databinding.ListitemFeedItemCreatedRecipeBinding;
import com.torvera.android.activities.legacy.databinding.ListitemFeedItemEasyPostBinding;
import com.torvera.android.activities.legacy.databinding.ListitemFeedItemFeedbackBinding;
import com.torvera.android.activities.legacy.databinding.ListitemFeedItemRecommendUserBinding;
import com.torvera.android.activities.legacy.databinding.ListitemFeedNoContentBinding;
import com.torvera.android.activities.legacy.databinding.ListitemFeedNoFollowAllTabBinding;
import com.torvera.android.activities.legacy.databinding.ListitemFeedProgressBinding;
import com.torvera.android.activities.legacy.databinding.ListitemFeedRetryBinding;
import com.torvera.android.activities.legacy.databinding.ListitemFeedUnsupportedItemBinding;
import com.torvera.android.activities.models.FeedItem;
import com.torvera.android.activities.models.FeedRecommendUser;
import com.torvera.android.activities.ui.widget.FollowButtonSymbolView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FeedAdapter extends RecyclerView.Adapter<FeedItemViewHolder> {

    //ヘッダータイプ定義
    // ヘッダーなし
    public static final int HEADER_TYPE_NONE = 0;

    // ロード中
    public static final int LOADING_STATUS_PROGRESS = -2;
    // リトライ
    public static final int LOADING_STATUS_RETRY = -3;

    // フィード種類
    public static final int VIEW_TYPE_UNSUPPORTED_ITEM = -4;
    /**
     * View type 0 builds a FeedNoContentHolder. getItemViewType returns it only from the default
     * branch of the footer switch. It shares the value 0 with HEADER_TYPE_NONE, but a header type
     * is returned only when it is nonzero.
     */
    public static final int VIEW_TYPE_FEED_ITEM = 0;
    public static final int VIEW_TYPE_CREATED_RECIPE_FEED_ITEM = 1;
    public static final int VIEW_TYPE_FEEDBACK_FEED_ITEM = 2;
    public static final int VIEW_TYPE_RECOMMEND_USER_ITEM = 3;
    public static final int VIEW_TYPE_EASY_POST_ITEM = 4;

    /**
     * When setHeaderType is given this value, the header row uses it and gets a
     * FeedNoFollowAllTabHolder bound with null.
     */
    public static final int VIEW_TYPE_SPECIAL_HEADER_ITEM_NO_FOLLOW_ALL_TAB = 102;

    private final TorveraAccount torveraAccount;
    /**
     * The caller's list is kept by reference. Changes the caller makes to it directly are not
     * reported to the RecyclerView.
     */
    private final ArrayList<FeedItem> feedItems;
    private FeedPresenter presenter;
    private final Context context;
    /**
     * Any nonzero value adds a header row at position 0, and that row's view type is this value.
     * The value must therefore be one that onCreateViewHolder handles, or creating the row throws.
     */
    private int headerType = HEADER_TYPE_NONE;
    /**
     * NONE means there is no footer row. PROGRESS or RETRY adds exactly one row after the last
     * item.
     */
    private FeedAdapter.LoadingStatus loadingStatus = FeedAdapter.LoadingStatus.NONE;

    public FeedAdapter(Context context,
                       TorveraAccount torveraAccount,
                       ArrayList<FeedItem> feedItems,
                       FeedPresenter presenter) {
        this.context = context;
        this.torveraAccount = torveraAccount;
        this.feedItems = feedItems;
        this.presenter = presenter;
    }

    /**
     * New items go at the end of the list, so they appear before any footer row. Every row is then
     * redrawn.
     */
    public void addAll(Collection<FeedItem> addingFeedItems) {
        feedItems.addAll(addingFeedItems);
        notifyDataSetChanged();
    }

    public void clear() {
        feedItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Example: with a header, three items and PROGRESS, there are 5 rows. Position 0 returns
     * headerType, positions 1 to 3 return the types of items 0 to 2, and position 4 returns
     * LOADING_STATUS_PROGRESS.
     */
    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderCount() + 0) {
            return headerType;
        } else if (position >= getHeaderCount() + feedItems.size() + 0) {
            switch (loadingStatus) {
                case PROGRESS:
                    return LOADING_STATUS_PROGRESS;
                case RETRY:
                    return LOADING_STATUS_RETRY;

                default:
                    return FeedAdapter.VIEW_TYPE_FEED_ITEM;
            }
        } else {
            // Type strings that are not listed map to VIEW_TYPE_UNSUPPORTED_ITEM instead of
            // failing. getType() must not return null, because a switch on a null String throws
            // NullPointerException.
            FeedItem item = getFeedItem(position);
            switch (item.getType()) {
                case "recipes":
                    return FeedAdapter.VIEW_TYPE_CREATED_RECIPE_FEED_ITEM;
                case "feedbacks":
                    return FeedAdapter.VIEW_TYPE_FEEDBACK_FEED_ITEM;
                case "recommended_users":
                    return FeedAdapter.VIEW_TYPE_RECOMMEND_USER_ITEM;
                case "easy_posts":
                    return FeedAdapter.VIEW_TYPE_EASY_POST_ITEM;
                default:
                    return FeedAdapter.VIEW_TYPE_UNSUPPORTED_ITEM;
            }
        }
    }

    /**
     * Removes every element that equals one in the given collection, as ArrayList.removeAll
     * compares with equals.
     */
    public void removeAll(Collection<FeedItem> removingFeedItems) {
        feedItems.removeAll(removingFeedItems);
        notifyDataSetChanged();
    }

    /**
     * Removes the footer row.
     */
    public void resetLoadingStatus() {
        loadingStatus = FeedAdapter.LoadingStatus.NONE;
        notifyDataSetChanged();
    }

    /**
     * For post-type items, sets the status on the author when the author's id matches, with a null
     * check on the author. For recommended_users items, sets it on each recommended entry whose
     * user id matches. Those items must have a non-null list whose entries have non-null users,
     * because none of these are null-checked. Other type strings are skipped.
     */
    public void setFollowStatus(long userId, FollowButtonSymbolView.FollowStatus followStatus) {
        for (FeedItem feedItem : feedItems) {
            switch (feedItem.getType()) {
                case "feedbacks":
                case "easy_posts":
                case "recipes":
                    if (feedItem.getUser() != null && feedItem.getUser().getId() == userId) {
                        feedItem.setFollowStatus(followStatus);
                    }
                    break;
                case "recommended_users":
                    for (FeedRecommendUser recommendUser : feedItem.getRecommendUsers()) {
                        if (recommendUser.getUser().getId() == userId) {
                            recommendUser.setFollowStatus(followStatus);
                        }
                    }
                    break;
            }
        }
        notifyDataSetChanged();
    }

    public void setHeaderType(int headerType) {
        this.headerType = headerType;
        notifyDataSetChanged();
    }

    /**
     * Adds a progress footer; binding that footer calls loadNextPage.
     */
    public void setProgress() {
        loadingStatus = FeedAdapter.LoadingStatus.PROGRESS;
        notifyDataSetChanged();
    }

    /**
     * Turns the footer into a retry row, whose holder receives the presenter.
     */
    public void setRetry() {
        loadingStatus = FeedAdapter.LoadingStatus.RETRY;
        notifyDataSetChanged();
    }

    /**
     * Copies the liked flag and both counts onto every item with a matching feed id. No notify
     * call follows, so rows already on screen show the old values until they are rebound.
     */
    public void updateItemStatus(final FeedItemStatusUpdateEvent event) {
        List<FeedItem> targetItems = ListUtils.filter(feedItems, candidate -> matchesFeedId(event, candidate));

        for (FeedItem item : targetItems) {
            item.setLiked(event.isLiked());
            item.setLikedCount(event.getLikeCount());
            item.setCommentCount(event.getCommentCount());
        }
    }

    /**
     * Binding the progress footer is what triggers paging, so loadNextPage can run several times
     * for one page as that row is rebound. Item rows are bound with their FeedItem, and the retry
     * and no-follow header rows are bound with null. No-content and unsupported rows are not
     * bound.
     */
    @Override
    public void onBindViewHolder(FeedItemViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case LOADING_STATUS_PROGRESS:
                presenter.loadNextPage();
                return;
            case VIEW_TYPE_EASY_POST_ITEM:
            case VIEW_TYPE_RECOMMEND_USER_ITEM:
            case VIEW_TYPE_FEEDBACK_FEED_ITEM:
            case VIEW_TYPE_CREATED_RECIPE_FEED_ITEM:
                holder.onItemBind(getFeedItem(position));
                return;
            case LOADING_STATUS_RETRY:
            case VIEW_TYPE_SPECIAL_HEADER_ITEM_NO_FOLLOW_ALL_TAB:
                holder.onItemBind(null);
                return;
        }
    }

    /**
     * Each layout is inflated into parent without being attached to it. The presenter is passed
     * once for each listener role a holder needs. A view type with no case here, such as an
     * unhandled nonzero header type, throws IllegalStateException.
     */
    @Override
    public FeedItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_EASY_POST_ITEM:
                return new FeedEasyPostHolder(ListitemFeedItemEasyPostBinding
                        .inflate(LayoutInflater.from(context), parent, false)
                        , context, torveraAccount, presenter, presenter, presenter);
            case VIEW_TYPE_RECOMMEND_USER_ITEM:
                return new FeedRecommendUserHolder(ListitemFeedItemRecommendUserBinding
                        .inflate(LayoutInflater.from(context), parent, false)
                        , context, presenter, presenter);
            case VIEW_TYPE_CREATED_RECIPE_FEED_ITEM:
                return new FeedCreatedRecipeHolder(ListitemFeedItemCreatedRecipeBinding
                        .inflate(LayoutInflater.from(context), parent, false)
                        , context, torveraAccount, false, presenter, presenter, presenter);
            case VIEW_TYPE_FEEDBACK_FEED_ITEM:
                return new FeedFeedbackHolder(ListitemFeedItemFeedbackBinding
                        .inflate(LayoutInflater.from(context), parent, false)
                        , context, torveraAccount, presenter, presenter, presenter);
            case VIEW_TYPE_FEED_ITEM:
                return new FeedNoContentHolder(ListitemFeedNoContentBinding
                        .inflate(LayoutInflater.from(context), parent, false));
            case LOADING_STATUS_PROGRESS:
                return new FeedProgressHolder(ListitemFeedProgressBinding
                        .inflate(LayoutInflater.from(context), parent, false));
            case LOADING_STATUS_RETRY:
                return new FeedRetryHolder(ListitemFeedRetryBinding
                        .inflate(LayoutInflater.from(context), parent, false), presenter);
            case VIEW_TYPE_UNSUPPORTED_ITEM:
                return new FeedUnsupportedItemHolder(ListitemFeedUnsupportedItemBinding
                        .inflate(LayoutInflater.from(context), parent, false));
            case VIEW_TYPE_SPECIAL_HEADER_ITEM_NO_FOLLOW_ALL_TAB:
                return new FeedNoFollowAllTabHolder(ListitemFeedNoFollowAllTabBinding
                        .inflate(LayoutInflater.from(context), parent, false), presenter);
            default:
                throw new IllegalStateException("invalid view type");
        }
    }

    private static boolean matchesFeedId(FeedItemStatusUpdateEvent event, FeedItem targetItem) {
        return targetItem.getFeedId() == event.getTargetFeedId();
    }

    /**
     * Moves the adapter position back past the header row; with a header, position 1 reads index
     * 0.
     */
    private FeedItem getFeedItem(int position) {
        return feedItems.get(position - (getHeaderCount() + 0));
    }

    /**
     * The footer row exists only while the status is PROGRESS or RETRY.
     */
    private int getFooterCount() {
        return hasLoadingStatus() ? 1 : 0;
    }

    /**
     * There is at most one header row, present whenever headerType is nonzero.
     */
    private int getHeaderCount() {
        return hasHeader() ? 1 : 0;
    }

    private boolean hasHeader() {
        return headerType != HEADER_TYPE_NONE;
    }

    /**
     * Returns the same list the adapter holds. Edits made through it change the rows without
     * calling notifyDataSetChanged.
     */
    public ArrayList<FeedItem> getFeedItems() {
        return feedItems;
    }

    private boolean hasLoadingStatus() {
        return loadingStatus != FeedAdapter.LoadingStatus.NONE;
    }

    @Override
    public int getItemCount() {
        // Example: no header, ten items and RETRY give 11 rows, the last of which is the retry
        // footer.
        return feedItems.size() + getHeaderCount() + 0 + getFooterCount();
    }

    /**
     * Only feed items count; header and footer rows are ignored.
     */
    public boolean hasFeedItems() {
        return !ListUtils.isEmpty(feedItems);
    }

    public enum LoadingStatus {
        NONE,
        PROGRESS,
        RETRY
    }
}
