/*
 * Contract the feed detail adapter hands to every holder. It joins the like/comment count listener
 * and the content, comment, paging and retry holder listeners with four direct operations on a
 * feed and its comments.
 */
package com.torvera.android.activities.feeder.feeddetail;

import com.torvera.android.activities.feeder.feed.LikeCommentCountEventListener;
import com.torvera.android.activities.feeder.feeddetail.viewholder.FeedDetailCommentHolder;
import com.torvera.android.activities.feeder.feeddetail.viewholder.FeedDetailContentHolder;
import com.torvera.android.activities.feeder.feeddetail.viewholder.FeedDetailPagingHolder;
import com.torvera.android.activities.feeder.feeddetail.viewholder.FeedDetailRetryHolder;

public interface FeedDetailPresenter extends
        LikeCommentCountEventListener,
        FeedDetailContentHolder.FeedDetailEventListener,
        FeedDetailCommentHolder.CommentEventListener,
        FeedDetailPagingHolder.PagingEventListener,
        FeedDetailRetryHolder.PagingEventListener {
    void loadFeed(long feedId);

    void deleteFeedItem(long feedId);

    void deleteComment(long feedId, long commentId);

    /**
     * pageIndex picks which page of the feed's comments to fetch.
     */
    void loadComment(long feedItemId, int pageIndex);
}
