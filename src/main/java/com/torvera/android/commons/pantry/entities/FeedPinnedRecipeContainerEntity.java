/*
 * Gson model wrapping one pinned recipe of a feed item, with the JSON id stored as feedId.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

public class FeedPinnedRecipeContainerEntity {

    @SerializedName("id")
    private long feedId;

    @SerializedName("recipe")
    private RecipeEntity recipe;

    public RecipeEntity getRecipe() {
        return recipe;
    }
}
