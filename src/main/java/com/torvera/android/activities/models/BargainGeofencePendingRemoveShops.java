/*
 * Accumulates Shop objects that Gson maps to the JSON key shop_ids.
 */
package com.torvera.android.activities.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BargainGeofencePendingRemoveShops {
    @SerializedName("shop_ids")
    List<Shop> shopIds = new ArrayList<>();

    public List<Shop> getShops() {
        return shopIds;
    }

    public void clear() {
        // Assigns a new list, so lists already returned by getShops keep their entries.
        shopIds = new ArrayList<>();
    }

    public void addShop(Shop shop) {
        shopIds.add(shop);
    }
}
