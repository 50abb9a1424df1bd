/*
 * Gson model for a bookmark tag with its id, name, recipe count, media, user and timestamps,
 * exposed through getters only.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

public class BookmarkTagEntity {

    @SerializedName("id")
    private int mId;
    @SerializedName("name")
    private String mName;
    @SerializedName("recipe_count")
    private int mRecipeCount;
    @SerializedName("media")
    private MediaEntity mMedia;
    @SerializedName("user")
    private UserEntity mUser;
    /**
     * Both timestamps are kept as the raw JSON strings, so callers parse them if they need dates;
     * absent nested objects such as media or user come back null.
     */
    @SerializedName("updated")
    private String mUpdated;
    @SerializedName("created")
    private String mCreated;

    public String getCreated() {
        return mCreated;
    }

    public int getId() {
        return mId;
    }

    public MediaEntity getMedia() {
        return mMedia;
    }

    public String getName() {
        return mName;
    }

    public int getRecipeCount() {
        return mRecipeCount;
    }

    public String getUpdated() {
        return mUpdated;
    }

    public UserEntity getUser() {
        return mUser;
    }

}
