package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

/**
 * A recipe related to a bargain keyword at a shop: the keyword, the shop's product it names, and the recipe.
 */
public class BargainKeywordRelatedRecipeEntity {
    @SerializedName("keyword")
    private String keyword;

    @SerializedName("product")
    private ProductEntity product;

    @SerializedName("recipe")
    private RecipeEntity recipe;

    public String getKeyword() {
        return keyword;
    }

    public ProductEntity getProduct() {
        return product;
    }

    public RecipeEntity getRecipe() {
        return recipe;
    }
}
