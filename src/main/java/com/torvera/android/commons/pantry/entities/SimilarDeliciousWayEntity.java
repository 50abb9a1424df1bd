package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Suggestion block on a recipe. contentId and type are filled by Gson but have no getters here.
 */
public class SimilarDeliciousWayEntity {
    @SerializedName("carousel")
    RecipeDetailSuggestionCarouselEntity carousel;
    @SerializedName("content_id")
    String contentId;
    @SerializedName("label")
    RecipeDetailSimilarDeliciousWayLabelEntity label;
    @SerializedName("type")
    String type;

    public RecipeDetailSuggestionCarouselEntity getCarousel() {
        return carousel;
    }

    public RecipeDetailSimilarDeliciousWayLabelEntity getLabel() {
        return label;
    }
}
