/*
 * Declares the callbacks a presenter uses to drive a follow-list screen: appending a page with its
 * has-next flag and page number, opening a kitchen, showing login or kitchen prompts, and
 * reporting follow, unfollow and load results.
 */
package com.torvera.android.activities.feeder.followlist;

import com.torvera.android.activities.models.FollowListItem;

import java.util.List;

public interface FollowListView<T extends FollowListItem> {
    void addList(List<T> followListItems, boolean existNext, int nextPage);

    void showUserKitchen(int userId);

    void showKitchenLead();

    void showLoginOrRegistration();

    void showFollowCompleted(int userId, String userName);

    void showFollowError(Throwable e);

    void showUnfollowCompleted(int userId);

    void showUnfollowError(Throwable e);

    void showError(Throwable e, int page);
}
