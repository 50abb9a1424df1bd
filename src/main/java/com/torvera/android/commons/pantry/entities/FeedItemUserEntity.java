/*
 * Gson model for a user as shown in feeds, with id, name, follower count and a nested media
 * object.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.LocalDateTime;

public class FeedItemUserEntity {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("media")
    private MediaEntity media;

    @SerializedName("comment_acceptable")
    private boolean commentAcceptable;

    @SerializedName("followers_count")
    private int followersCount;

    @SerializedName("updated")
    private LocalDateTime updated;

    @SerializedName("created")
    private LocalDateTime created;

    /**
     * Null-safe read of the nested media: if the JSON had no media key, media is null and this
     * returns null instead of throwing.
     */
    public String getUserMediaOriginal() {
        return media == null ? null : media.getOriginal();
    }

    /**
     * Uses the same null guard as getUserMediaOriginal, delegating to the thumbnail value.
     */
    public String getUserThumbnail() {
        return media == null ? null : media.getThumbnail();
    }

    public int getFollowersCount() {
        return followersCount;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
