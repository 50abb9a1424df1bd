package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

/**
 * The label on a bargain product (its text, kind and when it expires).
 */
public class BargainProductLabelEntity {
    @SerializedName("text")
    private String text;

    @SerializedName("type")
    private String type;

    @SerializedName("expired")
    private String expired;

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public String getExpired() {
        return expired;
    }
}
