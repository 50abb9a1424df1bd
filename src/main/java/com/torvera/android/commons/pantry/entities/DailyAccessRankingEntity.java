/*
 * Gson model of a daily ranking: a target date string and a list of inferred categories, each
 * carrying recipes. isContainDetails judges whether the payload has usable recipe detail by
 * looking only at the first recipe of the first category.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DailyAccessRankingEntity {

    public static class InferencedCategory {

        @SerializedName("id")
        private int id;

        @SerializedName("name")
        private String name;

        @SerializedName("recipes")
        private List<RecipeEntity> recipes;

        public List<RecipeEntity> getRecipes() {
            return recipes;
        }
    }

    @SerializedName("inferenced_categories")
    private List<InferencedCategory> inferencedCategories;

    @SerializedName("target_date")
    private String targetDate;

    public List<InferencedCategory> getInferencedCategories() {
        return inferencedCategories;
    }

    public String getTargetDate() {
        return targetDate;
    }

    /**
     * Returns false for an empty category list, an empty first recipe list, or a null or empty
     * first recipe name, so categories [[{name:""}]] give false. The lists must be non-null, or
     * size() throws.
     */
    public boolean isContainDetails() {
        if (inferencedCategories.size() == 0) {
            return false;
        }
        List<RecipeEntity> recipeEntityList = inferencedCategories.get(0).getRecipes();
        if (recipeEntityList.size() == 0) {
            return false;
        }
        RecipeEntity recipeEntity = recipeEntityList.get(0);
        if (recipeEntity.getName() == null) {
            return false;
        }
        return !recipeEntity.getName().isEmpty();
    }
}
