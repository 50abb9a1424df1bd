/*
 * Links a recipe to the contest it was entered in. It also holds the entry's creation time, parsed
 * into a Date, and reads the nested contest object as a HaContestEntity.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * コンテストレシピ情報を保持します。
 */
public class HaContestRecipeEntity {

    @SerializedName("contest")
    private HaContestEntity contest;

    @SerializedName("created")
    private Date created;

    @SerializedName("recipe")
    private RecipeEntity recipe;

    public HaContestEntity getContest() {
        return contest;
    }

    public Date getCreated() {
        return created;
    }

    public RecipeEntity getRecipe() {
        return recipe;
    }
}
