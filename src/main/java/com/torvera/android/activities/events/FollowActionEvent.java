/*
 * Describes a follow or unfollow on a user: a status, the target user id and a flag asking for a
 * follow-tab reload. Follow events also store a user name and a feed flag. The static factories
 * choose the status, and the shorter forms set the reload flag to true. The name and feed flag
 * have no getters here, so they cannot be read from outside.
 */
package com.torvera.android.activities.events;

import com.torvera.android.activities.ui.widget.FollowButtonSymbolView;

public class FollowActionEvent {

    private FollowButtonSymbolView.FollowStatus status;
    private int targetUserId;
    private String userName;
    private boolean isFeed;
    /**
     * Returned by isNeedReloadFowllowTab(). The two shorter factories always set it to true.
     */
    private boolean isNeedReloadFowllowTab;

    /**
     * Shortcut for a follow event: the status is FOLLOWING and the reload flag is true.
     */
    public static FollowActionEvent newFollowEvent(int userId, String userName, boolean isFeed) {
        return new FollowActionEvent(FollowButtonSymbolView.FollowStatus.FOLLOWING, userId, userName, isFeed, true);
    }

    /**
     * Shortcut for an unfollow event: the status is UNFOLLOWING and the reload flag is true.
     */
    public static FollowActionEvent newUnfollowEvent(int userId) {
        return new FollowActionEvent(FollowButtonSymbolView.FollowStatus.UNFOLLOWING, userId, true);
    }

    public static FollowActionEvent newFollowEvent(int userId, String userName, boolean isFeed,boolean isNeedReloadFowllowTab) {
        return new FollowActionEvent(FollowButtonSymbolView.FollowStatus.FOLLOWING, userId, userName, isFeed, isNeedReloadFowllowTab);
    }

    public static FollowActionEvent newUnfollowEvent(int userId,boolean isNeedReloadFowllowTab) {
        return new FollowActionEvent(FollowButtonSymbolView.FollowStatus.UNFOLLOWING, userId, isNeedReloadFowllowTab);
    }

    /**
     * Short form used by the unfollow factories. It leaves userName null and isFeed false.
     */
    public FollowActionEvent(FollowButtonSymbolView.FollowStatus status, int targetUserId, boolean isNeedReloadFowllowTab) {
        this.status = status;
        this.targetUserId = targetUserId;
        this.isNeedReloadFowllowTab = isNeedReloadFowllowTab;
    }

    public FollowActionEvent(FollowButtonSymbolView.FollowStatus status, int targetUserId, String userName, boolean isFeed, boolean isNeedReloadFowllowTab) {
        this.status = status;
        this.targetUserId = targetUserId;
        this.userName = userName;
        this.isFeed = isFeed;
        this.isNeedReloadFowllowTab = isNeedReloadFowllowTab;
    }

    public FollowButtonSymbolView.FollowStatus getStatus() {
        return status;
    }

    public int getTargetUserId() {
        return targetUserId;
    }

    public boolean isNeedReloadFowllowTab() {
        return isNeedReloadFowllowTab;
    }
}
