/*
 * Bundles what a product detail load produces: recipes, related bargain items, ad entries and any
 * exception raised along the way, with plain accessors and no logic.
 */
package com.torvera.android.activities.models;

import java.util.ArrayList;
import java.util.List;

public class BargainProductDetail {
    private List<Recipe> recipeList;
    private List<BargainProduct> relatedItemList;
    private List<BargainShufmoAds> bargainShufmoAds;
    private Exception exception;

    /**
     * Both lists start empty and non-null, but the ads list starts null. Callers must null-check
     * the ads until setBargainShufmoAds is called, and the lists too if a setter passed null.
     */
    public BargainProductDetail() {
        recipeList = new ArrayList<>();
        relatedItemList = new ArrayList<>();
        bargainShufmoAds = null;
    }

    public List<BargainProduct> getRelatedItemList() {
        return relatedItemList;
    }

    public void setRelatedItemList(List<BargainProduct> relatedItemList) {
        this.relatedItemList = relatedItemList;
    }

    public List<Recipe> getRecipeList() {
        return recipeList;
    }

    public void setRecipeList(List<Recipe> recipeList) {
        this.recipeList = recipeList;
    }

    public void setException(Exception e) {
        this.exception = e;
    }

    public Exception getException() {
        return this.exception;
    }

    public void setBargainShufmoAds(List<BargainShufmoAds> bargainShufmoAds) {
        this.bargainShufmoAds = bargainShufmoAds;
    }

    public List<BargainShufmoAds> getBargainShufmoAds() {
        return bargainShufmoAds;
    }
}
