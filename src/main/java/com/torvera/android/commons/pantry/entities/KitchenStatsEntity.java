/*
 * Holds a kitchen's counts of diaries, feedback, kondate and recipes as read from JSON. Each count
 * is 0 when its key is missing, so a 0 does not tell an absent value from an empty one.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

public class KitchenStatsEntity {

    @SerializedName("diary_count")
    private int diaryCount;

    @SerializedName("feedback_count")
    private int feedbackCount;

    @SerializedName("kondate_count")
    private int kondateCount;

    @SerializedName("recipe_count")
    private int recipeCount;

    public int getDiaryCount() {
        return diaryCount;
    }

    public int getFeedbackCount() {
        return feedbackCount;
    }

    public int getKondateCount() {
        return kondateCount;
    }

    public int getRecipeCount() {
        return recipeCount;
    }
}
