package com.torvera.android.activities.fragments.helpers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.torvera.android.activities.R;
import com.torvera.android.activities.models.Shop;
import com.torvera.android.activities.models.ShopOnMap;

import java.util.ArrayList;
import java.util.List;

/**
 * The shops of a shop search and their markers on the map in the fragment's shop_map_layout. The first search's
 * shops set the camera; after that, the user's moving the map to another area is handed to the listener.
 * Until Google Play services hands the map over, the shops are kept and their markers wait for it.
 */
public class ShopMapHelper {

    private static final String MAP_TAG = "map";

    private final ShopMapListener listener;
    private final List<ShopOnMap> shopsOnMap = new ArrayList<>();
    private GoogleMap map;
    private boolean firstSearch = true;
    private boolean movedByUser;

    public ShopMapHelper(ShopMapListener listener) {
        this.listener = listener;
    }

    /** Adds the map to the fragment once (after recreation it finds the kept one) and asks for it. */
    public void setup(Bundle savedInstanceState, final Fragment fragment) {
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        SupportMapFragment mapFragment = (SupportMapFragment) fragmentManager.findFragmentByTag(MAP_TAG);
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            fragmentManager.beginTransaction().add(R.id.shop_map_layout, mapFragment, MAP_TAG).commit();
        }
        mapFragment.getMapAsync(googleMap -> {
            map = googleMap;
            map.setOnCameraMoveStartedListener(reason -> movedByUser = reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE);
            map.setOnCameraIdleListener(() -> {
                if (movedByUser) {
                    movedByUser = false;
                    listener.onSearchAreaChanged();
                }
            });
            if (fragment.getContext() != null) {
                showMarkers(fragment.getContext(), false);
                fitCameraToMarkers(fragment.getContext());
            }
        });
    }

    /** Whether the first search's shops have yet to be shown. */
    public boolean isFirstSearch() {
        return firstSearch;
    }

    /** The first page replaces the shops held; a later page adds to them. */
    public void addShops(int page, List<Shop> shops) {
        if (page == 1) {
            shopsOnMap.clear();
        }
        for (Shop shop : shops) {
            ShopOnMap shopOnMap = new ShopOnMap();
            shopOnMap.setShop(shop);
            shopOnMap.setMarkerIndex(shopsOnMap.size());
            shopsOnMap.add(shopOnMap);
        }
    }

    /** Takes the markers of the shops shown before off the map. */
    public void clearShops() {
        if (map != null) {
            map.clear();
        }
        for (ShopOnMap shopOnMap : shopsOnMap) {
            shopOnMap.setMarker(null);
        }
    }

    public List<ShopOnMap> getShopsOnMap() {
        return shopsOnMap;
    }

    /** Puts a marker on the map for each shop that has none; showInfoWindow opens the first shop's. */
    public void showMarkers(Context context, boolean showInfoWindow) {
        if (map == null) {
            return;
        }
        for (ShopOnMap shopOnMap : shopsOnMap) {
            if (shopOnMap.getMarker() == null) {
                Shop shop = shopOnMap.getShop();
                shopOnMap.setMarker(map.addMarker(new MarkerOptions()
                        .position(new LatLng(shop.getLatitude(), shop.getLongitude())).title(shop.getChainNameAndName())));
            }
        }
        if (showInfoWindow && !shopsOnMap.isEmpty() && shopsOnMap.get(0).getMarker() != null) {
            shopsOnMap.get(0).getMarker().showInfoWindow();
        }
    }

    /** Sets the camera to show every shop; the first search ends here. */
    public void fitCameraToMarkers(Context context) {
        if (!shopsOnMap.isEmpty()) {
            firstSearch = false;
        }
        if (map == null || shopsOnMap.isEmpty()) {
            return;
        }
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        for (ShopOnMap shopOnMap : shopsOnMap) {
            bounds.include(new LatLng(shopOnMap.getShop().getLatitude(), shopOnMap.getShop().getLongitude()));
        }
        int padding = context.getResources().getDimensionPixelSize(R.dimen.side_padding) * 4;
        LatLngBounds shopBounds = bounds.build();
        map.setOnMapLoadedCallback(() -> map.moveCamera(CameraUpdateFactory.newLatLngBounds(shopBounds, padding)));
    }

    /** The map, or null until Google Play services has handed it over. */
    public GoogleMap getMap() {
        return map;
    }

    public void onResume(Activity activity) {
        showMarkers(activity, false);
    }

    /** The area that the map shows; null until the map is there. */
    public LatLngBounds getSearchArea() {
        return map == null ? null : map.getProjection().getVisibleRegion().latLngBounds;
    }
}
