/*
 * Runs the everyone-mode public feed screen. It fetches the insert items, then pages of feed
 * entries, through the API client on the io scheduler and hands the results to FeedView on the
 * main thread. Paging depends on two fields, the page counter and the lastLoadedItemId cursor:
 * loadFirstPage resets both and each delivered page advances them. Tap handlers send a
 * FeedEventLogLogger event before passing navigation to the view. Like, follow, delete and hide
 * actions call the API and report success or error back to the view. Every subscription goes into
 * one CompositeDisposable, which onDestroyView releases.
 */
package com.torvera.android.activities.feeder.feed;

import static com.torvera.android.activities.account.TorveraAccountManagerExtensionsKt.getLegacyUser;
import static com.torvera.android.activities.api.FeedItemApiClient.getInsertItemList;
import static com.torvera.android.activities.api.FeedItemApiClient.getPublicFeed;
import static com.torvera.android.activities.infra.toolbox.ListUtils.filter;
import static io.reactivex.android.schedulers.AndroidSchedulers.mainThread;
import static io.reactivex.schedulers.Schedulers.io;

import android.util.Pair;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.FeedItemApiClient;
import com.torvera.android.activities.api.FeederFollowApiClient;
import com.torvera.android.activities.consts.FeedConstants;
import com.torvera.android.activities.datastore.appinitialization.TorveraUserKt;
import com.torvera.android.activities.datastore.hiddenfeeditem.HiddenFeedItemDataStore;
import com.torvera.android.activities.models.FeedItem;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.tools.FeedEventLogLogger;
import com.torvera.android.activities.utils.FeedItemUtils;
import com.torvera.android.activities.utils.FeedViewUtils;
import com.torvera.android.commons.pantry.entities.FeedEntity;
import com.torvera.android.commons.pantry.entities.FollowItemEntity;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public class FeedPresenterImpl implements FeedPresenter {
    /**
     * This set is static, so every presenter instance shares these feed ids. They persist until
     * some presenter calls loadFirstPage, and onFeedItemBind checks them so each feed id sends its
     * view log only once.
     */
    private static Set<Long> pvLoggedPositionList = new HashSet<>();

    private final ApiClient apiClient;
    private final TorveraAccount torveraAccount;
    private final FeedView view;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Page index handed to the view with each result. It starts from the constructor value,
     * loadFirstPage resets it to 0, and it grows by one for each delivered page.
     */
    private int page;
    /**
     * Cursor passed to getPublicFeed. loadFirstPage sets it to -1 for the first request, and each
     * delivered page replaces it with FeedItemUtils.getSinceId of that page.
     */
    private long lastLoadedItemId;
    /**
     * The page request in flight. The progress footer asks for the next page on every rebind, so
     * loadNextPage sends nothing while this one is still running.
     */
    private Disposable nextPageDisposable;
    private HiddenFeedItemDataStore hiddenFeedItemDataStore;

    /**
     * page and lastLoadedItemId come from the caller, so paging can continue from the given values
     * instead of starting at zero.
     */
    public FeedPresenterImpl(FeedView view, TorveraAccount torveraAccount, ApiClient apiClient, long lastLoadedItemId, int page, HiddenFeedItemDataStore hiddenFeedItemDataStore) {
        this.view = view;
        this.torveraAccount = torveraAccount;
        this.apiClient = apiClient;
        this.lastLoadedItemId = lastLoadedItemId;
        this.page = page;
        this.hiddenFeedItemDataStore = hiddenFeedItemDataStore;
    }

    @Override
    public void onRetryFeed() {
        view.showProgressFeed();
    }


    @Override
    public void loadFirstPage() {
        // Clearing the shared set lets view logs be sent again for items that are shown again
        // after the reload.
        pvLoggedPositionList.clear();
        lastLoadedItemId = -1;
        page = 0;
        // A page still loading from before the reset is dropped, so the first page is asked for.
        if (nextPageDisposable != null) {
            nextPageDisposable.dispose();
        }
        // 挿入アイテムの取得が終わったらフィード本体を読み込む
        compositeDisposable.add(
                getInsertItemList(apiClient, FeedConstants.FeedMode.MODE_EVERYONE.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(mainThread())
                        .doFinally(this::loadNextPage)
                        .subscribe(this::handleInsertItemList, FeedPresenterImpl::handleLoadFirstPageError));
    }

    @Override
    public void loadNextPage() {
        // A finished Single subscription reports itself disposed. So this check passes when
        // nothing was ever requested, when loadFirstPage disposed the old request, or when the
        // previous request has ended.
        if (nextPageDisposable != null && !nextPageDisposable.isDisposed()) {
            return;
        }
        nextPageDisposable = getPublicFeed(apiClient, lastLoadedItemId)
                .subscribeOn(io())
                .observeOn(mainThread())
                .map(FeedPresenterImpl::filterFeedItems)
                .subscribe(this::handleNextPageList, view::showError);
        compositeDisposable.add(nextPageDisposable);
    }

    private static void handleLoadFirstPageError(Throwable error) {
        Timber.e(error);
    }

    private void handleNextPageList(List<FeedItem> feedItems) {
        // The view gets the page number before the increment: after a reset the first list arrives
        // as page 0 and page then becomes 1.
        Pair pair = Pair.create(feedItems, page);
        view.addList(pair);
        page = page + 1;
        lastLoadedItemId = FeedItemUtils.getSinceId(feedItems);
    }

    private void handleInsertItemList(List<FeedEntity> entities) {
        view.setInsertItem(entities);
    }

    private static List<FeedItem> filterFeedItems(List<FeedEntity> entities) {
        // Entities whose conversion gives null are dropped, so the view is never handed a null
        // item.
        return filter(FeedItem.entityToModels(entities), Objects::nonNull);
    }

    @Override
    public void likeFeedItem(long feedId, String via) {
        // The tap log is sent before the request, so it is recorded even when the like fails.
        FeedEventLogLogger.sendLikeTapLog(feedId, via, FeedConstants.FeedMode.MODE_EVERYONE);

        compositeDisposable.add(
                FeedItemApiClient.likeFeedItem(apiClient, feedId)
                        .subscribeOn(io())
                        .observeOn(mainThread())
                        .subscribe(() -> handleLikeFeedItemSuccess(feedId), view::showLikeFeedItemError));
    }

    @Override
    public void unlikeFeedItem(long feedId) {
        compositeDisposable.add(
                FeedItemApiClient.unlikeFeedItem(apiClient, feedId)
                        .subscribeOn(io())
                        .observeOn(mainThread())
                        .subscribe(() -> handleUnlikeFeedItemSuccess(feedId), view::showUnlikeFeedItemError));
    }

    @Override
    public void showLoginLeadForLike() {
        view.showLoginOrRegistrationForLike();
    }

    @Override
    public void showKitchenLeadForLike() {
        view.showKitchenLeadForLike();
    }

    private void handleLikeFeedItemSuccess(final long feedId) {
        view.successLikeFeedItem(feedId);
    }

    private void handleUnlikeFeedItemSuccess(final long feedId) {
        view.successUnlikeFeedItem(feedId);
    }

    @Override
    public void openKitchen(long userId, String via, int position) {
        FeedEventLogLogger.sendShowUserKitchenLog(userId, position, via, FeedConstants.FeedMode.MODE_EVERYONE);
        view.openKitchen(userId, position);
    }

    @Override
    public void onFeedItemBind(FeedItem feedItem) {
        // 同じフィードの PV ログは一度だけ送信する
        if (!pvLoggedPositionList.contains(feedItem.getFeedId())) {
            pvLoggedPositionList.add(feedItem.getFeedId());
            Timber.d("sendPv:%s", feedItem.getFeedId());
            // おすすめユーザーの場合のログ送信
            FeedEventLogLogger.sendShowRecommendUser(feedItem.getFeedId(), feedItem.getType(), FeedConstants.FeedMode.MODE_EVERYONE);
        }
    }

    @Override
    public void prepareDeleteFeedItem(long feedId) {
        view.showDeleteFeedItemDialog(feedId);
    }

    @Override
    public void deleteFeedItem(long feedId) {
        // Progress is shown before the request; either the completed callback or the error
        // callback follows.
        view.showDeleteFeedItemProgress();

        compositeDisposable.add(
                FeedItemApiClient.removeFeedItem(apiClient, feedId)
                        .doOnComplete(() -> {
                            // The id is written to the hidden-item store before
                            // showDeleteFeedItemCompleted runs, so the store already holds it when
                            // the view reacts; nothing is stored on error.
                            FeedViewUtils.addHiddenFeedItem(hiddenFeedItemDataStore, feedId);
                        })
                        .subscribe(() -> view.showDeleteFeedItemCompleted(feedId),
                                view::showDeleteFeedItemError));
    }

    @Override
    public void onDestroyView() {
        // A disposed CompositeDisposable disposes anything added later at once, so this presenter
        // starts no working request after this call.
        compositeDisposable.dispose();
    }

    @Override
    public void sendSuggestionReport(long feedId) {
        view.showSuggestionReport(feedId);
    }

    @Override
    public void showRecipeDetail(long recipeId, String via, int position) {
        FeedEventLogLogger.sendRecipeTapLog(recipeId, via, FeedConstants.FeedMode.MODE_EVERYONE);
        view.showRecipeDetail(recipeId, position);
    }

    @Override
    public void showCookedPhoto(long feedId, String via, String photoUrl, String recipeTitle) {
        FeedEventLogLogger.sendOirepoTapLog(feedId, via, FeedConstants.FeedMode.MODE_EVERYONE);
        view.showCookedPhoto(feedId, photoUrl, recipeTitle);
    }

    @Override
    public void showTsukurepoPhoto(long feedId, String via, String photoUrl, String recipeTitle) {
        FeedEventLogLogger.sendTsukurepoPhotoTapLog(feedId, via, FeedConstants.FeedMode.MODE_EVERYONE);
        // Unlike showCookedPhoto, the URL and title are not passed on; the view opens the feed
        // detail by id alone.
        view.showFeedDetail(feedId);
    }

    @Override
    public void showEasyPostPhoto(long feedId, String via, String photoUrl, String recipeTitle) {
        FeedEventLogLogger.sendEasyPostPhotoTapLog(feedId, via, FeedConstants.FeedMode.MODE_EVERYONE);
        view.showFeedDetail(feedId);
    }

    @Override
    public void showFeedDetailByComment(long feedId, String via) {
        FeedEventLogLogger.sendCommentTapLog(feedId, via, FeedConstants.FeedMode.MODE_EVERYONE);
        view.showFeedDetailToShowRecent(feedId);
    }

    @Override
    public void showFeedDetailByCommentCount(long feedId, String via) {
        FeedEventLogLogger.sendLikeCommentCountTapLog(feedId, via, FeedConstants.FeedMode.MODE_EVERYONE);
        view.showFeedDetailToShowRecent(feedId);
    }

    @Override
    public void followUser(final long feedId, String via, int position, String origin) {
        final User user = getLegacyUser(torveraAccount);
        // Guests are sent to login first, then a user without a kitchen gets the kitchen lead.
        // Only after both checks pass are the tap log and the follow request sent.
        if (user == null) {
            view.showLoginOrRegistration();
            return;
        }
        if (!TorveraUserKt.hasKitchen(torveraAccount.getCachedUser())) {
            view.showKitchenLead();
            return;
        }
        FeedEventLogLogger.sendFollowTapLog(feedId, position, via, FeedConstants.FeedMode.MODE_EVERYONE);
        Single<FollowItemEntity> followItemEntity = FeederFollowApiClient.followUser(apiClient, (int) user.getId().getValue(), position, origin)
                .subscribeOn(io())
                .observeOn(mainThread());
        compositeDisposable.add(
                followItemEntity
                        .subscribe(it -> {
                                    // The local user's follow count goes up by one only after the
                                    // server confirms the follow.
                                    user.setFollowCount(user.getFollowCount() + 1);
                                    view.showFollowCompleted(position, it.getTargetUser().getName());
                                },
                                view::showFollowError)
        );
    }

    @Override
    public void unfollowUser(int recommendUserCardRecyclerViewPosition, String feedType) {
        final User user = getLegacyUser(torveraAccount);

        if (user == null) {
            // The message records that the unfollow button is never shown to guests, so this case
            // is logged as an error and then falls back to login. Unlike followUser, there is no
            // kitchen check.
            Timber.e(new IllegalStateException("Unfollow button never show for guest"));
            view.showLoginOrRegistration();
            return;
        }

        compositeDisposable.add(
                FeederFollowApiClient.unfollowUser(apiClient, (int) user.getId().getValue(), recommendUserCardRecyclerViewPosition, feedType)
                        .subscribeOn(io())
                        .observeOn(mainThread())
                        .subscribe(() -> {
                            // Mirrors followUser: the count drops by one only on a confirmed
                            // unfollow.
                            user.setFollowCount(user.getFollowCount() - 1);
                            view.showUnfollowCompleted(recommendUserCardRecyclerViewPosition);
                        }, view::showUnfollowError));
    }

    @Override
    public void onRemoveFollowLeadItem() {
        view.removeFollowLeadItem();
    }

    @Override
    public void prepareInvisibleFeedItem(long feedId) {
        view.showInvisibleFeedItemDialog(feedId);
    }

    @Override
    public void invisibleFeedItem(final long feedId) {
        // Hiding uses the same remove request, progress view and hidden-item store write as
        // deleteFeedItem; only the dialog and result callbacks differ.
        view.showDeleteFeedItemProgress();

        compositeDisposable.add(
                FeedItemApiClient.removeFeedItem(apiClient, feedId)
                        .doOnComplete(() -> {
                            FeedViewUtils.addHiddenFeedItem(hiddenFeedItemDataStore, feedId);
                        })
                        .subscribe(() -> view.showInvisibleFeedItemCompleted(feedId),
                                view::showInvisibleFeedItemError));
    }
}
