/*
 * Presents one user's followers page by page and follows or unfollows users from that list.
 * loadPage records the page in currentPage and fetches that page. It drops entries missing either
 * user, converts the rest to FollowItem models, and passes them with the has-next flag to
 * view.addList. Failures go to view.showError with currentPage. loadNextPage and
 * retryFollowListRequest both build on currentPage, so the pages loaded depend on the order of
 * calls. Every request's handle goes into compositeDisposable, and onDestroyView calls d() on it.
 */
package com.torvera.android.activities.feeder.followlist;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.account.TorveraAccountManagerExtensionsKt;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.FeederFollowApiClient;
import com.torvera.android.activities.datastore.appinitialization.UserExtensionsKt;
import com.torvera.android.activities.infra.toolbox.ListUtils;
import com.torvera.android.activities.models.FollowItem;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.network.garage.legacy.Pagination;
import com.torvera.android.activities.tools.FeedEventLogLogger;
import com.torvera.android.commons.pantry.entities.FollowItemEntity;

import kotlin.Pair;

import java.util.List;

import ul.t_2;

import xl.a_2;
import xl.b_2;

public class FollowerListPresenterImpl implements FollowListPresenter {

    private final FollowListView<FollowItem> view;
    private final TorveraAccount account;
    private final ApiClient apiClient;
    private final int targetUserId;
    /**
     * Holds the last page requested. It is set before the request completes, so it also holds the
     * page of a failed load.
     */
    private int currentPage;
    private a_2 compositeDisposable = new a_2();

    public FollowerListPresenterImpl(FollowListView<FollowItem> view,
                                     TorveraAccount account,
                                     ApiClient apiClient,
                                     int userId,
                                     int initialPage) {
        this.view = view;
        this.account = account;
        this.apiClient = apiClient;
        this.targetUserId = userId;
        this.currentPage = initialPage;
    }

    @Override
    public void loadNextPage() {
        // With currentPage at 2 this requests page 3 and moves currentPage to 3.
        loadPage(currentPage + 1);
    }

    @Override
    public void loadPage(final int page) {
        currentPage = page;
        b_2 disposable = FeederFollowApiClient.getFollowers(apiClient, page, targetUserId)
                .s(FollowerListPresenterImpl::filterAndConvertPage)
                .z(sm.a_2.b)
                .t(wl.Timber.e())
                .x(
                        c -> {
                            // The casts read the list from a and the Pagination from b, the order
                            // in which filterAndConvertPage builds them.
                            List<FollowItem> list = (List<FollowItem>) c.a;
                            final boolean existNext = ((Pagination) c.b).hasNext();
                            // page is this call's argument, not currentPage, so the view gets the
                            // page number this response was requested for.
                            view.addList(list, existNext, page);
                        },
                        throwable -> handleLoadError(this, throwable)
                );

        // Added to compositeDisposable so that the d() call in onDestroyView also covers this
        // load.
        compositeDisposable.c(disposable);
    }

    // Drops entries without both users and converts the rest to models, keeping the pagination.
    private static c_2 filterAndConvertPage(c_2 c) {
        // Entries with a null target user or a null user are dropped. A page can therefore reach
        // the view shorter than the server sent it, or empty, while the pagination still says
        // whether more pages exist.
        final List<FollowItemEntity> list = ListUtils.filter((List<FollowItemEntity>) c.a, FollowerListPresenterImpl::hasTargetUserAndUser);
        return new c_2<>(FollowItem.entitiesToModelForFollowerList(list), (Pagination) c.b);
    }

    private static boolean hasTargetUserAndUser(FollowItemEntity followItemEntity) {
        return followItemEntity.getTargetUser() != null && followItemEntity.getUser() != null;
    }

    @Override
    public void followUser(final int targetUserId, final String executionType) {
        User currentUser = TorveraAccountManagerExtensionsKt.getLegacyUser(account);
        // Checks run in order: with no logged-in user the login or registration prompt is shown,
        // and a cached user without a kitchen gets the kitchen lead. The follow request is sent
        // only after both checks pass.
        if (currentUser == null) {
            view.showLoginOrRegistration();
            return;
        }
        if (!UserExtensionsKt.hasKitchen(account.getCachedUser())) {
            view.showKitchenLead();
            return;
        }
        // Logged before the request, so the tap is recorded even if the follow fails.
        FeedEventLogLogger.sendFollowTapInFollowListLog(targetUserId, FeedEventLogLogger.FollowListMode.FOLLOWERS_LIST);
        t_2<FollowItemEntity> disposable = FeederFollowApiClient.followUser(apiClient, currentUser.getId(), targetUserId, executionType)
                .z(sm.a_2.b)
                .t(wl.Timber.e());
        b_2 dispose = disposable
                .x(
                        entity -> {
                            // The completion message uses the name of the target user from the
                            // returned entity.
                            final String userName = entity.getTargetUser().getName();
                            view.showFollowCompleted(targetUserId, userName);
                        },
                        view::showFollowError
                );
        compositeDisposable.c(dispose);
    }

    @Override
    public void unfollowUser(final int targetUserId, final String executionType) {
        User currentUser = TorveraAccountManagerExtensionsKt.getLegacyUser(account);
        // With no logged-in user, unfollow just returns, and unlike followUser no prompt is shown.
        if (currentUser == null) {
            return;
        }
        ul.b_2 cmp = FeederFollowApiClient.unfollowUser(apiClient, currentUser.getId(), targetUserId, executionType)
                .v(sm.a_2.b)
                .n(wl.Timber.e());

        b_2 disposable = cmp
                .t(() -> view.showUnfollowCompleted(targetUserId),
                        view::showUnfollowError);
        compositeDisposable.c(disposable);
    }

    @Override
    public void showUserKitchen(int userId) {
        view.showUserKitchen(userId);
    }

    @Override
    public void retryFollowListRequest() {
        // Reloads currentPage, the page of the last request; after page 3 fails, this asks for
        // page 3 again.
        loadPage(currentPage);
    }

    @Override
    public void onDestroyView() {
        // Loads, follows and unfollows all add their handles to compositeDisposable, and this is
        // the only place d() is called on it.
        compositeDisposable.d();
    }

    private static void handleLoadError(FollowerListPresenterImpl followListPresenter, Throwable throwable) {
        // Passes currentPage, the most recently requested page, as the page that failed.
        followListPresenter.view.showError(throwable, followListPresenter.currentPage);
    }
}
