package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

import cp.s_2;

import java.util.List;

public class DailyRecipeRankingEntity {

    @SerializedName("target_date_time")
    private s_2 targetDateTime;

    /**
     * Null, not empty, when the JSON has no ranking_recipes key.
     */
    @SerializedName("ranking_recipes")
    private List<RankingRecipeEntity> rankingRecipes;

    public List<RankingRecipeEntity> getRankingRecipes() {
        return rankingRecipes;
    }

    public s_2 getTargetDateTime() {
        return targetDateTime;
    }
}
