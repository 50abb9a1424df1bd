package com.torvera.android.activities.utils;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.torvera.android.activities.models.Shop;

/**
 * Moves a shop map's camera.
 */
public final class MapHelper {

    private static final float SHOP_ZOOM = 16;

    private MapHelper() {
    }

    /** Centres the map on the shop; a map that is not ready yet stays as it is. */
    public static void showShop(GoogleMap map, Shop shop, boolean animate) {
        if (map == null) {
            return;
        }
        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(shop.getLatitude(), shop.getLongitude()), SHOP_ZOOM);
        if (animate) {
            map.animateCamera(update);
        } else {
            map.moveCamera(update);
        }
    }
}
