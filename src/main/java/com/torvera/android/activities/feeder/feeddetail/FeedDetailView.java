/*
 * Screen-side callbacks that the feed detail presenter drives: dialogs and navigation it asks for,
 * progress, and the success or error result of each feed, like, delete and comment request.
 */
package com.torvera.android.activities.feeder.feeddetail;

import com.torvera.android.activities.models.FeedComment;
import com.torvera.android.commons.pantry.entities.FeedEntity;

import java.util.List;

public interface FeedDetailView {
    void showDeleteFeedItemDialog(long feedId);

    /**
     * Also shown while a comment is being deleted.
     */
    void showDeleteFeedItemProgress();

    void showDeleteFeedItemCompleted(long feedId);

    void showDeleteFeedItemError(Throwable throwable);

    void showCookedPhoto(long feedId, String imageUrl, String postedUser);

    void showSuggestionReport(long feedId);

    void successLikeFeedItem(long feedId);

    void showLoginOrRegistrationForLike();

    void showKitchenLeadForLike();

    void showLikeFeedItemError(Throwable throwable);

    void successUnlikeFeedItem(long feedId);

    void openKitchen(int kitchenId);

    void openRecipe(int recipeId);

    void showError(Throwable throwable);

    void checkFeedDetail(FeedEntity feedItem);

    /**
     * hasNext is the second value of the comment list response.
     */
    void commentLoaded(List<FeedComment> comments, Boolean hasNext);

    /**
     * pageIndex is the page that failed to load.
     */
    void showCommentError(Throwable throwable, int pageIndex);

    void showSuggestionReportComment(long commentId);

    void showDeleteCommentDialog(long commentId);

    /**
     * Receives the deleted comment's id from the presenter.
     */
    void showDeleteFeedCommentCompleted(long feedId);

    void showDeleteFeedCommentError(Throwable throwable);

    void showProgress();

    void retryPaging();

    void loadNextPage();
}
