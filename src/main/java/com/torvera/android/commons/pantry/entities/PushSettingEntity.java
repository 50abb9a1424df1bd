/*
 * Wraps a user's push settings: Gson reads user_id and nests a PushConfigurationEntity under the
 * configurations key.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

public class PushSettingEntity {

    /**
     * Stays null when the JSON has no configurations object.
     */
    @SerializedName("configurations")
    private PushConfigurationEntity configurations;

    @SerializedName("user_id")
    private int userId;

    public PushConfigurationEntity getConfigurations() {
        return configurations;
    }

    public int getUserId() {
        return userId;
    }
}
