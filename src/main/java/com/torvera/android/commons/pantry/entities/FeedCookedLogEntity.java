/*
 * Gson model for one cooked-log entry with its media, user and creation time; absent nested
 * objects read as null.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.LocalDateTime;

public class FeedCookedLogEntity {

    @SerializedName("media")
    private MediaEntity media;

    @SerializedName("user")
    private FeedItemUserEntity user;

    @SerializedName("created")
    private LocalDateTime created;

    public MediaEntity getMedia() {
        return media;
    }

    public FeedItemUserEntity getUser() {
        return user;
    }
}
