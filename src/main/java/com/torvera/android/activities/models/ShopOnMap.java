/*
 * Links a Shop to the map Marker drawn for it and to that marker's index, so code that has one of
 * them can reach the others; all three are set through setters.
 */
package com.torvera.android.activities.models;

import com.google.android.gms.maps.model.Marker;

public class ShopOnMap {

    private Shop shop;
    private Marker marker;
    private int markerIndex;

    public int getMarkerIndex() {
        return markerIndex;
    }

    public void setMarkerIndex(int markerIndex) {
        this.markerIndex = markerIndex;
    }

    public Shop getShop() {
        return shop;
    }

    public void setShop(Shop shop) {
        this.shop = shop;
    }

    public Marker getMarker() {
        return marker;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }
}
