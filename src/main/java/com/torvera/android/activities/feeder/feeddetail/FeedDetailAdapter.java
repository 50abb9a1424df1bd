/*
 * Lays out the feed detail screen as one RecyclerView list: the feed item at the top, an optional
 * paging row under it, the loaded comments in reverse list order, and a footer row at the end. Row
 * count, row type and comment index are all computed from three pieces of state (feedItem,
 * commentList and pagingStatus), so these must change together. The owner must call a notify
 * method after the setters or clear, since only removeAll notifies by itself. Holders are created
 * per row type, and those that react to taps receive the presenter as their listener.
 */
package com.torvera.android.activities.feeder.feeddetail;

import timber.log.Timber;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.events.FeedItemStatusUpdateEvent;
import com.torvera.android.activities.feeder.feeddetail.viewholder.FeedDetailCommentHolder;
import com.torvera.android.activities.feeder.feeddetail.viewholder.FeedDetailContentHolder;
import com.torvera.android.activities.feeder.feeddetail.viewholder.FeedDetailFooterHolder;
import com.torvera.android.activities.feeder.feeddetail.viewholder.FeedDetailLoadingHolder;
import com.torvera.android.activities.feeder.feeddetail.viewholder.FeedDetailNoPagingMarginHolder;
import com.torvera.android.activities.feeder.feeddetail.viewholder.FeedDetailPagingHolder;
import com.torvera.android.activities.feeder.feeddetail.viewholder.FeedDetailRetryHolder;
import com.torvera.android.activities.feeder.feeddetail.viewholder.FeedDetailUnsupportedHolder;
import com.torvera.android.activities.infra.toolbox.ListUtils;
import com.torvera.android.activities.legacy.databinding.ListitemFeedDetailBottomBinding;
import com.torvera.android.activities.legacy.databinding.ListitemFeedDetailCommentBinding;
import com.torvera.android.activities.legacy.databinding.ListitemFeedDetailContentBinding;
import com.torvera.android.activities.legacy.databinding.ListitemFeedDetailLoadingBinding;
import com.torvera.android.activities.legacy.databinding.ListitemFeedDetailNoPagingMarginBinding;
import com.torvera.android.activities.legacy.databinding.ListitemFeedDetailPagingBinding;
import com.torvera.android.activities.legacy.databinding.ListitemFeedDetailRetryBinding;
import com.torvera.android.activities.legacy.databinding.ListitemFeedUnsupportedItemBinding;
import com.torvera.android.activities.models.FeedComment;
import com.torvera.android.activities.models.FeedItem;

import java.util.ArrayList;
import java.util.List;

public class FeedDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row type ids returned by getItemViewType and switched on when creating and binding holders;
     * any other id gets the unsupported-item holder.
     */
    private static final int VIEW_TYPE_DETAIL = 1;
    private static final int VIEW_TYPE_COMMENT = 2;
    private static final int VIEW_TYPE_PAGING = 3;
    private static final int VIEW_TYPE_PAGING_LOADING = 4;
    private static final int VIEW_TYPE_RETRY = 5;
    private static final int VIEW_TYPE_FOOTER = 6;

    private static final int VIEW_TYPE_NO_PAGING_MARGIN = 7;

    /**
     * Paging states. PAGING_STATUS_NO hides the paging row, and every other value shows one row at
     * position 1.
     */
    private static final int PAGING_STATUS_NO = 0;
    private static final int PAGING_STATUS_LOADING = 1;
    private static final int PAGING_STATUS_HAS_NEXT = 2;
    private static final int PAGING_STATUS_ERROR = 3;
    private final Context context;
    private final TorveraAccount torveraAccount;
    private FeedItem feedItem;
    /**
     * Held by reference: setCommentList replaces it with the caller's list, getFeedComments hands
     * out this same list, and clear empties it in place, so callers and the adapter share one
     * list.
     */
    private List<FeedComment> commentList = new ArrayList<>();
    private FeedDetailPresenter presenter;
    /**
     * Starts at NO, so a new adapter shows no paging row until setHasNext or setPagingStatus
     * changes it.
     */
    private int pagingStatus = PAGING_STATUS_NO;

    public FeedDetailAdapter(Context context, TorveraAccount torveraAccount,
                             FeedItem feedItem, FeedDetailPresenter presenter) {
        this.context = context;
        this.torveraAccount = torveraAccount;
        this.feedItem = feedItem;
        this.presenter = presenter;
    }

    /**
     * Resets to no comments and no paging row without notifying; with a feed item still set, the
     * count drops to 2 (detail plus footer).
     */
    public void clear() {
        Timber.i("clear:");
        pagingStatus = PAGING_STATUS_NO;
        commentList.clear();
    }

    @Override
    public int getItemCount() {
        // Without a feed item no row is shown, not even the footer, so onCreateViewHolder is never
        // asked for a comment holder, which reads the feed item's user.
        if (feedItem == null) {
            return 0;
        }
        // Example: 3 comments with a paging row give 1 + 3 + 1 + 1 = 6 rows (detail, paging, three
        // comments, footer).
        return 1 + commentList.size() + pagingItemCount() + addFloatingButtonMargin();
    }

    /**
     * One extra row at the end, rendered by the footer holder and also subtracted in
     * isBottomContent.
     */
    private int addFloatingButtonMargin() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return VIEW_TYPE_DETAIL;
        // The paging row, when visible, sits at position 1, so comments start at 2; without it
        // they start at 1.
        if (pagingItemVisible() && position == 1) {
            if (pagingStatus == PAGING_STATUS_NO) return VIEW_TYPE_NO_PAGING_MARGIN;
            if (pagingStatus == PAGING_STATUS_LOADING) return VIEW_TYPE_PAGING_LOADING;
            if (pagingStatus == PAGING_STATUS_HAS_NEXT) return VIEW_TYPE_PAGING;
            if (pagingStatus == PAGING_STATUS_ERROR) return VIEW_TYPE_RETRY;
        }
        // The last position is the footer; with no comments and no paging row this is position 1.
        if (position == getItemCount() - 1) return VIEW_TYPE_FOOTER;
        return VIEW_TYPE_COMMENT;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            // The flag tells the content holder whether any comments are loaded.
            case VIEW_TYPE_DETAIL:
                ((FeedDetailContentHolder) holder).onItemBind(feedItem, ListUtils.isEmpty(commentList));
                break;
            case VIEW_TYPE_COMMENT:
                // Example of the index: with 3 comments and a paging row, positions 2, 3, 4 give 3
                // + 1 + 1 - position - 1 = 2, 1, 0; without the paging row positions 1 to 3 map
                // the same way, so list element 0 lands just above the footer.
                if (holder instanceof FeedDetailCommentHolder) {
                    // comments are shown newest first, so the index counts back from the end of the list
                    ((FeedDetailCommentHolder) holder).onBind(
                            commentList.get(commentList.size() + 1 + pagingItemCount() - position - 1),
                            isBottomContent(position));
                }
                break;
            // Paging and retry rows take no data, and loading, margin and footer rows reach
            // default and get no bind step.
            case VIEW_TYPE_PAGING:
                ((FeedDetailPagingHolder) holder).onItemBind();
                break;
            case VIEW_TYPE_RETRY:
                ((FeedDetailRetryHolder) holder).onItemBind();
            default:
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int itemViewType) {
        // Each holder gets its own inflated binding from the adapter's context.
        switch (itemViewType) {
            case VIEW_TYPE_DETAIL:
                // The presenter fills both listener parameters of this holder.
                return new FeedDetailContentHolder(
                        ListitemFeedDetailContentBinding.inflate(LayoutInflater.from(context), parent, false),
                        this.presenter, this.presenter, context, torveraAccount
                );
            case VIEW_TYPE_COMMENT:
                // Comment holders get the feed author's user id, so feedItem and its user must be
                // set before any comment row is created.
                return new FeedDetailCommentHolder(
                        ListitemFeedDetailCommentBinding.inflate(LayoutInflater.from(context), parent, false),
                        this.presenter, context, torveraAccount,
                        feedItem.getUser().getId()
                );
            case VIEW_TYPE_PAGING:
                return new FeedDetailPagingHolder(
                        ListitemFeedDetailPagingBinding.inflate(LayoutInflater.from(context), parent, false),
                        this.presenter
                );
            case VIEW_TYPE_PAGING_LOADING:
                return new FeedDetailLoadingHolder(ListitemFeedDetailLoadingBinding.inflate(LayoutInflater.from(context), parent, false));
            case VIEW_TYPE_RETRY:
                return new FeedDetailRetryHolder(
                        ListitemFeedDetailRetryBinding.inflate(LayoutInflater.from(context), parent, false),
                        this.presenter
                );
            case VIEW_TYPE_NO_PAGING_MARGIN:
                return new FeedDetailNoPagingMarginHolder(
                        ListitemFeedDetailNoPagingMarginBinding.inflate(LayoutInflater.from(context), parent, false)
                );
            case VIEW_TYPE_FOOTER:
                return new FeedDetailFooterHolder(
                        ListitemFeedDetailBottomBinding.inflate(LayoutInflater.from(context), parent, false)
                );
            // Unknown type ids get a placeholder holder instead of throwing.
            default:
                return new FeedDetailUnsupportedHolder(
                        ListitemFeedUnsupportedItemBinding.inflate(LayoutInflater.from(context), parent, false)
                );
        }
    }

    /**
     * バインドされているビューが最後のコメントを示しているか判別する
     */
    private boolean isBottomContent(int position) {
        // True for the row just above the footer. Example: with 6 rows, 6 - 1 - 1 = 4, and the
        // bind index maps position 4 to comment 0.
        return getItemCount() - 1 - addFloatingButtonMargin() == position;
    }

    /**
     * Removes every comment equal to one in the given list, then redraws all rows because the
     * remaining positions shift.
     */
    public void removeAll(List<FeedComment> deletedComments) {
        this.commentList.removeAll(deletedComments);
        notifyDataSetChanged();
    }

    /**
     * Copies like state and counts from the event into the current feed item without notifying, so
     * the detail row shows them on its next bind. feedItem must not be null.
     */
    public void updateItemStatus(FeedItemStatusUpdateEvent event) {
        this.feedItem.setLiked(event.isLiked());
        this.feedItem.setLikedCount(event.getLikeCount());
        this.feedItem.setCommentCount(event.getCommentCount());
    }

    /**
     * hasNext is unboxed, so it must not be null. True shows the next-page row, and false removes
     * the paging row.
     */
    public void setHasNext(Boolean hasNext) {
        if (hasNext) {
            pagingStatus = PAGING_STATUS_HAS_NEXT;
        } else {
            // ページング済みなのでもう次はない
            pagingStatus = PAGING_STATUS_NO;
        }
    }

    /**
     * Adds 1 to the row count and shifts comment positions by 1 whenever the paging row is shown.
     */
    private int pagingItemCount() {
        return pagingItemVisible() ? 1 : 0;
    }

    private boolean pagingItemVisible() {
        return pagingStatus != PAGING_STATUS_NO;
    }

    public List<FeedComment> getFeedComments() {
        return commentList;
    }

    public int getPagingStatus() {
        return pagingStatus;
    }

    /**
     * Replaces the item without notifying. A null item makes the next getItemCount return 0.
     */
    public void setFeedItem(FeedItem feedItem) {
        this.feedItem = feedItem;
    }

    public void setCommentList(List<FeedComment> commentList) {
        this.commentList = commentList;
    }

    /**
     * Expects one of the PAGING_STATUS constants, since any value other than NO adds a paging row
     * to the count.
     */
    public void setPagingStatus(int pagingStatus) {
        this.pagingStatus = pagingStatus;
    }
}
