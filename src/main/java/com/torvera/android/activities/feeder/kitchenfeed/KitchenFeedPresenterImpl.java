/*
 * Drives the user kitchen feed screen: tap handlers send an event log entry in user feed mode and
 * then forward to the view, while paging, delete, hide, like and unlike go through
 * FeedItemApiClient and report back through view callbacks. Paging keeps a cursor in
 * lastLoadedItemId, which each successful non-empty page advances and the next loadFeed sends.
 * Every subscription goes into one CompositeDisposable that onDestroy disposes, so the owner calls
 * onDestroy when the screen goes away.
 */
package com.torvera.android.activities.feeder.kitchenfeed;

import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.FeedItemApiClient;
import com.torvera.android.activities.consts.FeedConstants;
import com.torvera.android.activities.datastore.hiddenfeeditem.HiddenFeedItemDataStore;
import com.torvera.android.activities.models.FeedItem;
import com.torvera.android.activities.tools.FeedEventLogLogger;
import com.torvera.android.activities.utils.FeedItemUtils;
import com.torvera.android.activities.utils.FeedViewUtils;

import mapper.FeedMappers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class KitchenFeedPresenterImpl implements KitchenFeedPresenter {

    private final KitchenFeedView view;
    private HiddenFeedItemDataStore hiddenFeedItemDataStore;
    private final ApiClient apiClient;
    private int userId;
    /**
     * Paging cursor sent with each feed request. It starts from the constructor value and only
     * updateSinceId moves it, after a page that has items, so an empty page leaves it unchanged
     * and the next call asks from the same point.
     */
    private long lastLoadedItemId;
    /**
     * The page request in flight. The progress footer asks for the next page on every rebind, so
     * loadFeed sends nothing while this one is still running.
     */
    private Disposable feedDisposable;
    /**
     * Holds every request this presenter starts so that onDestroy can cancel them together. Once
     * it is disposed, CompositeDisposable disposes anything added later at once.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public KitchenFeedPresenterImpl(
            KitchenFeedView view,
            ApiClient apiClient,
            int userId,
            long lastLoadedItemId,
            HiddenFeedItemDataStore hiddenFeedItemDataStore) {
        this.view = view;
        this.apiClient = apiClient;
        this.userId = userId;
        this.lastLoadedItemId = lastLoadedItemId;
        this.hiddenFeedItemDataStore = hiddenFeedItemDataStore;
    }

    //======================================================================================
    // KitchenFeedPresenter implementations

    @Override
    public void showCookedPhoto(long feedItemId, String referrer, String subjectText, String messageText) {
        FeedEventLogLogger.sendOirepoTapLog(feedItemId, referrer, FeedConstants.FeedMode.MODE_USER);
        view.showCookedPhoto(feedItemId, subjectText, messageText);
    }

    @Override
    public void showTsukurepoPhoto(long feedItemId, String referrer, String subjectText, String messageText) {
        FeedEventLogLogger.sendTsukurepoPhotoTapLog(feedItemId, referrer, FeedConstants.FeedMode.MODE_USER);
        view.showFeedDetail(feedItemId);
    }

    @Override
    public void showEasyPostPhoto(long feedItemId, String referrer, String subjectText, String messageText) {
        FeedEventLogLogger.sendEasyPostPhotoTapLog(feedItemId, referrer, FeedConstants.FeedMode.MODE_USER);
        view.showFeedDetail(feedItemId);
    }

    @Override
    public void showFeedDetailByCommentCount(long feedItemId, String referrer) {
        FeedEventLogLogger.sendLikeCommentCountTapLog(feedItemId, referrer, FeedConstants.FeedMode.MODE_USER);
        view.showFeedDetailToShowRecent(feedItemId);
    }

    @Override
    public void showRecipeDetail(long recipeId, String referrer, int feedSourceType) {
        FeedEventLogLogger.sendRecipeTapLog(recipeId, referrer, FeedConstants.FeedMode.MODE_USER);
        view.showRecipeDetail(recipeId, feedSourceType);
    }

    @Override
    public void openKitchen(long userId, String referrer, int feedSourceType) {
        // The userId used here is the parameter naming the kitchen to open, not the field the feed
        // is loaded for.
        FeedEventLogLogger.sendShowUserKitchenLog(userId, feedSourceType, referrer, FeedConstants.FeedMode.MODE_USER);
        view.openKitchen(userId, feedSourceType);
    }

    @Override
    public void sendSuggestionReport(long feedItemId) {
        view.showSuggestionReport(feedItemId);
    }

    @Override
    public void prepareDeleteFeedItem(long feedItemId) {
        view.showDeleteFeedItemDialog(feedItemId);
    }

    @Override
    public void deleteFeedItem(long feedItemId) {
        view.showDeleteFeedItemProgress();
        // On completion, doOnComplete records the id in the hidden-item store before the
        // subscriber tells the view. A failed removal therefore neither stores the id nor reports
        // completion; it only reaches showDeleteFeedItemError.
        Disposable disposable =
                FeedItemApiClient.removeFeedItem(apiClient, feedItemId)
                        .doOnComplete(() -> hideDeletedFeedItem(feedItemId))
                        .subscribe(() -> view.showDeleteFeedItemCompleted(feedItemId), view::showDeleteFeedItemError);
        compositeDisposable.add(disposable);
    }

    @Override
    public void loadFeed() {
        // Once the previous request has ended, the next page is requested; RxJava marks a lambda
        // subscriber disposed after success or error, and onDestroy disposes it otherwise.
        if (feedDisposable != null && !feedDisposable.isDisposed()) {
            return;
        }
        // The request runs on the io scheduler. observeOn comes before map, so mapping, the cursor
        // update and the view callbacks all run on the main thread, and doOnSuccess moves the
        // cursor before showFeedCompleted sees the items.
        feedDisposable =
                FeedItemApiClient.getKitchenFeed(apiClient, lastLoadedItemId, userId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(FeedMappers.FEED_ITEMS)
                        .doOnSuccess(feedItems -> updateSinceId(feedItems))
                        .subscribe(view::showFeedCompleted, view::showFeedError);
        compositeDisposable.add(feedDisposable);
    }

    private void updateSinceId(ArrayList<FeedItem> feedItems) {
        // Skipping empty pages keeps the cursor where it was, and getSinceId is only called with
        // at least one item.
        if (feedItems.size() > 0) {
            lastLoadedItemId = FeedItemUtils.getSinceId(feedItems);
        }
    }

    @Override
    public void prepareInvisibleFeedItem(long feedItemId) {
        view.showInvisibleFeedItemDialog(feedItemId);
    }

    @Override
    public void invisibleFeedItem(long feedItemId) {
        view.showDeleteFeedItemProgress();
        // Sends the same removal request as deleteFeedItem and shows the same progress, but
        // reports through the invisible-item callbacks. The id is added to the hidden-item store
        // only when the request completes.
        Disposable disposable =
                FeedItemApiClient.removeFeedItem(apiClient, feedItemId)
                        .doOnComplete(() -> FeedViewUtils.addHiddenFeedItem(hiddenFeedItemDataStore, feedItemId))
                        .subscribe(() -> notifyInvisibleFeedItemCompleted(feedItemId), view::showInvisibleFeedItemError);
        compositeDisposable.add(disposable);
    }

    //======================================================================================
    // KitchenFeedPresenter implementations

    @Override
    public void likeFeedItem(long feedItemId, String referrer) {
        FeedEventLogLogger.sendLikeTapLog(feedItemId, referrer, FeedConstants.FeedMode.MODE_USER);
        // The tap is logged before the request starts, so it is logged even if the like fails.
        Disposable disposable =
                FeedItemApiClient.likeFeedItem(apiClient, feedItemId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> view.successLikeFeedItem(feedItemId), view::showLikeFeedItemError);
        compositeDisposable.add(disposable);
    }

    @Override
    public void unlikeFeedItem(long feedItemId) {
        // Unlike failures go to the same showLikeFeedItemError callback as like failures.
        Disposable disposable =
                FeedItemApiClient.unlikeFeedItem(apiClient, feedItemId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> notifyUnlikeSuccess(feedItemId), view::showLikeFeedItemError);
        compositeDisposable.add(disposable);
    }

    private void hideDeletedFeedItem(long feedItemId) {
        FeedViewUtils.addHiddenFeedItem(hiddenFeedItemDataStore, feedItemId);
    }

    private void notifyInvisibleFeedItemCompleted(long feedItemId) {
        view.showInvisibleFeedItemCompleted(feedItemId);
    }

    private void notifyUnlikeSuccess(long feedItemId) {
        view.successUnlikeFeedItem(feedItemId);
    }

    @Override
    public void showLoginLeadForLike() {
        view.showLoginOrRegistrationForLike();
    }

    @Override
    public void showKitchenLeadForLike() {
        view.showKitchenLeadForLike();
    }

    @Override
    public void onDestroy() {
        // Cancels every request still running, including a pending page load, so their view
        // callbacks no longer fire.
        compositeDisposable.dispose();
    }
}
