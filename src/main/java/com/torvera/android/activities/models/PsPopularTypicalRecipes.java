/*
 * Holds a label and the card carousel image sizes, for phone and tablet, of a popular typical
 * recipes block. It extends EasyParcelable and gets its CREATOR from EasyCreator, so it has no
 * Parcel code of its own. entityToModel always returns a non-null model. A null entity yields all
 * default values, and a missing carousel leaves the four sizes at 0 while the label is still
 * copied.
 */
package com.torvera.android.activities.models;

import android.os.Parcelable;

import com.torvera.android.commons.pantry.entities.PsPopularTypicalRecipesEntity;
import com.torvera.android.commons.pantry.entities.SearchInsertItemCardCarouselEntity;

public class PsPopularTypicalRecipes extends EasyParcelable {
    private String label;
    private int cardCarouselWidth;
    private int cardCarouselHeight;
    private int cardCarouselWidthTablet;
    private int cardCarouselHeightTablet;

    /**
     * EasyCreator receives the class object, and field parcelling is decided there rather than in
     * this class.
     */
    public static final Parcelable.Creator<PsPopularTypicalRecipes> CREATOR = new EasyCreator<>(PsPopularTypicalRecipes.class);

    public static PsPopularTypicalRecipes entityToModel(PsPopularTypicalRecipesEntity popularTypicalRecipesEntity) {
        PsPopularTypicalRecipes popularTypicalRecipes = new PsPopularTypicalRecipes();
        // A null input returns an empty model with a null label and zero sizes; HotKeyword instead
        // returns null in this case.
        if (popularTypicalRecipesEntity == null) {
            return popularTypicalRecipes;
        }
        popularTypicalRecipes.setLabel(popularTypicalRecipesEntity.getLabel());

        SearchInsertItemCardCarouselEntity cardCarouselEntity = popularTypicalRecipesEntity.getCardCarousel();
        // Each entity dimension goes to its matching field. For example, a phone card image of 160
        // by 120 sets width 160 and height 120, while the tablet pair is copied separately from
        // its own getters.
        if (cardCarouselEntity != null) {
            popularTypicalRecipes.setCardCarouselWidth(cardCarouselEntity.getCardImageWidth());
            popularTypicalRecipes.setCardCarouselHeight(cardCarouselEntity.getCardImageHeight());
            popularTypicalRecipes.setCardCarouselWidthTablet(cardCarouselEntity.getCardImageWidthTablet());
            popularTypicalRecipes.setCardCarouselHeightTablet(cardCarouselEntity.getCardImageHeightTablet());
        }
        return popularTypicalRecipes;
    }

    public int getCardCarouselHeight() {
        return cardCarouselHeight;
    }

    public int getCardCarouselHeightTablet() {
        return cardCarouselHeightTablet;
    }

    public int getCardCarouselWidth() {
        return cardCarouselWidth;
    }

    public int getCardCarouselWidthTablet() {
        return cardCarouselWidthTablet;
    }

    public String getLabel() {
        return label;
    }

    public void setCardCarouselHeight(int cardCarouselHeight) {
        this.cardCarouselHeight = cardCarouselHeight;
    }

    public void setCardCarouselHeightTablet(int cardCarouselHeightTablet) {
        this.cardCarouselHeightTablet = cardCarouselHeightTablet;
    }

    public void setCardCarouselWidth(int cardCarouselWidth) {
        this.cardCarouselWidth = cardCarouselWidth;
    }

    public void setCardCarouselWidthTablet(int cardCarouselWidthTablet) {
        this.cardCarouselWidthTablet = cardCarouselWidthTablet;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
