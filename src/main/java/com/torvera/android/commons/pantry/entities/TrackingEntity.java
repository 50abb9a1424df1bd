/*
 * Holds a single tracking string parsed from value.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

public class TrackingEntity {
    @SerializedName("value")
    private String value;

    public String getValue() {
        return value;
    }
}
