/*
 * Gson model of a per-recipe badge with a type string, a rank and day and month numbers; each int
 * is 0 when its key is missing, so 0 may mean the value was absent.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

public class DeliciousWaysRecommendRecipeBadgeEntity {
    @SerializedName("day")
    private int day;

    @SerializedName("month")
    private int month;

    @SerializedName("rank")
    private int rank;

    @SerializedName("type")
    private String type;

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    public int getRank() {
        return rank;
    }

    public String getType() {
        return type;
    }
}
