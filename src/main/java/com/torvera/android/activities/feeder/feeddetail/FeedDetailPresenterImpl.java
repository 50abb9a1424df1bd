/*
 * Handles the feed detail screen's actions. Taps on the feed, its comments and the paging rows
 * either go straight to the view or start an RxJava call through the API client. Most network
 * calls run on the io scheduler and report back on the main thread, ending in a success or error
 * method of the view. Deletions also record the removed feed item or comment in a hidden-item
 * store once the server call completes. Every subscription started here is kept in one
 * CompositeDisposable.
 */
package com.torvera.android.activities.feeder.feeddetail;

import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.FeedItemApiClient;
import com.torvera.android.activities.api.FeederCommentApiClient;
import com.torvera.android.activities.consts.FeedConstants;
import com.torvera.android.activities.datastore.hiddenfeedcomment.HiddenFeedCommentDataStore;
import com.torvera.android.activities.datastore.hiddenfeeditem.HiddenFeedItemDataStore;
import com.torvera.android.activities.infra.toolbox.ListUtils;
import com.torvera.android.activities.models.FeedComment;
import com.torvera.android.activities.models.FeedItem;
import com.torvera.android.activities.tools.FeedEventLogLogger;
import com.torvera.android.activities.utils.FeedViewUtils;
import com.torvera.android.commons.pantry.entities.FeedCommentEntity;

import androidx.core.util.Pair;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FeedDetailPresenterImpl implements FeedDetailPresenter {

    private FeedDetailView view;
    private final ApiClient apiClient;
    /**
     * Collects each subscription this presenter starts so they can be disposed together.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private HiddenFeedItemDataStore hiddenFeedItemDataStore;
    private HiddenFeedCommentDataStore hiddenFeedCommentDataStore;

    public FeedDetailPresenterImpl(FeedDetailView view,
                                   ApiClient apiClient,
                                   HiddenFeedItemDataStore hiddenFeedItemDataStore,
                                   HiddenFeedCommentDataStore hiddenFeedCommentDataStore) {
        this.view = view;
        this.apiClient = apiClient;
        this.hiddenFeedItemDataStore = hiddenFeedItemDataStore;
        this.hiddenFeedCommentDataStore = hiddenFeedCommentDataStore;
    }

    @Override
    public void showCookedPhoto(long feedId, final String sourceName, String imageUrl, String postedUser) {
        // The tap is logged with the detail-screen mode before the view opens the photo.
        FeedEventLogLogger.sendOirepoTapLog(feedId, sourceName, FeedConstants.FeedMode.FEED_DETAIL);
        view.showCookedPhoto(feedId, imageUrl, postedUser);
    }

    @Override
    public void showFeedDetailByCommentCount(long feedId, String sourceName) {
    }

    @Override
    public void showLoginLeadForLike() {
        view.showLoginOrRegistrationForLike();
    }

    @Override
    public void likeFeedItem(final long feedId, String sourceName) {
        // Logged before the request, so the tap is recorded even if the like fails.
        FeedEventLogLogger.sendLikeTapLog(feedId, sourceName, FeedConstants.FeedMode.FEED_DETAIL);

        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the view is updated.
        final Disposable disposable =
                FeedItemApiClient.likeFeedItem(apiClient, feedId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> view.successLikeFeedItem(feedId),
                                view::showLikeFeedItemError);
        compositeDisposable.add(disposable);
    }

    @Override
    public void showKitchenLeadForLike() {
        view.showKitchenLeadForLike();
    }

    @Override
    public void unlikeFeedItem(final long feedId) {
        // Shares the like error handler, and unlike sends no tap log.
        Disposable disposable = FeedItemApiClient.unlikeFeedItem(apiClient, feedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> this.view.successUnlikeFeedItem(feedId), view::showLikeFeedItemError);
        compositeDisposable.add(disposable);
    }

    @Override
    public void deleteFeedItem(final long feedId) {
        view.showDeleteFeedItemProgress();

        // The hidden-item record is written in doOnComplete, so it is saved only after the server
        // removal succeeds and before the view is told; on error nothing is stored.
        Disposable disposable = FeedItemApiClient.removeFeedItem(apiClient, feedId)
                .doOnComplete(() -> FeedViewUtils.addHiddenFeedItem(hiddenFeedItemDataStore, feedId))
                .subscribe(() -> view.showDeleteFeedItemCompleted(feedId), view::showDeleteFeedItemError);
        compositeDisposable.add(disposable);
    }

    @Override
    public void openRecipe(int id) {
        view.openRecipe(id);
    }

    @Override
    public void openKitchen(int id) {
        view.openKitchen(id);
    }

    /**
     * Hiding and deleting a feed item open the same dialog with the item's feed id.
     */
    @Override
    public void prepareInvisibleFeedItem(FeedItem feedItem) {
        view.showDeleteFeedItemDialog(feedItem.getFeedId());
    }

    @Override
    public void prepareDeleteFeedItem(FeedItem feedItem) {
        view.showDeleteFeedItemDialog(feedItem.getFeedId());
    }

    @Override
    public void sendSuggestionReport(FeedItem feedItem) {
        view.showSuggestionReport(feedItem.getFeedId());
    }


    @Override
    public void openRecipeFromComment(int id) {
        view.openRecipe(id);
    }

    @Override
    public void openKitchenFromComment(int id) {
        view.openKitchen(id);
    }

    @Override
    public void prepareDeleteComment(long commentId) {
        view.showDeleteCommentDialog(commentId);
    }

    @Override
    public void sendSuggestionReportComment(long commentId) {
        view.showSuggestionReportComment(commentId);
    }

    @Override
    public void deleteComment(long feedId, long commentId) {
        // Reuses the progress indicator shown for feed item deletion.
        view.showDeleteFeedItemProgress();

        // Because doOnComplete comes after observeOn, the hidden comment is stored on the main
        // thread and only when the server delete succeeds; the view then receives the comment id.
        Disposable disposable = FeederCommentApiClient.deleteFeedComment(apiClient, feedId, commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> FeedViewUtils.addHiddenFeedComment(hiddenFeedCommentDataStore, commentId))
                .subscribe(() -> view.showDeleteFeedCommentCompleted(commentId), view::showDeleteFeedCommentError);
        compositeDisposable.add(disposable);
    }

    /**
     * Both paging taps are forwarded to the view, and no API call is made here.
     */
    @Override
    public void retryPaging() {
        view.retryPaging();
    }

    @Override
    public void loadNextPage() {
        view.loadNextPage();
    }

    @Override
    public void loadComment(final long feedId, final int pageIndex) {
        // Fetches pages of 10 comments; the response pair carries the comment entities first and
        // the has-next flag second.
        Disposable disposable = FeederCommentApiClient.getCommentList(apiClient, feedId, pageIndex, 10)
                .subscribeOn(Schedulers.io())
                .map(entityResponse -> {
                    // drop comments whose user is missing before converting to models
                    List<FeedCommentEntity> entityItems = entityResponse.first;
                    List<FeedCommentEntity> filteredByUser = ListUtils.filter(
                            entityItems,
                            entity -> entity.getUser() != null
                    );
                    // The conversion and the user filter run on the io scheduler because observeOn
                    // comes after map.
                    List<FeedComment> comments = FeedComment.entityToModels(filteredByUser);
                    // The has-next flag passes through unchanged to view.commentLoaded.
                    return new Pair<>(comments, entityResponse.second);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> view.commentLoaded(result.first, result.second),
                        throwable -> view.showCommentError(throwable, pageIndex));
        compositeDisposable.add(disposable);
    }

    @Override
    public void loadFeed(final long feedId) {
        // Progress is shown before the request starts; checkFeedDetail receives the raw
        // FeedEntity, not a model.
        view.showProgress();
        Disposable disposable = FeedItemApiClient.getFeedDetail(apiClient, feedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        view::checkFeedDetail,
                        view::showError
                );
        compositeDisposable.add(disposable);
    }
}
