package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

/** One entry of the user's visited-recipe history, as the API returns it. */
public class PantryHistoryEntity {

    @SerializedName("id")
    private String historyId;
    @SerializedName("recipe")
    private RecipeEntity recipe;

    public String getHistoryId() {
        return historyId;
    }

    public RecipeEntity getRecipe() {
        return recipe;
    }
}
