/*
 * Row contract for follow lists: shown user's id, name and thumbnail, plus a follow status callers
 * can read and change.
 */
package com.torvera.android.activities.models;

import com.torvera.android.activities.ui.widget.FollowButtonSymbolView;

public interface FollowListItem {
    FollowButtonSymbolView.FollowStatus getFollowStatus();

    int getTargetUserId();

    String getThumbUrl();

    String getUserName();

    void setFollowStatus(FollowButtonSymbolView.FollowStatus followStatus);
}
