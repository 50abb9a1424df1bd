/*
 * Presents the users that one user follows, page by page, and follows or unfollows users from that
 * list. loadPage stores the page in currentPage and fetches that page of followings. Entries
 * missing either user are filtered out, the rest become FollowItem models, and they reach
 * view.addList with the has-next flag; errors reach view.showError with currentPage. loadNextPage
 * steps forward from currentPage and retryFollowListRequest repeats it, so call order decides
 * which pages load. All request handles are collected in compositeDisposable, which onDestroyView
 * ends with d().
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

public class FollowingListPresenterImpl implements FollowListPresenter {

    private final FollowListView<FollowItem> view;
    private final TorveraAccount account;
    private final ApiClient apiClient;
    private final int targetUserId;
    /**
     * Holds the page of the latest request, written before the response arrives, so a failed page
     * stays recorded for retry.
     */
    private int currentPage;
    private a_2 compositeDisposable = new a_2();

    public FollowingListPresenterImpl(FollowListView<FollowItem> view,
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
        // Example: after page 1 was requested, this asks for page 2 and sets currentPage to 2.
        loadPage(currentPage + 1);
    }

    @Override
    public void loadPage(final int page) {
        currentPage = page;
        b_2 disposable = FeederFollowApiClient
                .getFollowings(apiClient, page, targetUserId)
                .s(FollowingListPresenterImpl::filterAndConvertPage)
                .z(sm.a_2.b)
                .t(wl.Timber.e())
                .x(
                        c -> {
                            // a is read as the model list and b as the Pagination, the order in
                            // which filterAndConvertPage produced them.
                            List<FollowItem> list = (List<FollowItem>) c.a;
                            final boolean existNext = ((Pagination) c.b).hasNext();
                            // Hands over this call's page argument, not currentPage, so the view
                            // learns which page the items belong to.
                            view.addList(list, existNext, page);
                        },
                        throwable -> handleLoadError(this, throwable)
                );

        // Tracked in compositeDisposable, which onDestroyView passes to d().
        compositeDisposable.c(disposable);
    }

    // Drops entries without both users and converts the rest to models, keeping the pagination.
    private static c_2 filterAndConvertPage(c_2 c) {
        // Entries lacking a target user or a user are removed before conversion. The view may
        // therefore get fewer items than the server returned, even none, with the original
        // pagination kept.
        final List<FollowItemEntity> list = ListUtils.filter((List<FollowItemEntity>) c.a, FollowingListPresenterImpl::hasTargetUserAndUser);
        return new c_2<>(FollowItem.entitiesToModelForFollowingList(list), (Pagination) c.b);
    }

    private static boolean hasTargetUserAndUser(FollowItemEntity followItemEntity) {
        return followItemEntity.getTargetUser() != null && followItemEntity.getUser() != null;
    }

    @Override
    public void followUser(final int targetUserId, final String executionType) {
        User currentUser = TorveraAccountManagerExtensionsKt.getLegacyUser(account);
        // Two guards in order: a missing logged-in user leads to login or registration, and a
        // cached user without a kitchen leads to the kitchen lead. The request is sent only when
        // both pass.
        if (currentUser == null) {
            view.showLoginOrRegistration();
            return;
        }
        if (!UserExtensionsKt.hasKitchen(account.getCachedUser())) {
            view.showKitchenLead();
            return;
        }
        // Recorded with the FOLLOWING_LIST mode before the request is sent, whatever its outcome.
        FeedEventLogLogger.sendFollowTapInFollowListLog(targetUserId, FeedEventLogLogger.FollowListMode.FOLLOWING_LIST);
        t_2<FollowItemEntity> disposable = FeederFollowApiClient
                .followUser(apiClient, currentUser.getId(), targetUserId, executionType)
                .z(sm.a_2.b)
                .t(wl.Timber.e());

        b_2 dispose = disposable
                .x(
                        c -> {
                            // The user name shown on success comes from the target user in the
                            // response entity.
                            final String userName = c.getTargetUser().getName();
                            view.showFollowCompleted(targetUserId, userName);
                        },
                        view::showFollowError
                );

        compositeDisposable.c(dispose);
    }

    @Override
    public void unfollowUser(final int targetUserId, final String executionType) {
        User currentUser = TorveraAccountManagerExtensionsKt.getLegacyUser(account);
        // Returns quietly when no user is logged in; no login prompt is shown here.
        if (currentUser == null) {
            return;
        }
        ul.b_2 cmp = FeederFollowApiClient
                .unfollowUser(apiClient, currentUser.getId(), targetUserId, executionType)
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
        // Repeats the last requested page, e.g. page 2 again after page 2 failed.
        loadPage(currentPage);
    }

    @Override
    public void onDestroyView() {
        // The single place d() is called on the container that holds every load, follow and
        // unfollow handle.
        compositeDisposable.d();
    }

    private static void handleLoadError(FollowingListPresenterImpl followListPresenter, Throwable throwable) {
        // Reports currentPage, the page most recently requested, alongside the error.
        followListPresenter.view.showError(throwable, followListPresenter.currentPage);
    }
}
