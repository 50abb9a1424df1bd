/*
 * Holds two recipe counts for a category, each defaulting to 0 when its key is missing.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

public class StatsEntity {
    @SerializedName("honor_recipe_count")
    private int mHonorRecipeCount;
    @SerializedName("recipe_count")
    private int mRecipeCount;

    public int getHonorRecipeCount() {
        return mHonorRecipeCount;
    }

    public int getRecipeCount() {
        return mRecipeCount;
    }
}
