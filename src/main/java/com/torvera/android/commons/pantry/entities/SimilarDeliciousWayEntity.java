package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Suggestion block on a recipe. type is filled by Gson but has no getter here.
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

    public String getContentId() {
        return contentId;
    }

    public RecipeDetailSuggestionCarouselEntity getCarousel() {
        return carousel;
    }

    public RecipeDetailSimilarDeliciousWayLabelEntity getLabel() {
        return label;
    }
}
