/*
 * Gson model for one comment attached to a feed item, which points at its feed through feedId and
 * carries its author as a FeedItemUserEntity.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.LocalDateTime;

public class FeedCommentEntity {

    @SerializedName("id")
    private int id;

    @SerializedName("feed_id")
    private int feedId;

    /**
     * Kept as the raw string from the JSON; no set of allowed values is enforced here.
     */
    @SerializedName("comment_type")
    private String commentType;

    @SerializedName("body")
    private String body;

    @SerializedName("user")
    private FeedItemUserEntity user;

    /**
     * Parsing this field needs a LocalDateTime adapter registered with Gson.
     */
    @SerializedName("created")
    private LocalDateTime created;

    public String getBody() {
        return body;
    }

    public String getCommentType() {
        return commentType;
    }

    public LocalDateTime getCreated() {
        return created;
    }

    public int getFeedId() {
        return feedId;
    }

    public int getId() {
        return id;
    }

    public FeedItemUserEntity getUser() {
        return user;
    }
}
