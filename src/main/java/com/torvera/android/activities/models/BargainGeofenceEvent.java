/*
 * Carries a shop's id and display name through Intent extras: setParameter writes them, and the
 * constructor reads them back under the same two keys.
 */
package com.torvera.android.activities.models;

import android.content.Intent;

public class BargainGeofenceEvent {
    private static final String SHOP_ID = "shop_id";
    private static final String SHOP_NAME = "shop_name";

    long shopId;
    String shopName;

    public BargainGeofenceEvent(Intent intent) {
        // Yields -1 when the extra is absent.
        this.shopId = intent.getLongExtra(SHOP_ID, -1);
        this.shopName = intent.getStringExtra(SHOP_NAME);
    }

    public long getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public static void setParameter(Intent intent, Shop shop) {
        intent.putExtra(SHOP_ID, shop.getId());
        intent.putExtra(SHOP_NAME, shop.getChainNameAndName());
    }
}
