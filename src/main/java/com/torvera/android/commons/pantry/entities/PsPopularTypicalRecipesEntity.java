/*
 * Holds a popular-recipes insert. It has a card carousel, a content id, a background and an icon
 * as integers, a label and a type. Gson fills all six fields, but only the carousel and the label
 * have getters.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

public class PsPopularTypicalRecipesEntity {

    @SerializedName("card_carousel")
    private SearchInsertItemCardCarouselEntity cardCarousel;

    @SerializedName("content_id")
    private String contentId;

    @SerializedName("background")
    private int background;

    @SerializedName("icon")
    private int icon;

    @SerializedName("label")
    private String label;

    @SerializedName("type")
    private String type;

    public SearchInsertItemCardCarouselEntity getCardCarousel() {
        return cardCarousel;
    }

    public String getLabel() {
        return label;
    }
}
