package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

/** A kitchen that the user follows, as the API returns it. */
public class FollowingKitchenEntity {

    @SerializedName("created")
    private String created;
    @SerializedName("updated")
    private String updated;
    @SerializedName("user")
    private UserEntity user;

    public String getCreated() {
        return created;
    }

    public String getUpdated() {
        return updated;
    }

    public UserEntity getUser() {
        return user;
    }
}
