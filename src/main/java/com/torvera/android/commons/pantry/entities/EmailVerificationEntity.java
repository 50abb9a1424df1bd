/*
 * Holds an email verification response that Gson fills from the JSON keys user_id,
 * first_activation and device_identifier, and it offers read-only getters.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

public class EmailVerificationEntity {
    /**
     * A key missing from the JSON leaves its field at the Java default: 0, false or null.
     */
    @SerializedName("user_id")
    private long userId;

    @SerializedName("first_activation")
    private boolean firstActivation;

    @SerializedName("device_identifier")
    private String deviceIdentifier;

    public String getDeviceIdentifier() {
        return deviceIdentifier;
    }

    public boolean getFirstActivation() {
        return firstActivation;
    }

    public long getUserId() {
        return userId;
    }
}
