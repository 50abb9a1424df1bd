/*
 * Runs when Google Play services hands over the map: it puts one marker, titled with the shop's
 * chain and name, at the shop's coordinates and moves the camera there.
 */
package com.torvera.android.activities.fragments.helpers;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.torvera.android.activities.models.Shop;

/**
 * The shop page's small map: a marker on the shop, the camera on it.
 */
class ShopMapCallback implements OnMapReadyCallback {
    /**
     * Google Maps zoom level passed to newLatLngZoom; higher values show a smaller area.
     */
    private static final float ZOOM = 15f;

    private final BargainShopDetailFragmentHelper helper;
    private final Shop shop;

    ShopMapCallback(BargainShopDetailFragmentHelper helper, Shop shop) {
        this.helper = helper;
        this.shop = shop;
    }

    @Override
    public void onMapReady(GoogleMap map) {
        LatLng position = new LatLng(shop.getLatitude(), shop.getLongitude());
        map.addMarker(new MarkerOptions().position(position).title(shop.getChainNameAndName()));
        // moveCamera jumps at once, with no animation.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, ZOOM));
    }
}
