/*
 * Pairs a header label with the recipe it introduces; both are taken as is from JSON.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

public class FoodHeaderContentEntity {

    @SerializedName("label")
    private String label;

    @SerializedName("recipe")
    private RecipeEntity recipe;

    public String getLabel() {
        return label;
    }

    public RecipeEntity getRecipe() {
        return recipe;
    }
}
