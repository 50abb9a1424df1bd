/*
 * Describes a card carousel in search results, with separate card image sizes for phone and tablet
 * and a nested more entry. The sizes come straight from JSON and default to 0 when absent.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchInsertItemCardCarouselEntity {
    /**
     * Typed as Object, so Gson fills the elements with its generic maps, lists, strings and
     * numbers instead of entity classes.
     */
    @SerializedName("card_carousel_item_list")
    List<Object> cardCarouselItemList;
    /**
     * The width and height for phone and for tablet are separate keys, and none of them is derived
     * from another.
     */
    @SerializedName("card_image_height")
    private int cardImageHeight;
    @SerializedName("card_image_height_tablet")
    private int cardImageHeightTablet;
    @SerializedName("card_image_width")
    private int cardImageWidth;
    @SerializedName("card_image_width_tablet")
    private int cardImageWidthTablet;
    @SerializedName("more")
    private SearchInsertItemMoreEntity more;

    public int getCardImageHeight() {
        return cardImageHeight;
    }

    public int getCardImageHeightTablet() {
        return cardImageHeightTablet;
    }

    public int getCardImageWidth() {
        return cardImageWidth;
    }

    public int getCardImageWidthTablet() {
        return cardImageWidthTablet;
    }
}
