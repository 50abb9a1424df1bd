package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

/**
 * One piece of a foodstuff article: a header of a level, a paragraph or a recipe snippet with its recipe.
 */
public class BargainFoodstuffArticleContentEntity {
    @SerializedName("content")
    private String content;

    @SerializedName("type")
    private String type;

    @SerializedName("level")
    private int level;

    @SerializedName("recipe")
    private RecipeEntity recipe;

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public int getLevel() {
        return level;
    }

    public RecipeEntity getRecipe() {
        return recipe;
    }
}
