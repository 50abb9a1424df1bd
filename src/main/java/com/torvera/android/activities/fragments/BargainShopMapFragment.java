/*
 * Shows one shop's chain name, branch name, address and phone number above a map centred on that
 * shop with a single marker. The shop arrives as a Parcelable argument read in onCreate; the map
 * is a child SupportMapFragment set up in onActivityCreated, and each onResume asks it for the
 * GoogleMap and redraws the marker and camera. onResume and onPause post opposite
 * ClipVisibilityEvent values, so listeners get GONE while this screen is in front and VISIBLE once
 * it leaves.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.events.ClipVisibilityEvent;
import com.torvera.android.activities.models.Shop;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.activities.utils.GcmUtils;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import roboguice.inject.InjectView;

public class BargainShopMapFragment extends RoboFragmentBase {
    public static  final String TAG = BargainShopMapFragment.class.getSimpleName();

    private static final String SHOP_KEY = "shop";
    private Shop shop;

    /**
     * Set only once onMapReady has run; moveCameraToShop and addMarker depend on it.
     */
    GoogleMap googleMap;
    private SupportMapFragment mapFragment;

    @InjectView(R.id.bargain_shop_chain_name_text) private TextView chainNameText;
    @InjectView(R.id.bargain_shop_address_text) private TextView addressText;
    @InjectView(R.id.bargain_shop_tel_text) private TextView telText;

    public static BargainShopMapFragment newInstance(Shop shop) {
        BargainShopMapFragment fragment = new BargainShopMapFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bargain_shop_map, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // After a restore the child fragment manager has already recreated the map fragment, so it
        // is found by its tag instead of being added a second time.
        if (savedInstanceState == null) {
            mapFragment = SupportMapFragment.newInstance();
            getChildFragmentManager().beginTransaction().add(R.id.shop_map_layout, mapFragment, "map").commit();
        } else {
            mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentByTag("map");
        }

        MapsInitializer.initialize(getActivity());

        // A chain X with branch Y is shown as X(Y).
        chainNameText.setText(shop.getChainName() + "(" + shop.getName() + ")");
        addressText.setText(shop.getAddress());
        telText.setText(shop.getTel());
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance(getActivity()).sendScreenView("BargainShopMap");
        EventBus.getInstance().post(new ClipVisibilityEvent(View.GONE));
        // Without Play services the map is never requested, so googleMap stays null and no marker
        // or camera move happens.
        if (GcmUtils.isPlayServicesAvailable(getActivity())) {
            mapFragment.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap map) {
                    googleMap = map;
                    // Clearing first keeps repeated resumes from stacking duplicate markers on the
                    // same map.
                    googleMap.clear();
                    moveCameraToShop();
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getInstance().post(new ClipVisibilityEvent(View.VISIBLE));
    }

    private void addMarker(Shop shop) {
        LatLng shopPosition = new LatLng(shop.getLatitude(), shop.getLongitude());
        MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.defaultMarker());
        options.position(shopPosition);
        options.title(shop.getChainName());
        options.snippet(shop.getName());
        googleMap.addMarker(options);
    }

    /**
     * Needs googleMap set, so it is called only from onMapReady. Adds the marker, then places the
     * camera on the shop at zoom 16 with no tilt and a north-up bearing.
     */
    final void moveCameraToShop() {
        addMarker(shop);

        LatLng shopPosition = new LatLng(shop.getLatitude(), shop.getLongitude());
        CameraUpdate cameraPosition =
                CameraUpdateFactory.newCameraPosition(new CameraPosition(shopPosition, 16, 0, 0));
        googleMap.moveCamera(cameraPosition);
    }
}
