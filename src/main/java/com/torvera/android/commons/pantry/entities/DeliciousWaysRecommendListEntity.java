/*
 * Gson model of one recommendation list: a badge, a justification string, a title object, a more
 * entry and the recipes as DeliciousWaysRecommendRecipeEntity items. DeliciousWaysListEntity holds
 * these under recommendation_list.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeliciousWaysRecommendListEntity {
    @SerializedName("badge")
    private DeliciousWaysRecommendListBadgeEntity badge;

    @SerializedName("justification")
    private String justification;

    @SerializedName("more")
    private DeliciousWaysRecipeMoreEntity more;

    @SerializedName("recipe_list")
    private List<DeliciousWaysRecommendRecipeEntity> recipeList;

    /**
     * The title key holds an object, not a plain string, so it maps to
     * DeliciousWaysRecommendTitleEntity.
     */
    @SerializedName("title")
    private DeliciousWaysRecommendTitleEntity title;

    public DeliciousWaysRecommendListBadgeEntity getBadge() {
        return badge;
    }

    public String getJustification() {
        return justification;
    }

    public DeliciousWaysRecipeMoreEntity getMore() {
        return more;
    }

    public List<DeliciousWaysRecommendRecipeEntity> getRecipeList() {
        return recipeList;
    }

    public DeliciousWaysRecommendTitleEntity getTitle() {
        return title;
    }
}
