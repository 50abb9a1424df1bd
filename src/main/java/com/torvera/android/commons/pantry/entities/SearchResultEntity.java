/*
 * Wraps one page of search results: a count and the list of parsed recipes.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchResultEntity {
    @SerializedName("count")
    private int mCount;
    @SerializedName("recipes")
    List<RecipeEntity> mRecipes;

    /**
     * Read from its own key and not computed from the size of the recipes list.
     */
    public int getCount() {
        return mCount;
    }

    public List<RecipeEntity> getRecipes() {
        return mRecipes;
    }
}
