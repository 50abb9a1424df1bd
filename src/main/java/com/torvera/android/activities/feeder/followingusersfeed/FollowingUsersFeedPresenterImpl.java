/*
 * Drives a feed of followed users: it loads pages from the API into a view, passes taps on to the
 * view while logging events, and sends follow, like and removal requests. Most network calls
 * subscribe on the IO scheduler and observe on the main thread. loadFirstPage resets the paging
 * state, fetches insert items, then chains into loadNextPage, which moves the page counter and
 * cursor forward for the next request. Every subscription goes into one composite, which
 * onDestroyView disposes. Two static fields are shared by all instances: the feed ids already
 * logged as viewed, and a one-time flag for the first-follow recommendation log.
 */
package com.torvera.android.activities.feeder.followingusersfeed;

import android.util.Pair;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.account.TorveraAccountManagerExtensionsKt;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.FeedItemApiClient;
import com.torvera.android.activities.api.FeederFollowApiClient;
import com.torvera.android.activities.consts.FeedConstants;
import com.torvera.android.activities.datastore.hiddenfeeditem.HiddenFeedItemDataStore;
import com.torvera.android.activities.infra.toolbox.ListUtils;
import com.torvera.android.activities.models.FeedItem;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.tools.FeedEventLogLogger;
import com.torvera.android.activities.utils.FeedItemUtils;
import com.torvera.android.activities.utils.FeedViewUtils;
import com.torvera.android.commons.pantry.entities.FeedEntity;
import com.torvera.android.commons.pantry.entities.FollowItemEntity;

import filters.FeedItemFilter;
import com.torvera.android.activities.datastore.appinitialization.TorveraUserKt;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * ソーシャルグラフベースのフィードのPresenter
 */
public class FollowingUsersFeedPresenterImpl implements FollowingUsersFeedPresenter {
    private final FollowingUsersFeedView view;
    private final TorveraAccount torveraAccount;
    private final ApiClient apiClient;
    /**
     * Cursor sent with the next page request: -1 after loadFirstPage, then the since id of the
     * last loaded page, taken from FeedItemUtils.getSinceId.
     */
    private long lastLoadedItemId;
    /**
     * The page request in flight. The progress footer asks for the next page on every rebind, so
     * loadNextPage sends nothing while this one is still running.
     */
    private Disposable nextPageDisposable;
    /**
     * Zero-based index of the next page; it is passed to the view with each page and then
     * incremented.
     */
    private int page;
    private HiddenFeedItemDataStore hiddenFeedItemDataStore;
    /**
     * Holds every request subscription so that onDestroyView can cancel them together; once it is
     * disposed, any later add disposes the new subscription at once.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Feed ids already logged as viewed. Because it is static, every presenter instance shares it,
     * and a loadFirstPage call on any instance clears it.
     */
    private static Set<Long> pvLoggedPositionList = new HashSet<>();
    /**
     * Static and never reset in this class, so the first-follow recommendation view log is sent at
     * most once per process.
     */
    private static boolean isFirstFollowRecommendLogSent = false;

    public FollowingUsersFeedPresenterImpl(FollowingUsersFeedView view, TorveraAccount torveraAccount, ApiClient apiClient, long lastLoadedItemId, int page, HiddenFeedItemDataStore hiddenFeedItemDataStore) {
        this.view = view;
        this.torveraAccount = torveraAccount;
        this.apiClient = apiClient;
        this.lastLoadedItemId = lastLoadedItemId;
        this.page = page;
        this.hiddenFeedItemDataStore = hiddenFeedItemDataStore;
    }

    @Override
    public void loadFirstPage() {
        // Clearing the set lets view logs go out again for items that are rebound after a reload,
        // and the first request goes out with cursor -1 as page 0.
        pvLoggedPositionList.clear();
        lastLoadedItemId = -1L;
        page = 0;
        // A page still loading from before the reset is dropped, so the first page is asked for.
        if (nextPageDisposable != null) {
            nextPageDisposable.dispose();
        }

        // Guests get only the guest header; no insert items or pages are loaded.
        if (torveraAccount.hasNoCredentials()) {
            view.showHeaderForGuest();
            return;
        }

        final Single<List<FeedEntity>> insertItemSingle = FeedItemApiClient.getInsertItemList(apiClient, FeedConstants.FeedMode.MODE_FOLLOWING.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Once the insert items have arrived or failed, start loading the feed itself
        final Disposable disposable = insertItemSingle.doAfterSuccess(feedEntityList -> loadNextPage())
                .subscribe(this::setInsertItem, throwable -> {
                    // A failed insert-item fetch still loads the feed, only without insert items.
                    Timber.e(throwable);
                    loadNextPage();
                });
        compositeDisposable.add(disposable);
    }

    private void addPageToView(List<FeedItem> feedItemList) {
        // Example: after loadFirstPage the first result reaches the view as page 0, page becomes
        // 1, and the cursor moves to that page's since id.
        view.addList(Pair.create(feedItemList, page));

        page++;
        lastLoadedItemId = FeedItemUtils.getSinceId(feedItemList);
    }

    private void setInsertItem(List<FeedEntity> feedEntityList) {
        view.setInsertItem(feedEntityList);
    }

    private static List<FeedItem> filterFeedItems(List<FeedEntity> feedEntityList) {
        // Converts entities to models and keeps only those that FeedItemFilter accepts, so a page
        // can reach the view with fewer items than the API returned, or with none.
        return ListUtils.filter(FeedItem.entityToModels(feedEntityList), FeedItemFilter.INSTANCE);
    }

    @Override
    public void loadNextPage() {
        // A disposed handle, including one that loadFirstPage disposed, lets a new request
        // through.
        if (nextPageDisposable != null && !nextPageDisposable.isDisposed()) {
            return;
        }
        nextPageDisposable = FeedItemApiClient.getFollowingUsersFeed(apiClient, lastLoadedItemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(FollowingUsersFeedPresenterImpl::filterFeedItems)
                .subscribe(this::addPageToView, view::showError);
        compositeDisposable.add(nextPageDisposable);
    }

    @Override
    public void onReloadByFirstFollow() {
        FeedEventLogLogger.sendReloadTapOnFirstFollowRecommend();
        view.reload();
    }

    @Override
    public void unfollowUserByFirstFollow(int userId, String from) {
        // Unlike the other first-follow actions, this sends no first-follow log of its own.
        unfollowUser(userId, from);
    }

    @Override
    public void openKitchenByFirstFollow(int userId) {
        FeedEventLogLogger.sendShowUserKitchenOnFirstFollowRecommend(userId);
        view.openKitchen(userId);
    }

    @Override
    public void followUserByFirstFollow(int userId, String from) {
        // A guest is sent to login first, then a user without a kitchen to the kitchen lead; the
        // follow tap is logged only once both checks pass.
        final User meUser = TorveraAccountManagerExtensionsKt.getLegacyUser(torveraAccount);
        if (meUser == null) {
            view.showLoginOrRegistration();
            return;
        }

        if (!TorveraUserKt.hasKitchen(torveraAccount.getCachedUser())) {
            view.showKitchenLead();
            return;
        }

        FeedEventLogLogger.sendFollowTapOnFirstFollowRecommend(userId);

        // The user id is narrowed to int for the API. doOnSuccess raises the cached follow count
        // before the subscriber runs, so the count already includes the new follow when the view
        // is told.
        final Disposable disposable = FeederFollowApiClient.followUser(apiClient, (int) meUser.getId().getValue(), userId, from)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(incrementFollowCountOnFirstFollow(meUser))
                .subscribe(notifyFollowCompletedByFirstFollow(userId), firstFollowError -> view.showFollowError(firstFollowError));
        compositeDisposable.add(disposable);
    }

    @Override
    public void onShowFirstFollowRecommend(FeedItem feedItem) {
        // Logs only the first time in the process, however many times the recommendation is shown.
        if (!isFirstFollowRecommendLogSent) {
            FeedEventLogLogger.sendShowFirstFollowRecommend();
            isFirstFollowRecommendLogSent = true;
        }
    }

    private static Consumer<FollowItemEntity> incrementFollowCountOnFirstFollow(final User meUser) {
        // Changes the User returned by getLegacyUser in place, one step per successful follow.
        return followItem -> {
            meUser.setFollowCount(meUser.getFollowCount() + 1);
        };
    }

    private Consumer<FollowItemEntity> notifyFollowCompletedByFirstFollow(final int userId) {
        return followItem -> {
            // The target user's name comes from the server response, not from local data.
            view.showFollowCompletedByFirstFollow(userId, followItem.getTargetUser().getName());
        };
    }

    @Override
    public void onRetryFeed() {
        view.showProgressFeed();
    }

    @Override
    public void onShowAllTabButtonClick() {
        view.showAllTab();
    }

    @Override
    public void likeFeedItem(long feedId, String from) {
        // The log is sent before the request, so it is recorded even if the like fails.
        FeedEventLogLogger.sendLikeTapLog(feedId, from, FeedConstants.FeedMode.MODE_FOLLOWING);

        final Disposable disposable = FeedItemApiClient.likeFeedItem(apiClient, feedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(notifySuccessLikeFeedItem(feedId), likeFeedItemError -> view.showLikeFeedItemError(likeFeedItemError));
        compositeDisposable.add(disposable);
    }

    private Action notifySuccessLikeFeedItem(final long feedId) {
        return () -> view.successLikeFeedItem(feedId);
    }

    @Override
    public void unlikeFeedItem(long feedId) {
        final Disposable disposable = FeedItemApiClient.unlikeFeedItem(apiClient, feedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(notifySuccessUnlikeFeedItem(feedId), unlikeFeedItemError -> view.showUnlikeFeedItemError(unlikeFeedItemError));
        compositeDisposable.add(disposable);
    }

    private Action notifySuccessUnlikeFeedItem(final long feedId) {
        return () -> view.successUnlikeFeedItem(feedId);
    }

    @Override
    public void followUser(long feedId, String from, final int userId, String followSource) {
        // Same gating as followUserByFirstFollow; only the log sent, the follow source passed to
        // the API and the view callback differ.
        final User meUser = TorveraAccountManagerExtensionsKt.getLegacyUser(torveraAccount);
        if (meUser == null) {
            view.showLoginOrRegistration();
            return;
        }

        if (!TorveraUserKt.hasKitchen(torveraAccount.getCachedUser())) {
            view.showKitchenLead();
            return;
        }

        FeedEventLogLogger.sendFollowTapLog(feedId, userId, from, FeedConstants.FeedMode.MODE_FOLLOWING);

        final Disposable disposable = FeederFollowApiClient.followUser(apiClient, (int) meUser.getId().getValue(),
                userId, followSource).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(incrementFollowCount(meUser))
                .subscribe(notifyFollowCompleted(userId), followError -> view.showFollowError(followError));
        compositeDisposable.add(disposable);
    }

    private static Consumer<FollowItemEntity> incrementFollowCount(final User meUser) {
        return followItem -> {
            meUser.setFollowCount(meUser.getFollowCount() + 1);
        };
    }

    private Consumer<FollowItemEntity> notifyFollowCompleted(final int userId) {
        return followItem -> {
            view.showFollowCompleted(userId, followItem.getTargetUser().getName());
        };
    }

    @Override
    public void unfollowUser(int userId, String from) {
        final User meUser = TorveraAccountManagerExtensionsKt.getLegacyUser(torveraAccount);

        if (meUser == null) {
            // Logs the exception without throwing it, then shows the kitchen lead for like.
            Timber.e(new IllegalStateException("Unfollow button never show for guest"));
            view.showKitchenLeadForLike();
            return;
        }

        final Disposable disposable = FeederFollowApiClient.unfollowUser(apiClient, (int) meUser.getId().getValue(),
                userId, from).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> decrementFollowCount(meUser))
                .subscribe(notifyUnfollowCompleted(userId), unfollowError -> view.showUnfollowError(unfollowError));
        compositeDisposable.add(disposable);
    }

    private static void decrementFollowCount(User meUser) {
        meUser.setFollowCount(meUser.getFollowCount() - 1);
    }

    private Action notifyUnfollowCompleted(final int userId) {
        return () -> view.showUnfollowCompleted(userId);
    }

    @Override
    public void showCookedPhoto(long feedId, String from, String imagePanoramaUrl, String message) {
        // Cooked-photo taps open a photo view, while the easy-post and tsukurepo taps log their
        // own events and open the feed detail instead.
        FeedEventLogLogger.sendOirepoTapLog(feedId, from, FeedConstants.FeedMode.MODE_FOLLOWING);
        view.showCookedPhoto(feedId, imagePanoramaUrl, message);
    }

    @Override
    public void showEasyPostPhoto(long feedId, String from, String imagePanoramaUrl, String message) {
        FeedEventLogLogger.sendEasyPostPhotoTapLog(feedId, from, FeedConstants.FeedMode.MODE_FOLLOWING);
        view.showFeedDetail(feedId);
    }

    @Override
    public void showTsukurepoPhoto(long feedId, String from, String imagePanoramaUrl, String message) {
        FeedEventLogLogger.sendTsukurepoPhotoTapLog(feedId, from, FeedConstants.FeedMode.MODE_FOLLOWING);
        view.showFeedDetail(feedId);
    }

    @Override
    public void showFeedDetailByComment(long feedId, String from) {
        FeedEventLogLogger.sendCommentTapLog(feedId, from, FeedConstants.FeedMode.MODE_FOLLOWING);
        view.showFeedDetailToShowRecent(feedId);
    }

    @Override
    public void showFeedDetailByCommentCount(long feedId, String from) {
        FeedEventLogLogger.sendLikeCommentCountTapLog(feedId, from, FeedConstants.FeedMode.MODE_FOLLOWING);
        view.showFeedDetailToShowRecent(feedId);
    }

    @Override
    public void openKitchen(long feedId, String from, int userId) {
        FeedEventLogLogger.sendShowUserKitchenLog(feedId, userId, from, FeedConstants.FeedMode.MODE_FOLLOWING);
        view.openKitchen(userId);
    }

    @Override
    public void showRecipeDetail(long feedId, String from, int recipeId) {
        FeedEventLogLogger.sendRecipeTapLog(feedId, from, FeedConstants.FeedMode.MODE_FOLLOWING);
        view.showRecipeDetail(feedId, recipeId);
    }

    @Override
    public void prepareDeleteFeedItem(long feedId) {
        view.showDeleteFeedItemDialog(feedId);
    }

    @Override
    public void prepareInvisibleFeedItem(long feedId) {
        view.showInvisibleFeedItemDialog(feedId);
    }

    @Override
    public void invisibleFeedItem(long feedId) {
        // Progress is shown before the request starts. doOnComplete stores the id in
        // hiddenFeedItemDataStore before the completion callback runs; on error nothing is stored.
        view.showDeleteFeedItemProgress();
        final Disposable disposable = FeedItemApiClient.removeFeedItem(apiClient, feedId)
                .doOnComplete(hideInvisibleFeedItem(feedId))
                .subscribe(showInvisibleFeedItemCompleted(feedId), showInvisibleFeedItemError -> view.showInvisibleFeedItemError(showInvisibleFeedItemError));
        compositeDisposable.add(disposable);
    }

    private Action showInvisibleFeedItemCompleted(final long feedId) {
        return () -> notifyInvisibleFeedItemCompleted(feedId);
    }

    private void notifyInvisibleFeedItemCompleted(final long feedId) {
        view.showInvisibleFeedItemCompleted(feedId);
    }

    private Action hideInvisibleFeedItem(final long feedId) {
        return () -> FeedViewUtils.addHiddenFeedItem(hiddenFeedItemDataStore, feedId);
    }

    @Override
    public void deleteFeedItem(long feedId) {
        view.showDeleteFeedItemProgress();
        // Same removal request and hidden-item record as invisibleFeedItem; only the view
        // callbacks differ.
        final Disposable disposable = FeedItemApiClient.removeFeedItem(apiClient, feedId)
                .doOnComplete(hideDeletedFeedItem(feedId))
                .subscribe(notifyDeleteFeedItemCompleted(feedId), view::showDeleteFeedItemError);
        compositeDisposable.add(disposable);
    }

    private Action hideDeletedFeedItem(final long feedId) {
        return () -> FeedViewUtils.addHiddenFeedItem(hiddenFeedItemDataStore, feedId);
    }

    private Action notifyDeleteFeedItemCompleted(final long feedId) {
        return () -> view.showDeleteFeedItemCompleted(feedId);
    }

    @Override
    public void sendSuggestionReport(long feedId) {
        view.showSuggestionReport(feedId);
    }

    @Override
    public void onCloseFeedGoiken() {
        view.closeGoiken();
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
    public void showGoiken(String message, String articleUrl) {
        view.showGoiken(message, articleUrl);
    }

    @Override
    public void onFeedItemBind(FeedItem feedItem) {
        // Sends the view log once per feed id until the next loadFirstPage, however often the item
        // is rebound while scrolling.
        if (!pvLoggedPositionList.contains(feedItem.getFeedId())) {
            pvLoggedPositionList.add(feedItem.getFeedId());
            Timber.d("sendPv:%s", feedItem.getFeedId());
            FeedEventLogLogger.sendShowRecommendUser(feedItem.getFeedId(), feedItem.getType(), FeedConstants.FeedMode.MODE_FOLLOWING);
        }
    }

    @Override
    public void onDestroyView() {
        // Disposing rather than clearing leaves the composite unusable, so any request started
        // after this is cancelled as soon as it is added.
        compositeDisposable.dispose();
    }
}
