package com.torvera.android.activities.utils;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.torvera.android.activities.R;
import com.torvera.android.activities.models.ShopOnMap;

import android.content.Context;

import java.util.List;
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

    /** Sets the camera of a map of the given size to show every shop. */
    public static void showShopsOnMap(Context context, GoogleMap map, List<ShopOnMap> shops, int width, int height, boolean animate) {
        if (map == null || shops.isEmpty()) {
            return;
        }
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        for (ShopOnMap shopOnMap : shops) {
            bounds.include(new LatLng(shopOnMap.getShop().getLatitude(), shopOnMap.getShop().getLongitude()));
        }
        int padding = context.getResources().getDimensionPixelSize(R.dimen.side_padding) * 4;
        CameraUpdate update = CameraUpdateFactory.newLatLngBounds(bounds.build(), width, height, padding);
        if (animate) {
            map.animateCamera(update);
        } else {
            map.moveCamera(update);
        }
    }
}
