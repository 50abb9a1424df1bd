/*
 * Carries a feed id together with a new liked flag, like count and comment count.
 * FeedAdapter.updateItemStatus copies these three values onto each item whose feed id matches.
 */
package com.torvera.android.activities.events;

public class FeedItemStatusUpdateEvent {

    /**
     * Compared by == with FeedItem.getFeedId(), so every item that shares this id is updated.
     */
    private long targetFeedId;
    private boolean isLiked;
    private int likeCount;
    private int commentCount;

    public FeedItemStatusUpdateEvent(long targetFeedId, boolean isLiked, int likeCount, int commentCount) {
        this.targetFeedId = targetFeedId;
        this.isLiked = isLiked;
        this.likeCount = likeCount;
        this.commentCount = commentCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public long getTargetFeedId() {
        return targetFeedId;
    }

    public boolean isLiked() {
        return isLiked;
    }
}
