/*
 * Pairs a caption with the ingredient it refers to. Gson reads the ingredient, a nested object,
 * into its own entity and leaves it null if it is absent.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

public class RecipeDetailSimilarDeliciousWayLabelEntity {
    @SerializedName("caption")
    String caption;

    @SerializedName("ingredient")
    RecipeDetailSimilarDeliciousWayIngredientEntity ingredient;

    public String getCaption() {
        return caption;
    }

    public RecipeDetailSimilarDeliciousWayIngredientEntity getIngredient() {
        return ingredient;
    }
}
