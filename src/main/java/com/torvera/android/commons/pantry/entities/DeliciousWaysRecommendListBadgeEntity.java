/*
 * Gson wrapper for a recommendation list badge, carrying only its text.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

public class DeliciousWaysRecommendListBadgeEntity {
    @SerializedName("text")
    private String text;

    public String getText() {
        return text;
    }
}
