/*
 * Models a suggestion made of a content id, a search query and caption taken from the entity's
 * label, and a list of carousel items. entityToModel builds it from a
 * DishForDifferentIngredientEntity. It is passed between components as a hand-written Parcelable,
 * whose parcel constructor reads the fields in the same order that writeToParcel writes them.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.activities.infra.toolbox.ListUtils;
import com.torvera.android.commons.pantry.entities.DishForDifferentIngredientEntity;
import com.torvera.android.commons.pantry.entities.RecipeDetailDifferentIngredientLabelEntity;

import java.util.ArrayList;
import java.util.List;

public class DishForDifferentIngredient implements Parcelable {
    public static final Creator<DishForDifferentIngredient> CREATOR = new Creator<DishForDifferentIngredient>() {
        public DishForDifferentIngredient createFromParcel(Parcel in) {
            return new DishForDifferentIngredient(in);
        }

        public DishForDifferentIngredient[] newArray(int size) {
            return new DishForDifferentIngredient[size];
        }
    };
    private String caption;
    /**
     * Both constructors start this as an empty list, so isEmpty and readList always have a list to
     * work on. Only setCarouselItemList can replace it, and it accepts null.
     */
    private List<RecipeDetailSuggestionCarouselItem> carouselItemList;
    private String contentId;
    private String searchQuery;

    public DishForDifferentIngredient() {
        this.carouselItemList = new ArrayList();
    }

    /**
     * Reads contentId, searchQuery, caption, then the carousel list. This order must match
     * writeToParcel exactly, or the strings land in the wrong fields.
     */
    public DishForDifferentIngredient(Parcel in) {
        this.carouselItemList = new ArrayList();
        this.contentId = in.readString();
        this.searchQuery = in.readString();
        this.caption = in.readString();
        in.readList(this.carouselItemList, RecipeDetailSuggestionCarouselItem.class.getClassLoader());
    }

    /**
     * Returns null for a null entity. Missing parts leave the defaults in place: a missing content
     * id stays null, a missing label leaves query and caption null, and a missing carousel or item
     * list keeps the constructor's empty list.
     */
    public static DishForDifferentIngredient entityToModel(DishForDifferentIngredientEntity dishForDifferentIngredientEntity) {
        if (dishForDifferentIngredientEntity == null) {
            return null;
        }
        DishForDifferentIngredient dishForDifferentIngredient = new DishForDifferentIngredient();
        if (dishForDifferentIngredientEntity.getContentId() != null) {
            dishForDifferentIngredient.setContentId(dishForDifferentIngredientEntity.getContentId());
        }
        RecipeDetailDifferentIngredientLabelEntity label = dishForDifferentIngredientEntity.getLabel();
        if (label != null) {
            dishForDifferentIngredient.setSearchQuery(label.getSearchQuery());
            dishForDifferentIngredient.setCaption(label.getCaption());
        }
        if (!(dishForDifferentIngredientEntity.getCarousel() == null || dishForDifferentIngredientEntity.getCarousel().getCarouselItemList() == null)) {
            dishForDifferentIngredient.setCarouselItemList(RecipeDetailSuggestionCarouselItem.entityToModel(dishForDifferentIngredientEntity.getCarousel().getCarouselItemList()));
        }
        return dishForDifferentIngredient;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contentId);
        dest.writeString(this.searchQuery);
        dest.writeString(this.caption);
        // writeList writes each item with the generic value writer, which is why the parcel
        // constructor passes the item class's loader to readList.
        dest.writeList(this.carouselItemList);
    }

    public String getCaption() {
        return this.caption;
    }

    public List<RecipeDetailSuggestionCarouselItem> getCarouselItemList() {
        return this.carouselItemList;
    }

    public String getContentId() {
        return this.contentId;
    }

    public String getSearchQuery() {
        return this.searchQuery;
    }

    /**
     * True when there are no carousel items, whatever the caption or query hold.
     */
    public boolean isEmpty() {
        return ListUtils.isEmpty(this.carouselItemList);
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setCarouselItemList(List<RecipeDetailSuggestionCarouselItem> carouselItemList) {
        this.carouselItemList = carouselItemList;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }
}
