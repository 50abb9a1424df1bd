/*
 * Feeds a RecyclerView with kitchen feed items followed by exactly one footer row. getItemViewType
 * maps each item's type string to a view type, and maps the footer to progress, retry or margin
 * according to loadingStatus, which setFooter changes. onCreateViewHolder builds the matching
 * holder and onBindViewHolder fills it. Binding the progress footer, or tapping retry, calls the
 * presenter's loadFeed. addAll, removeAll and setFooter each call notifyDataSetChanged, so every
 * row, the footer included, is rebound after any change.
 */
package com.torvera.android.activities.feeder.kitchenfeed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.events.FeedItemStatusUpdateEvent;
import com.torvera.android.activities.feeder.feed.viewholder.FeedFooterMarginHolder;
import com.torvera.android.activities.feeder.feed.viewholder.FeedItemViewHolder;
import com.torvera.android.activities.feeder.feed.viewholder.FeedProgressHolder;
import com.torvera.android.activities.feeder.feed.viewholder.FeedRetryHolder;
import com.torvera.android.activities.feeder.feed.viewholder.FeedUnsupportedItemHolder;
import com.torvera.android.activities.feeder.feed.viewholder.KitchenFeedCreatedRecipeHolder;
import com.torvera.android.activities.feeder.feed.viewholder.KitchenFeedEasyPostHolder;
import com.torvera.android.activities.feeder.feed.viewholder.KitchenFeedFeedbackHolder;
import com.torvera.android.activities.infra.toolbox.ListUtils;
import com.torvera.android.activities.legacy.databinding.ListitemFeedFooterMarginBinding;
import com.torvera.android.activities.legacy.databinding.ListitemFeedItemCreatedRecipeBinding;
import com.torvera.android.activities.legacy.databinding.ListitemFeedItemEasyPostBinding;
import com.torvera.android.activities.legacy.databinding.ListitemFeedItemFeedbackBinding;
import com.torvera.android.activities.legacy.databinding.ListitemFeedProgressBinding;
import com.torvera.android.activities.legacy.databinding.ListitemFeedRetryBinding;
import com.torvera.android.activities.legacy.databinding.ListitemFeedUnsupportedItemBinding;
import com.torvera.android.activities.models.FeedItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class KitchenFeedAdapter extends RecyclerView.Adapter<FeedItemViewHolder> {
    private final Context context;
    private final TorveraAccount torveraAccount;
    /**
     * Backs every row except the footer: positions 0 to size-1 map straight to this list, and
     * getFeedItems hands out this same instance.
     */
    private ArrayList<FeedItem> feedItems;
    /**
     * Decides which footer row sits at position feedItems.size(). It starts as NONE, so a new
     * adapter shows the margin footer and asks for nothing until setFooter(PROGRESS) is called.
     */
    private LoadingStatus loadingStatus = LoadingStatus.NONE;
    private KitchenFeedPresenter presenter;

    public KitchenFeedAdapter(KitchenFeedPresenter presenter,
                              Context context,
                              TorveraAccount account,
                              List<FeedItem> initialList) {
        this.context = context;
        this.torveraAccount = account;
        // Copies initialList, so later changes to the caller's list do not reach the adapter; a
        // null list throws here.
        this.feedItems = new ArrayList<>(initialList);
        this.presenter = presenter;
    }

    public void addAll(Collection<FeedItem> items) {
        feedItems.addAll(items);
        notifyDataSetChanged();
    }

    public void removeAll(Collection<FeedItem> items) {
        // Removal goes by FeedItem equality, and every occurrence of a listed item is removed,
        // repeats included.
        feedItems.removeAll(items);
        notifyDataSetChanged();
    }

    public void updateItemStatus(FeedItemStatusUpdateEvent event) {
        // Copies the liked state and the like and comment counts onto every item whose feed id
        // matches, which may be several items or none. Items are changed in place, and no notify
        // call is made here.
        List<FeedItem> list = ListUtils.filter(feedItems, item -> matchesFeedId(event, item));
        for (FeedItem feedItem : list) {
            feedItem.setLiked(event.isLiked());
            feedItem.setLikedCount(event.getLikeCount());
            feedItem.setCommentCount(event.getCommentCount());
        }
    }

    private static boolean matchesFeedId(FeedItemStatusUpdateEvent event, FeedItem item) {
        return item.getFeedId() == event.getTargetFeedId();
    }

    @Override
    public void onBindViewHolder(FeedItemViewHolder holder, int position) {
        // For the footer row this yields 4, 5 or 6, so only real item positions reach
        // feedItems.get below.
        int itemViewType = getItemViewType(position);

        switch (itemViewType) {
            // Binding the progress footer asks for the next load, on each rebind after
            // notifyDataSetChanged too; loadFeed sends nothing while a load is running.
            case 4:
                // Loading
                requestFeedLoad(this);
                break;
            // Retry and margin footers show no item, so their holders are bound with null.
            case 6:
            case 5:
                // Footer margin or retry
                holder.onItemBind(null);
                break;
            // Types 1, 2, 7 and the unsupported type 3 are all bound to the item at their
            // position.
            default:
                holder.onItemBind(feedItems.get(position));
                break;
        }
    }

    @Override
    public FeedItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1: {
                ListitemFeedItemCreatedRecipeBinding binding = ListitemFeedItemCreatedRecipeBinding.inflate(LayoutInflater.from(context), parent, false);
                // presenter is passed for two listener parameters; KitchenFeedPresenter extends
                // the event listener interfaces that these feed holders declare.
                return new KitchenFeedCreatedRecipeHolder(
                        binding,
                        context,
                        torveraAccount,
                        false,
                        presenter,
                        presenter
                );
            }
            case 2: {
                ListitemFeedItemFeedbackBinding binding = ListitemFeedItemFeedbackBinding.inflate(LayoutInflater.from(context), parent, false);
                return new KitchenFeedFeedbackHolder(
                        binding,
                        context,
                        torveraAccount,
                        presenter,
                        presenter
                );
            }
            case 3: {
                ListitemFeedUnsupportedItemBinding binding = ListitemFeedUnsupportedItemBinding.inflate(LayoutInflater.from(context), parent, false);
                return new FeedUnsupportedItemHolder(binding);
            }
            case 4: {
                ListitemFeedProgressBinding binding = ListitemFeedProgressBinding.inflate(LayoutInflater.from(context), parent, false);
                return new FeedProgressHolder(binding);
            }
            case 5: {
                ListitemFeedRetryBinding binding = ListitemFeedRetryBinding.inflate(LayoutInflater.from(context), parent, false);
                // Tapping retry sends the same loadFeed request that binding the progress footer
                // does. The footer stays RETRY until setFooter changes it.
                return new FeedRetryHolder(binding, () -> requestFeedLoad(this));
            }
            case 6: {
                ListitemFeedFooterMarginBinding binding = ListitemFeedFooterMarginBinding.inflate(LayoutInflater.from(context), parent, false);
                return new FeedFooterMarginHolder(binding);
            }
            case 7:
                ListitemFeedItemEasyPostBinding binding = ListitemFeedItemEasyPostBinding.inflate(LayoutInflater.from(context), parent, false);
                // For easy posts one listener argument is null, and presenter fills the other two.
                return new KitchenFeedEasyPostHolder(
                        binding,
                        context,
                        torveraAccount,
                        presenter,
                        null,
                        presenter
                );
            default:
                // Thrown only if getItemViewType returns a type that no case above handles.
                throw new IllegalStateException("invalid view type");
        }
    }

    public ArrayList<FeedItem> getFeedItems() {
        // This is the live backing list, and any change made through it skips
        // notifyDataSetChanged.
        return feedItems;
    }

    @Override
    public int getItemViewType(int position) {
        // Footer position example: with 3 items, positions 0 to 2 are items and position 3 is the
        // footer. The footer gives 4 for PROGRESS, 5 for RETRY and 6 for NONE.
        if (position == feedItems.size()) {
            switch (loadingStatus) {
                case PROGRESS:
                    return 4;
                case RETRY:
                    return 5;
                case NONE:
                    return 6;
                default:
                    return 3;
            }
        }

        // Item rows map by type string: recipes to 1, feedbacks to 2, easy_posts to 7, and
        // anything else to 3, the unsupported-item holder. A null type string throws in the
        // switch.
        final String type = feedItems.get(position).getType();
        switch (type) {
            case "recipes":
                return 1;
            case "feedbacks":
                return 2;
            case "easy_posts":
                return 7;
            default:
                return 3;
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer, so an empty feed still has a count of 1 and shows only the
        // footer.
        return feedItems.size() + 1;
    }

    public void setFooter(LoadingStatus loadingStatus) {
        // Changing the footer needs a full notify. Setting PROGRESS makes the rebind call
        // loadFeed.
        this.loadingStatus = loadingStatus;
        notifyDataSetChanged();
    }

    public enum LoadingStatus {
        NONE,
        PROGRESS,
        RETRY
    }

    /**
     * Shared by the progress footer binding and the retry callback, so both reach loadFeed the
     * same way.
     */
    private static void requestFeedLoad(KitchenFeedAdapter adapter) {
        adapter.presenter.loadFeed();
    }
}
