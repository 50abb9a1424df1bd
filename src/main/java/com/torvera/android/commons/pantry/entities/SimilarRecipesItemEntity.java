/*
 * One similar-recipe suggestion with its id, ingredients, link, media, name and author, each
 * returned as parsed.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SimilarRecipesItemEntity {
    @SerializedName("id")
    private int id;
    @SerializedName("ingredients")
    private List<IngredientEntity> ingredients;
    @SerializedName("link")
    private RecipeDetailSuggestionLinkEntity link;
    @SerializedName("media")
    private RecipeDetailSimilarRecipeMediaEntity media;
    @SerializedName("name")
    private String name;
    @SerializedName("user")
    private UserEntity user;

    /**
     * Returns the raw int, unlike RecipeEntity, which wraps its id in a RecipeId.
     */
    public int getId() {
        return id;
    }

    public List<IngredientEntity> getIngredients() {
        return ingredients;
    }

    public RecipeDetailSuggestionLinkEntity getLink() {
        return link;
    }

    public RecipeDetailSimilarRecipeMediaEntity getMedia() {
        return media;
    }

    public String getName() {
        return name;
    }

    public UserEntity getUser() {
        return user;
    }
}
