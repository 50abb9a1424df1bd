/*
 * Wraps a BargainKeywordRelatedRecipeEntity, reads its keyword, recipe and product straight from
 * it, and adds null-tolerant shop lookups. The product is also captured once at construction. The
 * shop helpers read that captured copy, while getProduct asks the entity again.
 */
package com.torvera.android.activities.models;

import com.torvera.android.commons.pantry.entities.BargainKeywordRelatedRecipeEntity;
import com.torvera.android.commons.pantry.entities.ProductEntity;
import com.torvera.android.commons.pantry.entities.RecipeEntity;
import com.torvera.android.commons.pantry.entities.ShopEntity;

import java.util.ArrayList;
import java.util.List;

public class BargainKeywordRelatedRecipe extends EasyParcelable {

    ProductEntity product;
    BargainKeywordRelatedRecipeEntity entity;

    /**
     * entity must not be null, since its product is read immediately.
     */
    public BargainKeywordRelatedRecipe(BargainKeywordRelatedRecipeEntity entity) {
        this.entity = entity;
        this.product = entity.getProduct();
    }

    public static final Creator<BargainKeywordRelatedRecipe> CREATOR = new EasyCreator<>(BargainKeywordRelatedRecipe.class);

    /**
     * Wraps each entity, in order, into a new list.
     */
    public static List<BargainKeywordRelatedRecipe> entitiesToModels(List<BargainKeywordRelatedRecipeEntity> bargainKeywordRelatedRecipeEntities) {
        List<BargainKeywordRelatedRecipe> models = new ArrayList<>();
        for (BargainKeywordRelatedRecipeEntity entity : bargainKeywordRelatedRecipeEntities) {
            models.add(new BargainKeywordRelatedRecipe(entity));
        }
        return models;
    }

    public ProductEntity getProduct() {
        return entity.getProduct();
    }

    public String getKeyword() {
        return entity.getKeyword();
    }

    public RecipeEntity getRecipe() {
        return entity.getRecipe();
    }

    /**
     * @return 料理名
     */
    public String getRecipeName() {
        return entity.getRecipe().getName();
    }

    /**
     * Falls back to -1 when either the product or its shop is null.
     */
    public long getShopId() {
        long shopId = -1;
        if (null != product) {
            ShopEntity shop = product.getShop();
            if (null != shop) {
                shopId = shop.getId();
            }
        }

        return shopId;
    }

    /**
     * Returns null under the same conditions where getShopId returns -1.
     */
    public String getChainAndShopName() {
        String chainNameAndName = null;
        if (null != product) {
            ShopEntity shop = product.getShop();
            if (null != shop) {
                chainNameAndName = shop.getChainNameAndName();
            }
        }

        return chainNameAndName;
    }

    /**
     * 渡されたレシピと同じ商品かどうか判定する
     */
    public boolean isSameProductRecipe(BargainKeywordRelatedRecipe recipe) {
        // Compares product codes with equals. This recipe's product and code must be non-null,
        // while a null code on the other side just gives false.
        return this.getProduct().getCode().equals(recipe.getProduct().getCode());
    }
}
