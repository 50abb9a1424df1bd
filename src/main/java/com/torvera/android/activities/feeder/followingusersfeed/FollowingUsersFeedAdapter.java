/*
 * Drives a RecyclerView of feed rows laid out as an optional header row, then the feed items, then
 * exactly one footer row. The header appears whenever headerType is nonzero, and that number is
 * also its view type. The footer's view type follows loadingStatus, and each item's view type
 * comes from its type string. onCreateViewHolder maps every view type to a layout binding and
 * holder, wiring the presenter into the holders that take listeners, and onBindViewHolder gives
 * each holder its data. Binding the progress footer asks the presenter for the next page, which is
 * how paging continues as the list end scrolls into view. Every mutator except updateItemStatus
 * and setFirstRecommendUser calls notifyDataSetChanged.
 */
package com.torvera.android.activities.feeder.followingusersfeed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.events.FeedItemStatusUpdateEvent;
import com.torvera.android.activities.feeder.feed.viewholder.FeedCreatedRecipeHolder;
import com.torvera.android.activities.feeder.feed.viewholder.FeedEasyPostHolder;
import com.torvera.android.activities.feeder.feed.viewholder.FeedFeedbackHolder;
import com.torvera.android.activities.feeder.feed.viewholder.FeedFirstFollowRecommendHolder;
import com.torvera.android.activities.feeder.feed.viewholder.FeedFooterMarginHolder;
import com.torvera.android.activities.feeder.feed.viewholder.FeedGoikenHolder;
import com.torvera.android.activities.feeder.feed.viewholder.FeedHasContentNoFollowHolder;
import com.torvera.android.activities.feeder.feed.viewholder.FeedItemViewHolder;
import com.torvera.android.activities.feeder.feed.viewholder.FeedNoContentHasFollowHolder;
import com.torvera.android.activities.feeder.feed.viewholder.FeedNoContentHolder;
import com.torvera.android.activities.feeder.feed.viewholder.FeedNoContentNoFollowHolder;
import com.torvera.android.activities.feeder.feed.viewholder.FeedProgressHolder;
import com.torvera.android.activities.feeder.feed.viewholder.FeedRecommendUserHolder;
import com.torvera.android.activities.feeder.feed.viewholder.FeedRetryHolder;
import com.torvera.android.activities.feeder.feed.viewholder.FeedUnsupportedItemHolder;
import com.torvera.android.activities.infra.toolbox.ListUtils;
import com.torvera.android.activities.infra.toolbox.Predicate;
import com.torvera.android.activities.legacy.databinding.ListitemFeedFooterMarginBinding;
import com.torvera.android.activities.legacy.databinding.ListitemFeedGoikenBinding;
import com.torvera.android.activities.legacy.databinding.ListitemFeedItemCreatedRecipeBinding;
import com.torvera.android.activities.legacy.databinding.ListitemFeedItemEasyPostBinding;
import com.torvera.android.activities.legacy.databinding.ListitemFeedItemFeedbackBinding;
import com.torvera.android.activities.legacy.databinding.ListitemFeedItemFirstFollowBinding;
import com.torvera.android.activities.legacy.databinding.ListitemFeedItemRecommendUserBinding;
import com.torvera.android.activities.legacy.databinding.ListitemFeedNoContentBinding;
import com.torvera.android.activities.legacy.databinding.ListitemFeedNoFollowHasContentBinding;
import com.torvera.android.activities.legacy.databinding.ListitemFeedProgressBinding;
import com.torvera.android.activities.legacy.databinding.ListitemFeedRetryBinding;
import com.torvera.android.activities.legacy.databinding.ListitemFeedUnsupportedItemBinding;
import com.torvera.android.activities.models.FeedItem;
import com.torvera.android.activities.models.FeedRecommendUser;
import com.torvera.android.activities.ui.widget.FollowButtonSymbolView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FollowingUsersFeedAdapter extends RecyclerView.Adapter<FeedItemViewHolder> {
    private final Context context;
    private final TorveraAccount torveraAccount;
    /**
     * Held by reference, not copied: the caller's list and this adapter share one ArrayList, and
     * getFeedItems hands the same list back, so outside edits change what is shown but still need
     * a notify call to be drawn.
     */
    private final ArrayList<FeedItem> feedItems;
    private final FollowingUsersFeedPresenter presenter;
    /**
     * 0 means no header row; any other value both turns the header on and serves as its view type,
     * so it must be a type onCreateViewHolder handles, as 102 to 106 are.
     */
    private int headerType = 0;
    /**
     * Selects the single footer row: PROGRESS gives the progress row that triggers paging, RETRY
     * gives a retry row, and MARGIN gives a plain footer margin.
     */
    private LoadingStatus loadingStatus = LoadingStatus.MARGIN;
    /**
     * Item bound to the 106 header row; it is kept outside feedItems, so it does not count toward
     * positions and setFollowStatus updates it in a separate pass.
     */
    private FeedItem firstRecommendItem;

    public FollowingUsersFeedAdapter(Context context, TorveraAccount torveraAccount, ArrayList<FeedItem> feedItems, FollowingUsersFeedPresenter presenter) {
        this.context = context;
        this.torveraAccount = torveraAccount;
        this.feedItems = feedItems;
        this.presenter = presenter;
    }

    public void addAll(Collection<FeedItem> addItems) {
        feedItems.addAll(addItems);
        notifyDataSetChanged();
    }

    public void clear() {
        feedItems.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With headerType 103 and three items, getItemCount is 5: position 0 is the header (103),
        // positions 1 to 3 are items 0 to 2, and position 4 is the footer.
        if (position < getHeaderCount()) {
            // The header row uses the header type itself as its view type.
            return headerType;
        } else if (position >= feedItems.size() + getHeaderCount()) {
            // Only the last position reaches here, because getItemCount adds exactly one footer;
            // MARGIN falls to the default and gives -5.
            switch (loadingStatus) {
                case PROGRESS:
                    return -2;
                case RETRY:
                    return -3;
                default:
                    return -5;
            }
        }
        final FeedItem feedItem = getFeedItem(position);
        // Known types map to 1 to 4, and any other type string maps to -4, which renders an
        // unsupported-item row instead of throwing.
        switch (feedItem.getType()) {
            case "recipes":
                return 1;
            case "easy_posts":
                return 4;
            case "feedbacks":
                return 2;
            case "recommended_users":
                return 3;
            default:
                return -4;
        }
    }

    /**
     * ArrayList.removeAll drops every element equal to any member of the collection, so duplicates
     * of a matched item are removed too.
     */
    public void removeAll(Collection<FeedItem> removeItems) {
        feedItems.removeAll(removeItems);
        notifyDataSetChanged();
    }

    public void resetLoadingStatus() {
        loadingStatus = LoadingStatus.MARGIN;
        notifyDataSetChanged();
    }

    /**
     * Walks every item so all rows tied to one user change together; for example, following user
     * 42 updates every recipe, feedback and easy post by 42, plus matching entries inside
     * recommendation lists.
     */
    public void setFollowStatus(long userId, FollowButtonSymbolView.FollowStatus followStatus) {
        for (FeedItem feedItem : feedItems) {
            switch (feedItem.getType()) {
                case "recipes":
                case "feedbacks":
                case "easy_posts":
                    // Content items may carry no user, so the id is compared only after the null
                    // check.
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
                default:
            }
        }
        // The first-follow recommendation item sits outside feedItems, so it needs its own pass to
        // stay in step with the list rows.
        if (firstRecommendItem != null) {
            for (FeedRecommendUser recommendUser : firstRecommendItem.getRecommendUsers()) {
                if (recommendUser.getUser().getId() == userId) {
                    recommendUser.setFollowStatus(followStatus);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Switching to or from 0 adds or removes the header row and shifts every item position by one,
     * which is why the whole data set is refreshed.
     */
    public void setHeaderType(int headerType) {
        this.headerType = headerType;
        notifyDataSetChanged();
    }

    /**
     * Switches the footer to the progress row; binding that row is what calls loadNextPage.
     */
    public void setProgress() {
        loadingStatus = LoadingStatus.PROGRESS;
        notifyDataSetChanged();
    }

    public void setRetry() {
        loadingStatus = LoadingStatus.RETRY;
        notifyDataSetChanged();
    }

    /**
     * Matches on feed id rather than object identity, so every item with the target id gets the
     * new liked flag and counts. No notify call is made here, so the changes appear when those
     * rows are next bound.
     */
    public void updateItemStatus(final FeedItemStatusUpdateEvent event) {
        List<FeedItem> targetFeedItems = ListUtils.filter(feedItems, new Predicate<FeedItem>() {
            @Override
            public boolean test(FeedItem item) {
                return item.getFeedId() == event.getTargetFeedId();
            }
        });

        for (FeedItem targetFeedItem : targetFeedItems) {
            targetFeedItem.setLiked(event.isLiked());
            targetFeedItem.setLikedCount(event.getLikeCount());
            targetFeedItem.setCommentCount(event.getCommentCount());
        }
    }

    @Override
    public void onBindViewHolder(FeedItemViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            // Binding the progress footer is the paging trigger. The holder itself receives no
            // data, and every rebind of this row, such as after any notify call while it is
            // present, asks the presenter again.
            case -2:
                presenter.loadNextPage();
                break;
            // Retry rows and header types 102 to 105 carry no item, so their holders are bound
            // with null; -4 and -5 rows get no bind call at all.
            case -3:
            case 102:
            case 103:
            case 104:
            case 105:
                holder.onItemBind(null);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
                // getFeedItem subtracts the header offset, so with a header shown, position 1
                // reads feedItems index 0.
                holder.onItemBind(getFeedItem(position));
                break;
            case 106:
                // The 106 header binds the separately stored recommendation item, which stays null
                // until setFirstRecommendUser is called.
                holder.onItemBind(firstRecommendItem);
                break;
        }
    }

    @Override
    public FeedItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each case inflates a fresh binding with attachToParent false, leaving attachment to
        // RecyclerView; types 103 and 104 share the no-content layout but get different holders.
        switch (viewType) {
            case 106: {
                final ListitemFeedItemFirstFollowBinding binding = ListitemFeedItemFirstFollowBinding.inflate(LayoutInflater.from(context), parent, false);
                // The presenter is passed twice here and in the other holders that take two
                // listeners, because it implements both listener interfaces the holder asks for.
                return new FeedFirstFollowRecommendHolder(binding, context, presenter, presenter);
            }
            case 102: {
                final ListitemFeedGoikenBinding binding = ListitemFeedGoikenBinding.inflate(LayoutInflater.from(context), parent, false);
                return new FeedGoikenHolder(binding, presenter);
            }
            case 104: {
                final ListitemFeedNoContentBinding binding = ListitemFeedNoContentBinding.inflate(LayoutInflater.from(context), parent, false);
                return new FeedNoContentNoFollowHolder(binding, presenter, context);
            }
            case 103: {
                final ListitemFeedNoContentBinding binding = ListitemFeedNoContentBinding.inflate(LayoutInflater.from(context), parent, false);
                return new FeedNoContentHasFollowHolder(binding, presenter, context);
            }
            case 105: {
                final ListitemFeedNoFollowHasContentBinding binding = ListitemFeedNoFollowHasContentBinding.inflate(LayoutInflater.from(context), parent, false);
                return new FeedHasContentNoFollowHolder(binding, presenter, context);
            }
            case 0: {
                final ListitemFeedNoContentBinding binding = ListitemFeedNoContentBinding.inflate(LayoutInflater.from(context), parent, false);
                return new FeedNoContentHolder(binding);
            }

            case -4:
            case -1: {
                final ListitemFeedUnsupportedItemBinding binding = ListitemFeedUnsupportedItemBinding.inflate(LayoutInflater.from(context), parent, false);
                return new FeedUnsupportedItemHolder(binding);
            }
            case 3: {
                final ListitemFeedItemRecommendUserBinding binding = ListitemFeedItemRecommendUserBinding.inflate(LayoutInflater.from(context), parent, false);
                return new FeedRecommendUserHolder(binding, context, presenter, presenter);
            }
            case -3: {
                final ListitemFeedRetryBinding binding = ListitemFeedRetryBinding.inflate(LayoutInflater.from(context), parent, false);
                return new FeedRetryHolder(binding, presenter);
            }
            case -2: {
                final ListitemFeedProgressBinding binding = ListitemFeedProgressBinding.inflate(LayoutInflater.from(context), parent, false);
                return new FeedProgressHolder(binding);
            }
            case -5: {
                final ListitemFeedFooterMarginBinding binding = ListitemFeedFooterMarginBinding.inflate(LayoutInflater.from(context), parent, false);
                return new FeedFooterMarginHolder(binding);
            }
            case 2: {
                final ListitemFeedItemFeedbackBinding binding = ListitemFeedItemFeedbackBinding.inflate(LayoutInflater.from(context), parent, false);
                return new FeedFeedbackHolder(binding, context, torveraAccount, presenter, null, presenter);
            }
            case 4:
                return new FeedEasyPostHolder(ListitemFeedItemEasyPostBinding.inflate(LayoutInflater.from(context), parent, false), context, torveraAccount, presenter, null, presenter);
            case 1: {
                final ListitemFeedItemCreatedRecipeBinding binding = ListitemFeedItemCreatedRecipeBinding.inflate(LayoutInflater.from(context), parent, false);
                return new FeedCreatedRecipeHolder(binding, context, torveraAccount, false, presenter, null, presenter);
            }
            default:
                // Reached for any view type not listed, for example after setHeaderType(101), when
                // the header row would fail at creation.
                throw new IllegalStateException("invalid view type");
        }
    }

    /**
     * Valid only for item positions; with a header shown, position 0 would map to index -1, and
     * the footer position maps one past the end.
     */
    private FeedItem getFeedItem(int position) {
        return feedItems.get(position - getHeaderCount());
    }

    /**
     * There is always one footer row whatever loadingStatus is; only its view type changes.
     */
    private int getFooterCount() {
        return 1;
    }

    private int getHeaderCount() {
        return isShowHeader() ? 1 : 0;
    }

    public ArrayList<FeedItem> getFeedItems() {
        return feedItems;
    }

    public int getHeaderType() {
        return headerType;
    }

    private boolean isShowHeader() {
        return headerType != 0;
    }

    @Override
    public int getItemCount() {
        // Never below 1, because the footer row is present even with no items and no header.
        return feedItems.size() + getHeaderCount() + getFooterCount();
    }

    public boolean hasFeedItems() {
        return !ListUtils.isEmpty(feedItems);
    }

    /**
     * Does not notify, so the stored item appears the next time the 106 header row is bound.
     */
    public void setFirstRecommendUser(FeedItem firstRecommendItem) {
        this.firstRecommendItem = firstRecommendItem;
    }

    /**
     * Footer states; the adapter starts in MARGIN, and resetLoadingStatus returns it there.
     */
    public enum LoadingStatus {
        MARGIN, PROGRESS, RETRY
    }
}
