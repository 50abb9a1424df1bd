/*
 * Gson model for one recommended user: the user, a list of header images, a body text and the
 * follow connection.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedRecommendUserEntity {

    @SerializedName("user")
    private FeedItemUserEntity user;

    @SerializedName("header_images")
    private List<MediaEntity> headerImageList;

    @SerializedName("body")
    private String body;

    /**
     * Null when the JSON omits connection, so callers check it before calling getFollowing.
     */
    @SerializedName("connection")
    private ConnectionEntity connection;

    public String getBody() {
        return body;
    }

    public ConnectionEntity getConnection() {
        return connection;
    }

    public List<MediaEntity> getHeaderImageList() {
        return headerImageList;
    }

    public FeedItemUserEntity getUser() {
        return user;
    }
}
