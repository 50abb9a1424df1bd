package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

/** A recipe that a user clipped, as the API returns it. */
public class ClipEntity {

    @SerializedName("id")
    private int id;
    @SerializedName("recipe")
    private RecipeEntity recipe;

    public int getId() {
        return id;
    }

    public RecipeEntity getRecipe() {
        return recipe;
    }
}
