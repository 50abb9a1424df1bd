/*
 * Gson model of an item caption holding a body text and a subcaption, each null when its JSON key
 * is missing.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

public class DeliciousWaysItemCaptionEntity {
    @SerializedName("body")
    private String body;

    @SerializedName("subcaption")
    private String subcaption;

    public String getBody() {
        return body;
    }

    public String getSubcaption() {
        return subcaption;
    }
}
