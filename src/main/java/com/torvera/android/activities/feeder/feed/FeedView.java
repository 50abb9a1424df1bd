/*
 * Callbacks that FeedPresenterImpl calls to show the feed screen's results, errors, navigation
 * targets, dialogs and progress states.
 */
package com.torvera.android.activities.feeder.feed;

import android.util.Pair;

import com.torvera.android.activities.models.FeedItem;
import com.torvera.android.commons.pantry.entities.FeedEntity;

import java.util.List;

public interface FeedView {
    void showError(Throwable error);

    void showFeedDetail(long feedId);

    void showUnlikeFeedItemError(Throwable throwable);

    void showLikeFeedItemError(Throwable throwable);

    void showLoginOrRegistration();

    void showLoginOrRegistrationForLike();

    void showKitchenLeadForLike();

    void openKitchen(long userId, int position);

    void showProgressFeed();

    /**
     * Pairs one page of items with its page index; the index starts at 0 after loadFirstPage.
     */
    void addList(Pair<List<FeedItem>, Integer> list);

    /**
     * When the fetch succeeds, loadFirstPage calls this before the first page is requested, so it
     * comes before that page's addList.
     */
    void setInsertItem(List<FeedEntity> insertItemList);

    void successLikeFeedItem(long feedId);

    void successUnlikeFeedItem(long feedId);

    /**
     * Called both when deleting and when hiding a feed item.
     */
    void showDeleteFeedItemProgress();

    void showDeleteFeedItemDialog(long feedId);

    void showDeleteFeedItemCompleted(long feedId);

    void showDeleteFeedItemError(Throwable throwable);

    void showSuggestionReport(long feedId);

    void showRecipeDetail(long recipeId, int position);

    void showFeedDetailToShowRecent(long feedId);

    void showCookedPhoto(long feedId, String photoUrl,String recipeTitle);

    void showKitchenLead();

    void showFollowCompleted(int position, String userName);

    void showFollowError(Throwable throwable);

    void removeFollowLeadItem();

    void showUnfollowCompleted(int recommendUserCardRecyclerViewPosition);

    void showUnfollowError(Throwable throwable);

    void showInvisibleFeedItemDialog(long feedId);

    void showInvisibleFeedItemCompleted(long feedId);

    void showInvisibleFeedItemError(Throwable throwable);
}
