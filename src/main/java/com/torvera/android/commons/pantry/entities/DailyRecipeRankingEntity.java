/*
 * Gson model for a ranking on one target date, holding the ranked recipes as a list of
 * RankingRecipeEntity.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.ZonedDateTime;

import java.util.List;

public class DailyRecipeRankingEntity {

    @SerializedName("target_date_time")
    private ZonedDateTime targetDateTime;

    /**
     * Null if the key is absent; the list keeps the order of the JSON array.
     */
    @SerializedName("ranking_recipes")
    private List<RankingRecipeEntity> rankingRecipes;

    public List<RankingRecipeEntity> getRankingRecipes() {
        return rankingRecipes;
    }

    public ZonedDateTime getTargetDateTime() {
        return targetDateTime;
    }
}
