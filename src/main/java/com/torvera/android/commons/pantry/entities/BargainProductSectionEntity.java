package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

/**
 * The section of a shop's offers that a bargain product belongs to.
 */
public class BargainProductSectionEntity {
    @SerializedName("icon")
    private String icon;

    @SerializedName("text")
    private String text;

    public String getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }
}
