/*
 * Holds one recommended recipe read from JSON by Gson, with its badge, ingredient tabs, label,
 * label colour index, recipe and thumbnail. Only the getters for the image URL, the label and the
 * label colour id change what they hand back; every other getter returns the parsed value as is.
 */
package com.torvera.android.commons.pantry.entities;

import android.text.TextUtils;

import com.torvera.android.activities.consts.FoodItemConsts;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeliciousWaysRecommendRecipeEntity {

    @SerializedName("badge")
    private DeliciousWaysRecommendRecipeBadgeEntity badge;

    @SerializedName("dish_list")
    private List<Object> dishList;

    @SerializedName("ingredient_list")
    private List<DeliciousWaysTabEntity> ingredientList;

    @SerializedName("label")
    private String label;

    @SerializedName("label_color_id")
    private int labelColorId;

    @SerializedName("recipe")
    private RecipeEntity recipe;

    @SerializedName("thumbnail_information")
    private DeliciousWaysThumbnailInformationEntity thumbnailInformation;

    public DeliciousWaysRecommendRecipeBadgeEntity getBadge() {
        return badge;
    }

    /**
     * Returns null when the thumbnail object was absent from the JSON, instead of failing on a
     * null dereference.
     */
    public String getImageUrl() {

        if (thumbnailInformation != null) {
            return thumbnailInformation.getUrl();
        }

        return null;
    }

    public List<DeliciousWaysTabEntity> getIngredientList() {
        return ingredientList;
    }

    public String getLabel() {
        // Trims only non-empty labels; null or empty text comes back unchanged.
        return !TextUtils.isEmpty(label) ? label.trim() : label;
    }

    /**
     * Keeps the index inside the colour list. With a 4-entry list, 2 stays 2; -3 is stored back
     * into the field as 0 and returned; 7 returns 0 and leaves the field as it is.
     */
    public int getLabelColorId() {
        if (labelColorId < FoodItemConsts.LABEL_COLOR_ID_LIST.size()) {
            labelColorId = Math.max(labelColorId, 0);
        } else {
            return 0;
        }

        return labelColorId;
    }

    public RecipeEntity getRecipe() {
        return recipe;
    }

    public DeliciousWaysThumbnailInformationEntity getThumbnailInformation() {
        return thumbnailInformation;
    }
}
