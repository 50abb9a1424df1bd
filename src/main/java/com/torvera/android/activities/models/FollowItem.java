/*
 * Models one row of a follow list: a user's id, name and thumbnail, plus whether they are
 * followed. The three static converters walk an entity list in order and build one item per
 * entity. The follower converter reads each entity's user, while the following and recommendation
 * converters read its target user. Only the recommendation converter fills the caption. The follow
 * flag is stored as a boolean and exposed through the FollowListItem status methods, and parceling
 * goes through EasyParcelable via CREATOR.
 */
package com.torvera.android.activities.models;

import android.content.Context;
import android.os.Parcelable;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.widget.FollowButtonSymbolView;
import com.torvera.android.commons.pantry.entities.FollowItemEntity;

import java.util.ArrayList;
import java.util.List;

public class FollowItem extends EasyParcelable implements FollowListItem {

    private int targetUserId;
    private String userName;
    private String thumbUrl;
    /**
     * Set only by the five-argument constructor; the four-argument one leaves it null, so
     * getCaption can return null.
     */
    private String caption;
    /**
     * Single source for the follow state; both setFollowing and setFollowStatus write it, and
     * getFollowStatus derives the status from it.
     */
    private boolean isFollowing;

    public FollowItem(int targetUserId, String userName, String thumbUrl, boolean following) {
        this.targetUserId = targetUserId;
        this.userName = userName;
        this.thumbUrl = thumbUrl;
        this.isFollowing = following;
    }

    public FollowItem(int targetUserId, String userName, String thumbUrl, boolean following, String caption) {
        this.targetUserId = targetUserId;
        this.userName = userName;
        this.thumbUrl = thumbUrl;
        this.isFollowing = following;
        this.caption = caption;
    }

    /**
     * Builds rows from each entity's user rather than its target user. An empty list gives an
     * empty result, and a null list throws when the loop starts.
     */
    public static List<FollowItem> entitiesToModelForFollowerList(List<FollowItemEntity> entities) {
        List<FollowItem> result = new ArrayList<>();
        for (FollowItemEntity entity : entities) {
            // A null connection is treated as not following, so rows with no connection data show
            // the unfollowed state instead of failing.
            result.add(new FollowItem(
                    entity.getUser().getId(),
                    entity.getUser().getName(),
                    entity.getUser().getUserThumbnail(),
                    entity.getConnection() == null ? false : entity.getConnection().getFollowing()));
        }
        return result;
    }

    /**
     * Same as the follower conversion but reads getTargetUser(), so the row shows the other side
     * of the relationship.
     */
    public static List<FollowItem> entitiesToModelForFollowingList(List<FollowItemEntity> entities) {
        List<FollowItem> result = new ArrayList<>();
        for (FollowItemEntity entity : entities) {
            result.add(new FollowItem(
                    entity.getTargetUser().getId(),
                    entity.getTargetUser().getName(),
                    entity.getTargetUser().getUserThumbnail(),
                    entity.getConnection() == null ? false : entity.getConnection().getFollowing()));
        }
        return result;
    }

    /**
     * The context is needed only to format the caption, so it must be non-null even for a one-item
     * list.
     */
    public static List<FollowItem> entitiesToModelForRecommendUserList(List<FollowItemEntity> entities, Context context) {
        List<FollowItem> result = new ArrayList<>();
        for (FollowItemEntity entity : entities) {
            // The caption is the recommend-item string formatted with the target user's follower
            // count; for a count of 12, the value 12 is the format argument.
            FollowItem followItem = new FollowItem(
                    entity.getTargetUser().getId(),
                    entity.getTargetUser().getName(),
                    entity.getTargetUser().getUserThumbnail(),
                    entity.getConnection() == null ? false : entity.getConnection().getFollowing(),
                    context.getString(R.string.kitchen_recommend_item_body, entity.getTargetUser().getFollowersCount()));
            result.add(followItem);
        }
        return result;
    }

    public String getCaption() {
        return caption;
    }

    /**
     * Only FOLLOWING and UNFOLLOWING change the flag; any other value, including null, leaves the
     * previous state in place.
     */
    @Override
    public void setFollowStatus(FollowButtonSymbolView.FollowStatus followStatus) {
        if (followStatus == FollowButtonSymbolView.FollowStatus.FOLLOWING) {
            isFollowing = true;
        } else if (followStatus == FollowButtonSymbolView.FollowStatus.UNFOLLOWING) {
            isFollowing = false;
        }
    }

    /**
     * Always returns one of the two states, so a status ignored by setFollowStatus reads back as
     * the earlier one.
     */
    @Override
    public FollowButtonSymbolView.FollowStatus getFollowStatus() {
        return isFollowing ? FollowButtonSymbolView.FollowStatus.FOLLOWING : FollowButtonSymbolView.FollowStatus.UNFOLLOWING;
    }

    @Override
    public int getTargetUserId() {
        return targetUserId;
    }

    @Override
    public String getThumbUrl() {
        return thumbUrl;
    }

    @Override
    public String getUserName() {
        return userName;
    }

    /**
     * Sets the flag directly, bypassing the status mapping used by setFollowStatus.
     */
    public void setFollowing(boolean following) {
        isFollowing = following;
    }

    /**
     * Android finds this field by name when rebuilding the object from a parcel, so it must stay
     * public static.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<FollowItem> CREATOR = new EasyParcelable.EasyCreator<>(FollowItem.class);

}
