/*
 * Gson model for one follow relation between a user and a target user, plus a connection object.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.LocalDateTime;

public class FollowItemEntity {

    @SerializedName("id")
    private long id;

    @SerializedName("created")
    private LocalDateTime created;

    @SerializedName("user")
    private FeedItemUserEntity user;

    /**
     * Read from target_user and kept apart from user, which comes from the user key.
     */
    @SerializedName("target_user")
    private FeedItemUserEntity targetUser;

    @SerializedName("connection")
    private ConnectionEntity connection;

    public ConnectionEntity getConnection() {
        return connection;
    }

    public FeedItemUserEntity getTargetUser() {
        return targetUser;
    }

    public FeedItemUserEntity getUser() {
        return user;
    }
}
