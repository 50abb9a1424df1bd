/*
 * Gson model for one entry in a recipe ranking: its rank, page-view count, a raw up_down string
 * and the recipe.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

public class RankingRecipeEntity {

    @SerializedName("rank")
    private int rank;

    @SerializedName("page_view")
    private int pageView;

    /**
     * Kept as the raw JSON string; any mapping of it to a direction is left to callers.
     */
    @SerializedName("up_down")
    private String upDown;

    @SerializedName("recipe")
    private RecipeEntity recipe;

    public int getPageView() {
        return pageView;
    }

    public int getRank() {
        return rank;
    }

    public RecipeEntity getRecipe() {
        return recipe;
    }

    public String getUpDown() {
        return upDown;
    }
}
