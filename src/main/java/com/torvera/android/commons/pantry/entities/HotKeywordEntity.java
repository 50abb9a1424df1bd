/*
 * Holds one trending search keyword with its current and previous rank, a point value kept as
 * text, and the recipes tied to it. Both ranks are ints that read 0 when missing, and the recipe
 * list is null when the key is absent.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HotKeywordEntity {

    @SerializedName("keyword")
    private String mKeyword;

    @SerializedName("last_rank")
    private int mLastRank;

    @SerializedName("point")
    private String mPoint;

    @SerializedName("rank")
    private int mRank;

    @SerializedName("recipes")
    private List<RecipeEntity> mRecipeEntity;

    public String getKeyword() {
        return mKeyword;
    }

    public int getLastRank() {
        return mLastRank;
    }

    public int getRank() {
        return mRank;
    }

    public List<RecipeEntity> getRecipeEntity() {
        return mRecipeEntity;
    }
}
