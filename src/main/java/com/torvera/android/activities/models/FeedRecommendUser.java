/*
 * Model for a user shown in the timeline's recommended-users section, built from a recommendation
 * entity. entityToModel keeps the author, body and follow flag and reduces the header images to
 * their non-empty original strings. entityToModels applies it to each entity in order. Follow
 * state can later be changed through the follow button's status enum.
 */
package com.torvera.android.activities.models;

import android.os.Parcelable;
import android.text.TextUtils;

import com.torvera.android.activities.infra.toolbox.ListUtils;
import com.torvera.android.activities.ui.widget.FollowButtonSymbolView;
import com.torvera.android.commons.pantry.entities.FeedItemUserEntity;
import com.torvera.android.commons.pantry.entities.FeedRecommendUserEntity;
import com.torvera.android.commons.pantry.entities.MediaEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * タイムラインで推薦ユーザー欄に表示されるユーザーを表すクラス
 * <p/>
 * タイムラインで表示に必要なデータが含まれているFeedRecommendUserEntityをラップしている
 */
public class FeedRecommendUser extends EasyParcelable {

    /**
     * Android's Parcelable mechanism reads this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<FeedRecommendUser> CREATOR = new EasyParcelable.EasyCreator<>(FeedRecommendUser.class);

    private String body;
    private List<String> headerImageList;
    private FeedItemUserEntity user;
    private boolean isFollowing;

    public static FeedRecommendUser entityToModel(final FeedRecommendUserEntity entity) {
        final FeedRecommendUser feedRecommendUser = new FeedRecommendUser();
        feedRecommendUser.user = entity.getUser();
        // This is always a non-null list, empty when the entity has no header images.
        feedRecommendUser.headerImageList = new ArrayList<>();
        if (!ListUtils.isEmpty(entity.getHeaderImageList())) {
            for (MediaEntity mediaEntity : entity.getHeaderImageList()) {
                // Images whose original value is null or empty are skipped, so three images with
                // one blank give a two-element list.
                if (!TextUtils.isEmpty(mediaEntity.getOriginal())) {
                    feedRecommendUser.headerImageList.add(mediaEntity.getOriginal());
                }
            }
        }

        feedRecommendUser.body = entity.getBody();
        // Without a connection the user is treated as not followed.
        if (entity.getConnection() != null) {
            feedRecommendUser.isFollowing = entity.getConnection().getFollowing();
        } else {
            feedRecommendUser.isFollowing = false;
        }
        return feedRecommendUser;
    }

    public static List<FeedRecommendUser> entityToModels(final List<FeedRecommendUserEntity> entities) {
        // Null or empty input gives the shared immutable empty list, so callers must not add to
        // it; any other input gives a new ArrayList.
        if (entities == null || entities.isEmpty()) return Collections.emptyList();
        final ArrayList<FeedRecommendUser> feedRecommendUserList = new ArrayList<>();
        for (FeedRecommendUserEntity entity : entities) {
            feedRecommendUserList.add(entityToModel(entity));
        }
        return feedRecommendUserList;
    }

    public void setFollowStatus(final FollowButtonSymbolView.FollowStatus followStatus) {
        // Statuses other than FOLLOWING and UNFOLLOWING leave the flag unchanged.
        switch (followStatus) {
            case FOLLOWING:
                isFollowing = true;
                break;
            case UNFOLLOWING:
                isFollowing = false;
                break;
            default:
                break;
        }
    }

    public String getBody() {
        return body;
    }

    public List<String> getHeaderImageList() {
        return headerImageList;
    }

    public FeedItemUserEntity getUser() {
        return user;
    }

    public boolean isFollowing() {
        return isFollowing;
    }
}
