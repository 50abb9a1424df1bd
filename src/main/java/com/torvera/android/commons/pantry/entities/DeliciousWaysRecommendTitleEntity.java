/*
 * Holds a recommendation title read from JSON: its caption, its display text and an icon given as
 * an integer, each returned unchanged by its getter.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

public class DeliciousWaysRecommendTitleEntity {

    @SerializedName("caption")
    private String caption;

    @SerializedName("icon")
    private int icon;

    @SerializedName("text")
    private String text;

    public String getCaption() {
        return caption;
    }

    public int getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }
}
