/*
 * Extends the listener interfaces of the created-recipe, feedback and easy-post feed holders, plus
 * the like and comment count listener. One presenter object can therefore serve every kitchen feed
 * row. It adds feed loading, deleting or making an item invisible by feed id, and teardown.
 */
package com.torvera.android.activities.feeder.kitchenfeed;

import com.torvera.android.activities.feeder.feed.LikeCommentCountEventListener;
import com.torvera.android.activities.feeder.feed.viewholder.KitchenFeedCreatedRecipeHolder;
import com.torvera.android.activities.feeder.feed.viewholder.KitchenFeedEasyPostHolder;
import com.torvera.android.activities.feeder.feed.viewholder.KitchenFeedFeedbackHolder;

public interface KitchenFeedPresenter extends KitchenFeedCreatedRecipeHolder.FeedCreatedRecipeEventListener, KitchenFeedFeedbackHolder.FeedFeedbackEventListener, LikeCommentCountEventListener, KitchenFeedEasyPostHolder.FeedEasyPostEventListener {
    void loadFeed();
    void deleteFeedItem(long feedId);
    void invisibleFeedItem(long feedId);
    void onDestroy();
}
