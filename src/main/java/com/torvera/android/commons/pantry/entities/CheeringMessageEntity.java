package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

/**
 * One cheering message to a bargain shop, as the shop's message list answers it.
 */
public class CheeringMessageEntity {
    @SerializedName("id")
    private long id;

    @SerializedName("body")
    private String body;

    @SerializedName("user")
    private UserNameEntity user;

    public long getId() {
        return id;
    }

    public String getBody() {
        return body;
    }

    public UserNameEntity getUser() {
        return user;
    }
}
