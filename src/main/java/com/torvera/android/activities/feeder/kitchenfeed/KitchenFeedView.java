/*
 * Callbacks that the kitchen feed presenter drives: navigation targets, confirmation dialogs,
 * progress and completion or error reports for delete, hide, paging and like actions, and login or
 * kitchen prompts for liking. Each completion receives the affected feed item id, so the screen
 * can update that row alone.
 */
package com.torvera.android.activities.feeder.kitchenfeed;

import com.torvera.android.activities.models.FeedItem;

import java.util.List;

public interface KitchenFeedView {

    void showRecipeDetail(long recipeId, int feedSourceType);

    void showFeedDetail(long feedItemId);

    void openKitchen(long userId, int feedSourceType);

    void showCookedPhoto(long oirepoId, String description, String photoUrl);

    void showSuggestionReport(long commentId);

    void showDeleteFeedItemProgress();

    void showDeleteFeedItemCompleted(long feedItemId);

    void showDeleteFeedItemDialog(long feedItemId);

    void showInvisibleFeedItemCompleted(long feedItemId);

    void showInvisibleFeedItemDialog(long feedItemId);

    /**
     * Receives each loaded page in order; the presenter has already advanced its cursor by the
     * time this runs.
     */
    void showFeedCompleted(List<FeedItem> feedItems);

    void showFeedError(Throwable throwable);

    void showDeleteFeedItemError(Throwable throwable);

    void showInvisibleFeedItemError(Throwable throwable);

    void showFeedDetailToShowRecent(long feedItemId);

    void successLikeFeedItem(long feedItemId);

    void showLikeFeedItemError(Throwable throwable);

    void successUnlikeFeedItem(long feedItemId);

    void showLoginOrRegistrationForLike();

    void showKitchenLeadForLike();
}
