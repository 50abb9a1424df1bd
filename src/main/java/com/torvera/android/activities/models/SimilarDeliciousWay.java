/*
 * Builds a "similar delicious way" model from an entity: a content id, a caption and an ingredient
 * name and category id taken from a nested label, plus carousel items converted by
 * RecipeDetailSuggestionCarouselItem.entityToModel. The carousel list starts empty so the model is
 * usable when the entity has no carousel. isEmpty reports whether there are any carousel items.
 * Parcel read and write use the order contentId, ingredientName, categoryId, caption, items.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.activities.infra.toolbox.ListUtils;
import com.torvera.android.commons.pantry.entities.RecipeDetailSimilarDeliciousWayIngredientEntity;
import com.torvera.android.commons.pantry.entities.RecipeDetailSimilarDeliciousWayLabelEntity;
import com.torvera.android.commons.pantry.entities.RecipeDetailSuggestionCarouselEntity;
import com.torvera.android.commons.pantry.entities.SimilarDeliciousWayEntity;

import java.util.ArrayList;
import java.util.List;

public class SimilarDeliciousWay implements Parcelable {
    private String contentId;
    private String ingredientName;
    private int categoryId;
    private String caption;
    /**
     * Starts as an empty list so the Parcel constructor has a target for readList and isEmpty
     * holds when no carousel was mapped.
     */
    private List<RecipeDetailSuggestionCarouselItem> carouselItemList = new ArrayList<>();

    public SimilarDeliciousWay() {}

    /**
     * readList appends into the initialized list instead of replacing it.
     */
    public SimilarDeliciousWay(Parcel in) {
        this.contentId = in.readString();
        this.ingredientName = in.readString();
        this.categoryId = in.readInt();
        this.caption = in.readString();
        in.readList(carouselItemList, RecipeDetailSuggestionCarouselItem.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null entity gives null. Caption needs a label, and ingredient name and category id also
     * need an ingredient; otherwise they stay null and 0. The default empty carousel list is
     * replaced only when both the carousel and its item list are present.
     */
    public static SimilarDeliciousWay entityToModel(SimilarDeliciousWayEntity e) {
        if (e == null) return null;

        SimilarDeliciousWay m = new SimilarDeliciousWay();

        m.setContentId(e.getContentId());

        RecipeDetailSimilarDeliciousWayLabelEntity label = e.getLabel();
        if (label != null) {
            m.setCaption(label.getCaption());

            RecipeDetailSimilarDeliciousWayIngredientEntity ingredient = label.getIngredient();
            if (ingredient != null) {
                m.setIngredientName(ingredient.getName());
                m.setCategoryId(ingredient.getCategoryId());
            }
        }

        RecipeDetailSuggestionCarouselEntity carousel = e.getCarousel();
        if (carousel != null && carousel.getCarouselItemList() != null) {
            List<RecipeDetailSuggestionCarouselItem> carouselItemList =
                    RecipeDetailSuggestionCarouselItem.entityToModel(carousel.getCarouselItemList());
            m.setCarouselItemList(carouselItemList);
        }

        return m;
    }

    /**
     * A null or empty input gives a new empty list. Null elements map to null entries, so sizes
     * match.
     */
    public static List<SimilarDeliciousWay> entityToModel(List<SimilarDeliciousWayEntity> ee) {
        if (ListUtils.isEmpty(ee)) {
            return new ArrayList<>();
        }

        List<SimilarDeliciousWay> ml = new ArrayList<>();
        for (SimilarDeliciousWayEntity e : ee) {
            ml.add(entityToModel(e));
        }

        return ml;
    }

    public String getCaption() {
        return caption;
    }

    public List<RecipeDetailSuggestionCarouselItem> getCarouselItemList() {
        return carouselItemList;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getContentId() {
        return contentId;
    }

    public String getIngredientName() {
        return ingredientName;
    }

    /**
     * Uses ListUtils.isEmpty on the carousel items, so a model whose entity had no carousel
     * reports empty.
     */
    public boolean isEmpty() {
        return ListUtils.isEmpty(carouselItemList);
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setCarouselItemList(List<RecipeDetailSuggestionCarouselItem> carouselItemList) {
        this.carouselItemList = carouselItemList;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setIngredientName(String ingredientName) {
        this.ingredientName = ingredientName;
    }

    /**
     * categoryId is printed inside quotes even though it is an int.
     */
    @Override
    public String toString() {
        return "SimilarDeliciousWay{"
                + "contentId='" + contentId + '\''
                + ", ingredientName='" + ingredientName + '\''
                + ", categoryId='" + categoryId + '\''
                + ", caption='" + caption + '\''
                + ", carouselItemList=" + carouselItemList + '}';
    }

    /**
     * The order must match the Parcel constructor, with the carousel list written last through
     * writeList.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contentId);
        dest.writeString(this.ingredientName);
        dest.writeInt(this.categoryId);
        dest.writeString(this.caption);
        dest.writeList(this.carouselItemList);
    }

    public static final Parcelable.Creator<SimilarDeliciousWay> CREATOR =
            new Parcelable.Creator<SimilarDeliciousWay>() {
                @Override
                public SimilarDeliciousWay createFromParcel(Parcel source) {
                    return new SimilarDeliciousWay(source);
                }

                @Override
                public SimilarDeliciousWay[] newArray(int size) {
                    return new SimilarDeliciousWay[size];
                }
            };
}
