/*
 * Gson pairs an int id with the subscribed ShopEntity; that shop's own long id is separate from
 * this id.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

/**
 * One of the user's subscribed bargain shops.
 */
public class SubscribedShopEntity {
    @SerializedName("id")
    private int id;

    @SerializedName("shop")
    private ShopEntity shop;

    public int getId() {
        return id;
    }

    public ShopEntity getShop() {
        return shop;
    }
}
