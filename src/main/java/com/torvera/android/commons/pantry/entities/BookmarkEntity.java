/*
 * Gson model for one bookmark, pairing the nested recipe with the bookmark's own long id and its
 * created and updated values. The timestamps stay raw strings, and no date parsing happens here.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

public class BookmarkEntity {

    @SerializedName("recipe")
    private RecipeEntity mRecipe;
    @SerializedName("id")
    private long mId;
    @SerializedName("updated")
    private String mUpdated;
    @SerializedName("created")
    private String mCreated;


    public RecipeEntity getRecipe() {
        return mRecipe;
    }

    public long getId() {
        return mId;
    }

    public String getUpdated() {
        return mUpdated;
    }

    public String getCreated() {
        return mCreated;
    }

}
