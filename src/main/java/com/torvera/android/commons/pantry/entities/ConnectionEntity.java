/*
 * Gson model with one follow flag, boxed so that an absent key gives null rather than false.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

public class ConnectionEntity {

    @SerializedName("following")
    private Boolean following;

    public Boolean getFollowing() {
        return following;
    }

}
