/*
 * Is itself a map fragment showing a single shop: the shop comes in as a Parcelable argument, and
 * once the map is ready the camera is set on it at zoom 16 and a marker titled with the chain name
 * and the branch name as snippet is added. The zoom buttons and my-location button are switched
 * off, leaving a bare map.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;

import com.torvera.android.activities.models.Shop;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class BargainShopOnlyMapFragment extends SupportMapFragment {
    public static final String TAG = BargainShopOnlyMapFragment.class.getSimpleName();
    /**
     * Read from the arguments in onCreate, which runs before onActivityCreated asks for the map,
     * so it is set when onMapReady uses it.
     */
    Shop shop;
    private static final String SHOP_KEY = "shop";

    public static BargainShopOnlyMapFragment newInstance(Shop shop) {
        BargainShopOnlyMapFragment fragment = new BargainShopOnlyMapFragment();
        Bundle args = new Bundle();
        args.putParcelable(SHOP_KEY, shop);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        shop = args.getParcelable(SHOP_KEY);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                GoogleMap map = googleMap;
                UiSettings uiSettings = map.getUiSettings();
                uiSettings.setZoomControlsEnabled(false);
                uiSettings.setMyLocationButtonEnabled(false);
                LatLng shopLocation = new LatLng(shop.getLatitude(), shop.getLongitude());
                map.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(shopLocation, 16)));

                MarkerOptions options = new MarkerOptions();
                options.position(shopLocation);
                options.title(shop.getChainName());
                options.snippet(shop.getName());
                map.addMarker(options);
            }
        });
    }
}
