/*
 * Pairs one recipe with the bargain products that go with it. It is converted from
 * BargainRecommendedRecipeEntity and parceled for passing between components. Conversion delegates
 * the recipe to Recipe.entityToModel and the products to BargainProduct's list converter.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.commons.utils.CollectionUtils;
import com.torvera.android.commons.pantry.entities.BargainRecommendedRecipeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BargainRecommendedRecipe implements Parcelable {
    /**
     * Package-private fields, so classes in this package can read and write them directly as well
     * as through the accessors.
     */
    long id;
    Recipe recipe;
    List<BargainProduct> products;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Recipe getRecipe() {
        return recipe;
    }

    public void setRecipe(Recipe recipe) {
        this.recipe = recipe;
    }

    public List<BargainProduct> getProducts() {
        return products;
    }

    public void setProducts(List<BargainProduct> products) {
        this.products = products;
    }

    /**
     * The entity must be non-null. products is never null afterward, because BargainProduct's list
     * converter returns an empty ArrayList for null or empty input.
     */
    public static BargainRecommendedRecipe entityToModel(BargainRecommendedRecipeEntity entity) {
        BargainRecommendedRecipe model = new BargainRecommendedRecipe();
        model.id = entity.getId();
        model.recipe = Recipe.entityToModel(entity.getRecipe());
        model.products = BargainProduct.entityToModel(entity.getProducts());

        return model;
    }

    /**
     * Null or empty input yields the immutable Collections.emptyList(), which rejects additions;
     * otherwise each entity is converted into a new ArrayList.
     */
    public static List<BargainRecommendedRecipe> entityToModel(
            List<BargainRecommendedRecipeEntity> entities) {

        List<BargainRecommendedRecipe> models;
        if (CollectionUtils.isEmpty(entities)) {
            models = Collections.emptyList();
        } else {
            models = new ArrayList<>();
            for (BargainRecommendedRecipeEntity entity : entities) {
                models.add(entityToModel(entity));
            }
        }

        return models;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Products go out with writeTypedList, which writes no class names. The Parcel constructor
     * must therefore read them back with BargainProduct.CREATOR, in the same position after id and
     * recipe.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeParcelable(this.recipe, 0);
        dest.writeTypedList(this.products);
    }

    public BargainRecommendedRecipe() {
    }

    /**
     * Reads in writeToParcel's order; readTypedList fills the freshly created products list from
     * the parcel.
     */
    BargainRecommendedRecipe(Parcel in) {
        this.id = in.readLong();
        this.recipe = in.readParcelable(Recipe.class.getClassLoader());
        this.products = new ArrayList<>();
        in.readTypedList(this.products, BargainProduct.CREATOR);
    }

    /**
     * Lets Parcel and Bundle reads rebuild this type and arrays of it.
     */
    public static final Parcelable.Creator<BargainRecommendedRecipe> CREATOR
            = new Parcelable.Creator<BargainRecommendedRecipe>() {
        public BargainRecommendedRecipe createFromParcel(Parcel source) {
            return new BargainRecommendedRecipe(source);
        }

        public BargainRecommendedRecipe[] newArray(int size) {
            return new BargainRecommendedRecipe[size];
        }
    };
}
