package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

/** A recipe that the user has cooked, as the API returns it. */
public class CookedRecipeEntity {

    @SerializedName("id")
    private int id;
    @SerializedName("created")
    private String created;
    @SerializedName("recipe")
    private RecipeEntity recipe;

    public int getId() {
        return id;
    }

    public String getCreated() {
        return created;
    }

    public RecipeEntity getRecipe() {
        return recipe;
    }
}
