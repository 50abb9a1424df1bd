package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

/**
 * A shop's product that a bargain keyword names, with its code and its shop.
 */
public class ProductEntity {
    @SerializedName("code")
    private String code;

    @SerializedName("shop")
    private ShopEntity shop;

    public String getCode() {
        return code;
    }

    public ShopEntity getShop() {
        return shop;
    }
}
