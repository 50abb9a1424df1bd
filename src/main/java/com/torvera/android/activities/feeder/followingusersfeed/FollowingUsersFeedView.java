/*
 * Callbacks that the presenter uses to drive the screen: delivery of pages and insert items,
 * navigation, dialogs, and the success or error result of each follow, like and removal request.
 */
package com.torvera.android.activities.feeder.followingusersfeed;

import android.util.Pair;

import com.torvera.android.activities.models.FeedItem;
import com.torvera.android.commons.pantry.entities.FeedEntity;

import java.util.List;

/**
 * ソーシャルグラフベースのフィードのView
 */
public interface FollowingUsersFeedView {
    void showError(Throwable throwable);

    void showKitchenLead();

    /**
     * Called at most once per loadFirstPage, for signed-in users only, before the first page is
     * requested.
     */
    void setInsertItem(List<FeedEntity> insertFeedItemEntityList);

    /**
     * The pair carries the filtered items and the zero-based page index they belong to; the list
     * may be empty after filtering.
     */
    void addList(Pair<List<FeedItem>, Integer> pair);

    void showKitchenLeadForLike();

    void showUnfollowCompleted(int userId);

    void showUnfollowError(Throwable unfollowError);

    void showFollowCompleted(int userId, String targetUserName);

    void showFollowCompletedByFirstFollow(int userId, String targetUserName);

    void showFollowError(Throwable followError);

    void showSuggestionReport(long feedId);

    void showGoiken(String message, String articleUrl);

    void closeGoiken();

    void showCookedPhoto(long feedId, String imagePanoramaUrl, String message);

    void showFeedDetail(long feedId);

    void showFeedDetailToShowRecent(long feedId);

    void showRecipeDetail(long feedId, int recipeId);

    void openKitchen(int userId);

    /**
     * Requested after the reload tap on the first-follow recommendation.
     */
    void reload();

    void showAllTab();

    void showProgressFeed();

    void showDeleteFeedItemDialog(long feedId);

    void showInvisibleFeedItemDialog(long feedId);

    void showDeleteFeedItemProgress();

    void showInvisibleFeedItemError(Throwable showInvisibleFeedItemError);

    void showInvisibleFeedItemCompleted(long feedId);

    void showDeleteFeedItemCompleted(long feedId);

    void showDeleteFeedItemError(Throwable throwable);

    void successLikeFeedItem(long feedId);

    void showLikeFeedItemError(Throwable likeFeedItemError);

    void successUnlikeFeedItem(long feedId);

    void showUnlikeFeedItemError(Throwable unlikeFeedItemError);

    /**
     * Shown instead of loading any feed when the account has no credentials.
     */
    void showHeaderForGuest();

    void showLoginOrRegistrationForLike();

    void showLoginOrRegistration();
}
