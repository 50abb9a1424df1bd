/*
 * Defines the one object that FeedAdapter passes to every view holder. It combines each holder's
 * listener interfaces with like and comment count events, so all row events arrive at one
 * receiver. It adds first-page and next-page loading, and FeedAdapter calls loadNextPage whenever
 * the progress footer is bound. It also adds two operations that take a feed id and an
 * onDestroyView hook.
 */
package com.torvera.android.activities.feeder.feed;

import com.torvera.android.activities.feeder.feed.viewholder.FeedCreatedRecipeHolder;
import com.torvera.android.activities.feeder.feed.viewholder.FeedEasyPostHolder;
import com.torvera.android.activities.feeder.feed.viewholder.FeedFeedbackHolder;
import com.torvera.android.activities.feeder.feed.viewholder.FeedNoFollowAllTabHolder;
import com.torvera.android.activities.feeder.feed.viewholder.FeedRecommendUserHolder;
import com.torvera.android.activities.feeder.feed.viewholder.FeedRetryHolder;

public interface FeedPresenter extends FeedNoFollowAllTabHolder.FeedNoFollowAllTabEventListener,
        FeedCreatedRecipeHolder.FeedCreatedRecipeEventListener,
        FeedCreatedRecipeHolder.FeedCreatedRecipeFollowEventListener, FeedFeedbackHolder.FeedFeedbackEventListener,
        FeedFeedbackHolder.FeedFeedbackFollowEventListener, FeedRecommendUserHolder.FeedRecommendUserEventListener,
        FeedRecommendUserHolder.FeedRecommendUserFollowEventListener, FeedRetryHolder.FeedRetryEventListener,
        LikeCommentCountEventListener, FeedEasyPostHolder.FeedEasyPostEventListener,
        FeedEasyPostHolder.FeedEasyPostFollowEventListener {
    void loadFirstPage();

    void loadNextPage();

    void deleteFeedItem(long feedId);

    void invisibleFeedItem(long feedId);

    void onDestroyView();
}
