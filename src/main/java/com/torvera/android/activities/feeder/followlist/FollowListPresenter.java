/*
 * Declares the actions a follow-list screen asks of its presenter: paging, retrying, following,
 * unfollowing, opening a kitchen and teardown.
 */
package com.torvera.android.activities.feeder.followlist;

public interface FollowListPresenter {
    void loadNextPage();

    void loadPage(int page);

    void followUser(int targetUserId, String executionType);

    void unfollowUser(int targetUserId, String executionType);

    void showUserKitchen(int userId);

    void retryFollowListRequest();

    void onDestroyView();
}
