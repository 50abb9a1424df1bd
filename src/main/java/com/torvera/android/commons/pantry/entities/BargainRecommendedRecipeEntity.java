package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A recipe that a bargain shop recommends, with the shop's products it uses.
 */
public class BargainRecommendedRecipeEntity {
    @SerializedName("id")
    private long id;

    @SerializedName("recipe")
    private RecipeEntity recipe;

    @SerializedName("products")
    private List<BargainProductEntity> products;

    public long getId() {
        return id;
    }

    public RecipeEntity getRecipe() {
        return recipe;
    }

    public List<BargainProductEntity> getProducts() {
        return products;
    }
}
