/*
 * Combines the event listener interfaces of the feed holders that report events with paging and
 * lifecycle calls, so one implementing object can serve all those holders and the adapter. The
 * adapter passes it into holder constructors, twice for holders that take two listener types, and
 * calls loadNextPage itself.
 */
package com.torvera.android.activities.feeder.followingusersfeed;

import com.torvera.android.activities.feeder.feed.LikeCommentCountEventListener;
import com.torvera.android.activities.feeder.feed.viewholder.FeedCreatedRecipeHolder;
import com.torvera.android.activities.feeder.feed.viewholder.FeedEasyPostHolder;
import com.torvera.android.activities.feeder.feed.viewholder.FeedFeedbackHolder;
import com.torvera.android.activities.feeder.feed.viewholder.FeedFirstFollowRecommendHolder;
import com.torvera.android.activities.feeder.feed.viewholder.FeedGoikenHolder;
import com.torvera.android.activities.feeder.feed.viewholder.FeedHasContentNoFollowHolder;
import com.torvera.android.activities.feeder.feed.viewholder.FeedNoContentHasFollowHolder;
import com.torvera.android.activities.feeder.feed.viewholder.FeedNoContentNoFollowHolder;
import com.torvera.android.activities.feeder.feed.viewholder.FeedRecommendUserHolder;
import com.torvera.android.activities.feeder.feed.viewholder.FeedRetryHolder;

public interface FollowingUsersFeedPresenter extends FeedGoikenHolder.FeedGoikenEventListener,
        FeedNoContentHasFollowHolder.FeedNoContentHasFollowEventListener,
        FeedNoContentNoFollowHolder.FeedNoContentNoFollowEventListener,
        FeedHasContentNoFollowHolder.FeedHasContentNoFollowEventListener,
        FeedCreatedRecipeHolder.FeedCreatedRecipeEventListener,
        FeedFeedbackHolder.FeedFeedbackEventListener, FeedRecommendUserHolder.FeedRecommendUserEventListener, FeedRecommendUserHolder.FeedRecommendUserFollowEventListener,
        FeedRetryHolder.FeedRetryEventListener, LikeCommentCountEventListener, FeedEasyPostHolder.FeedEasyPostEventListener,
        FeedFirstFollowRecommendHolder.FeedFirstFollowRecommendEventListener, FeedFirstFollowRecommendHolder.FeedFirstFollowRecommendFollowEventListener {

    void deleteFeedItem(long id);

    void invisibleFeedItem(long id);

    void loadFirstPage();

    /**
     * The adapter calls this each time it binds the progress footer, which can happen more than
     * once for the same page, such as after any notifyDataSetChanged while the footer shows
     * progress.
     */
    void loadNextPage();

    void onDestroyView();
}
