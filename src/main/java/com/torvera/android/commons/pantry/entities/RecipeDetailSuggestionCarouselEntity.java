/*
 * Wraps the list of carousel items read from carousel_item_list. The getter returns null, not an
 * empty list, when the key is absent.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecipeDetailSuggestionCarouselEntity {
    @SerializedName("carousel_item_list")
    List<RecipeDetailSuggestionCarouselItemEntity> carouselItemList;

    public List<RecipeDetailSuggestionCarouselItemEntity> getCarouselItemList() {
        return carouselItemList;
    }
}
