/*
 * Groups a recipe id with its related bargain products and the source shop type they came from,
 * built from PickupRecipeRelatedProductsEntity objects. getSourceShopType satisfies
 * BargainProductLogInfo by returning the same stored value as getProductSourceShopType.
 */
package com.torvera.android.activities.models;

import com.torvera.android.activities.puree.logs.BargainProductLogInfo;
import com.torvera.android.commons.pantry.entities.PickupRecipeRelatedProductsEntity;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class BargainPickupRecipeRelatedProducts implements BargainProductLogInfo {

    private String productSourceShopType;
    private List<BargainProduct> products;
    private int recipeId;

    public String getProductSourceShopType() {
        return productSourceShopType;
    }

    @Override
    public String getSourceShopType() {
        return getProductSourceShopType();
    }

    public void setProductSourceShopType(String productSourceShopType) {
        this.productSourceShopType = productSourceShopType;
    }

    public List<BargainProduct> getProducts() {
        return products;
    }

    public void setProducts(List<BargainProduct> products) {
        this.products = products;
    }

    public int getRecipeId() {
        return recipeId;
    }

    public void setRecipeId(int recipeId) {
        this.recipeId = recipeId;
    }

    public static final String TYPE_SUBSCRIBED = "subscribed";
    public static final String TYPE_NEAR = "near";
    public static final String TYPE_SAMPLE = "sample";

    public static List<BargainPickupRecipeRelatedProducts> entityToModel(List<PickupRecipeRelatedProductsEntity> entities) {
        // Runs the RxJava chain synchronously on the calling thread. map converts each entity
        // through the single-entity overload, toList gathers the results in order into one list,
        // and toBlocking().single() waits for that one emission. An empty input still yields an
        // empty list, and an exception thrown while mapping surfaces to the caller.
        return Observable.from(entities).map(new Func1<PickupRecipeRelatedProductsEntity, BargainPickupRecipeRelatedProducts>() {
            @Override
            public BargainPickupRecipeRelatedProducts call(PickupRecipeRelatedProductsEntity entity) {
                return entityToModel(entity);
            }
        }).toList().toBlocking().single();
    }

    public static BargainPickupRecipeRelatedProducts entityToModel(PickupRecipeRelatedProductsEntity entity) {
        BargainPickupRecipeRelatedProducts model = new BargainPickupRecipeRelatedProducts();
        model.productSourceShopType = entity.getSourceShopType();
        model.products = BargainProduct.entityToModel(entity.getProducts());
        model.recipeId = entity.getRecipeId();
        return model;
    }
}
