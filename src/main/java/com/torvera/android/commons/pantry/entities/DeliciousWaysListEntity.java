/*
 * Top-level Gson model that assembles the sections of the response: related-ingredient tabs, top
 * categories, recommendation lists, category lists, themes, a footer and teaser packages, each
 * mapped to one JSON key. Any section the server omits stays null rather than empty, so readers
 * must null-check what each getter returns.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeliciousWaysListEntity {
    @SerializedName("related_ingredients")
    private List<DeliciousWaysTabEntity> relatedIngredients;

    @SerializedName("top_category_list")
    private List<DeliciousWaysTopCategoryListEntity> topCategoryList;

    @SerializedName("recommendation_list")
    private List<DeliciousWaysRecommendListEntity> recommendationList;

    @SerializedName("category_list")
    private List<DeliciousWaysCategoryEntity> categoryList;

    @SerializedName("theme_list")
    private List<FoodThemeEntity> themeList;

    @SerializedName("footer")
    private DeliciousWaysRecommendFooterEntity footer;

    /**
     * The JSON key is ps_teaser_packages, while the field and getter are named teaserPackages.
     */
    @SerializedName("ps_teaser_packages")
    private TeaserRecipePackagesEntity teaserPackages;

    public List<DeliciousWaysCategoryEntity> getCategoryList() {
        return categoryList;
    }

    public DeliciousWaysRecommendFooterEntity getFooter() {
        return footer;
    }

    public List<DeliciousWaysRecommendListEntity> getRecommendationList() {
        return recommendationList;
    }

    public TeaserRecipePackagesEntity getTeaserPackages() {
        return teaserPackages;
    }
}
