/*
 * Holds a block of dishes made with a different ingredient. It has a content id, a type, a label
 * with a caption and a search query, and a carousel of suggested items, all filled by Gson.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

public class DishForDifferentIngredientEntity {

    @SerializedName("carousel")
    RecipeDetailSuggestionCarouselEntity carousel;

    @SerializedName("content_id")
    String contentId;

    @SerializedName("label")
    RecipeDetailDifferentIngredientLabelEntity label;

    @SerializedName("type")
    String type;

    public RecipeDetailSuggestionCarouselEntity getCarousel() {
        return carousel;
    }

    public String getContentId() {
        return contentId;
    }

    public RecipeDetailDifferentIngredientLabelEntity getLabel() {
        return label;
    }
}
