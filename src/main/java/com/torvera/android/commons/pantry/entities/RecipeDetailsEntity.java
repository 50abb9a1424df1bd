package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A list of recipes with their details, as the TV campaign's bundled file holds them.
 */
public class RecipeDetailsEntity {
    @SerializedName("recipes")
    private List<RecipeEntity> recipes;

    public List<RecipeEntity> getRecipes() {
        return recipes;
    }
}
