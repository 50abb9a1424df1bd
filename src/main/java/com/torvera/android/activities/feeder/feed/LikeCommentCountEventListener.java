/*
 * Like and comment-count actions from a feed row; FeedPresenterImpl implements a method with each
 * of these signatures.
 */
package com.torvera.android.activities.feeder.feed;

public interface LikeCommentCountEventListener {
    void likeFeedItem(long feedId, String via);

    void unlikeFeedItem(long feedId);

    void showLoginLeadForLike();

    void showKitchenLeadForLike();

    void showFeedDetailByCommentCount(long feedId, String via);
}
