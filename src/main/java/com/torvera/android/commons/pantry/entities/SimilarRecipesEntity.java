/*
 * Groups a labelled list of similar-recipe items for a recipe detail.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SimilarRecipesEntity {
    @SerializedName("label")
    private String label;
    @SerializedName("recipe_list")
    private List<SimilarRecipesItemEntity> recipeList;

    public String getLabel() {
        return label;
    }

    public List<SimilarRecipesItemEntity> getRecipeList() {
        return recipeList;
    }
}
