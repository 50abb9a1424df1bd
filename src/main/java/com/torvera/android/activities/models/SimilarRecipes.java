/*
 * Holds a label and a list of SimilarRecipesItem models, built from a SimilarRecipesEntity or a
 * Parcel. The list defaults to empty so isEmpty and Parcel writing work when the entity has no
 * recipes.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.activities.infra.toolbox.ListUtils;
import com.torvera.android.commons.pantry.entities.SimilarRecipesEntity;
import com.torvera.android.commons.pantry.entities.SimilarRecipesItemEntity;

import java.util.ArrayList;
import java.util.List;

public class SimilarRecipes implements Parcelable {
    private String label;
    /**
     * The list is initialized empty so the Parcel constructor can fill it with readList.
     */
    private List<SimilarRecipesItem> similarRecipeList = new ArrayList<>();

    public SimilarRecipes() {}

    /**
     * Reads the label first and then appends the items, matching writeToParcel.
     */
    public SimilarRecipes(Parcel in) {
        this.label = in.readString();
        in.readList(similarRecipeList, SimilarRecipesItem.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null entity gives null. The recipe list replaces the default empty list only when the
     * entity supplies one.
     */
    public static SimilarRecipes entityToModel(SimilarRecipesEntity e) {
        if (e == null) return null;

        SimilarRecipes m = new SimilarRecipes();

        m.setLabel(e.getLabel());

        List<SimilarRecipesItemEntity> recipeList = e.getRecipeList();
        if (recipeList != null) {
            m.setSimilarRecipeList(SimilarRecipesItem.entityToModel(recipeList));
        }

        return m;
    }

    public String getLabel() {
        return label;
    }

    public List<SimilarRecipesItem> getSimilarRecipeList() {
        return similarRecipeList;
    }

    /**
     * True when the recipe list has no items according to ListUtils.isEmpty.
     */
    public boolean isEmpty() {
        return ListUtils.isEmpty(similarRecipeList);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSimilarRecipeList(List<SimilarRecipesItem> similarRecipeList) {
        this.similarRecipeList = similarRecipeList;
    }

    /**
     * Writes the label and then the list, in the order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeList(this.similarRecipeList);
    }

    public static final Creator<SimilarRecipes> CREATOR = new Creator<SimilarRecipes>() {
        @Override
        public SimilarRecipes createFromParcel(Parcel source) {
            return new SimilarRecipes(source);
        }

        @Override
        public SimilarRecipes[] newArray(int size) {
            return new SimilarRecipes[size];
        }
    };
}
