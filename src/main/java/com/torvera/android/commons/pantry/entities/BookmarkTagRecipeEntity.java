/*
 * Gson model for one recipe entry of a bookmark tag, with the entry's int id and raw string
 * timestamps. A missing recipe key leaves getRecipe returning null.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

public class BookmarkTagRecipeEntity {

    @SerializedName("recipe")
    private RecipeEntity mRecipe;
    @SerializedName("id")
    private int mId;
    @SerializedName("updated")
    private String mUpdated;
    @SerializedName("created")
    private String mCreated;

    public int getId() {
        return mId;
    }

    public RecipeEntity getRecipe() {
        return mRecipe;
    }

    public String getUpdated() {
        return mUpdated;
    }

    public String getCreated() {
        return mCreated;
    }

}
