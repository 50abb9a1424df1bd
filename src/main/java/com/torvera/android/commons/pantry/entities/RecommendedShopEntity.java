package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

/**
 * A shop that the service recommends to the user.
 */
public class RecommendedShopEntity {
    @SerializedName("shop")
    private ShopEntity shop;

    public ShopEntity getShop() {
        return shop;
    }
}
