/*
 * Shows recommended bargain shops both as a list and as markers on a Google map that lives in a
 * child map fragment. The shop list comes from the fragment arguments or, when none was passed,
 * from ShopListApi.getRecommendedShops. In both cases the list is posted back through
 * sendRecommendedShops. Binding needs both the list and a ready map, so loadShopsIfAvailable runs
 * from onResume and again after a fetch, and bindShops returns early until the list exists. The
 * shared recommendedShops, markers, googleMap and adapter fields link list rows to map markers.
 */
package com.torvera.android.activities.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.activities.BargainEditSubscribedShopActivity;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.ApiClientError;
import com.torvera.android.activities.api.CompletionCallback;
import com.torvera.android.activities.api.ShopListApi;
import com.torvera.android.activities.models.BargainRecommendedShop;
import com.torvera.android.activities.models.Shop;
import com.torvera.android.activities.models.ShopOnMap;
import com.torvera.android.activities.models.SubscribedShopList;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.tools.BargainPvSender;
import com.torvera.android.activities.tools.ShopMarkerIcons;
import com.torvera.android.activities.utils.GcmUtils;
import com.torvera.android.activities.utils.MapHelper;
import com.torvera.android.activities.views.BargainRecommendedShopAdapter;
import com.torvera.android.activities.views.ErrorView;
import com.torvera.android.commons.utils.CollectionUtils;
import com.torvera.android.commons.pantry.entities.RecommendedShopEntity;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import roboguice.inject.InjectView;

public class BargainRecommendedShopListMapFragment extends RoboFragmentBase {
    public static final String TAG = BargainRecommendedShopListMapFragment.class.getSimpleName();

    TorveraAccount account;
    /**
     * Stays null until the arguments supply a list or the fetch succeeds, and bindShops does
     * nothing while it is null.
     */
    List<BargainRecommendedShop> recommendedShops;
    private SupportMapFragment mapFragment;
    /**
     * Set only inside onMapReady, which is the only caller of bindShops, so bindShops and
     * updateMarkers always find it set.
     */
    GoogleMap googleMap;
    /**
     * Created once per view in bindShops and cleared in onDestroyView, so a recreated ListView
     * gets a fresh adapter and footer.
     */
    BargainRecommendedShopAdapter adapter;
    /**
     * Holds one marker for each recommended shop whose Shop is non-null, in list order, and the
     * row click handler relies on that order to find a row's marker.
     */
    List<Marker> markers = new ArrayList<Marker>();

    @Inject BargainPvSender bargainPvSender;
    @Inject private ApiClient apiClient;

    @InjectView(R.id.list_view) private ListView listView;
    @InjectView(R.id.progress_container_layout) private ViewGroup progressContainer;
    @InjectView(R.id.error_view) private ErrorView errorView;
    @InjectView(R.id.container_layout) private ViewGroup containerLayout;

    @InjectView(R.id.go_to_top_button) View goToTopButton;

    public static BargainRecommendedShopListMapFragment newInstance(List<BargainRecommendedShop> recommendedShops) {
        BargainRecommendedShopListMapFragment fragment = new BargainRecommendedShopListMapFragment();
        Bundle args = new Bundle();
        // A null list leaves the key out, so onCreate reads null and onActivityCreated fetches the
        // shops instead.
        if (recommendedShops != null) {
            // putParcelableArrayList takes an ArrayList, so any List is copied into one.
            args.putParcelableArrayList("recommended_shop_list", new ArrayList<BargainRecommendedShop>(recommendedShops));
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        recommendedShops = args.getParcelableArrayList("recommended_shop_list");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bargain_shop_list_map, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        adapter = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        account = TorveraAccount.getInstance(getActivity());
        // On a fresh start a new map child fragment is added under the tag "map". After a state
        // restore the child fragment manager has already recreated it, so it is looked up by that
        // tag instead of being added a second time.
        if (savedInstanceState == null) {
            mapFragment = SupportMapFragment.newInstance();
            getChildFragmentManager().beginTransaction().add(R.id.shop_map_layout, mapFragment, "map").commit();
        } else {
            mapFragment = (SupportMapFragment)getChildFragmentManager().findFragmentByTag("map");
        }

        // Initialises the Maps SDK before the map and its markers are used.
        MapsInitializer.initialize(getActivity());
        // The loading state stays until bindShops, showNotFound or showError replaces it.
        showLoading();

        // Shops passed in are posted right away; otherwise they are fetched and then posted in the
        // success callback.
        if (recommendedShops == null) {
            fetchRecommendedShops();
        } else {
            sendRecommendedShops(recommendedShops);
        }
    }

    private void fetchRecommendedShops() {
        ShopListApi.getRecommendedShops(apiClient, account.getUserIdOrResourceOwnerId(), new ShopListApi.RecommendedShopsCallback() {
            @Override
            public void onSuccess(List<RecommendedShopEntity> results) {
                if (isAttached()) {
                    // The label is "Success" only when at least one shop came back; an empty
                    // result is sent as "Failed".
                    String label = !CollectionUtils.isEmpty(results) ? "Success" : "Failed";
                    AnalyticsTracker.getInstance(getActivity())
                            .sendEvent("BargainRecommendPush", label, "", 0L);
                }
                // Stored before loadShopsIfAvailable runs, so bindShops, which returns while the
                // list is null, can now bind it.
                recommendedShops = BargainRecommendedShop.entityToModel(results);
                sendRecommendedShops(recommendedShops);
                loadShopsIfAvailable();
            }

            @Override
            public void onError(ApiClientError e) {
                showError(e);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance(getActivity()).sendScreenView("BargainShopSearched");
        // Runs on every resume; until the fetch ends, bindShops returns at once because the list
        // is still null.
        loadShopsIfAvailable();
    }

    /**
     * Nothing is bound while GcmUtils.isPlayServicesAvailable returns false, so the loading state stays. This
     * is called from both onResume and the fetch callback, so bindShops can run several times.
     */
    final void loadShopsIfAvailable() {
        if (GcmUtils.isPlayServicesAvailable(getActivity())) {
            // The map arrives asynchronously. Storing it in googleMap before bindShops lets the
            // marker and list-click code use it.
            mapFragment.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap map) {
                    googleMap = map;
                    bindShops();
                }
            });
        }
    }

    private void updateMarkers() {
        if (getActivity() == null)
            return;

        // i counts only shops that have a Shop, so icons are numbered in list order and skip rows
        // without one; for example, shops A, (none), B get icons 0 and 1.
        int i = 0;
        // The previous markers are removed first because bindShops can run several times, and each
        // run would otherwise stack duplicate markers.
        for (Marker existedMarker : markers) {
            existedMarker.remove();
        }
        markers.clear();

        for (BargainRecommendedShop recommendedShop : recommendedShops) {
            Shop shop = recommendedShop.getShop();
            if (shop != null) {
                LatLng latLng = new LatLng(shop.getLatitude(), shop.getLongitude());
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.icon(ShopMarkerIcons.getMarkerIcon(getActivity(), i));
                markerOptions.position(latLng);
                markerOptions.title(shop.getChainName());
                markerOptions.snippet(shop.getName());
                markers.add(googleMap.addMarker(markerOptions));
                i++;
            }
        }
    }

    private void addEditFooter() {
        // The footer is added only once per ListView, because a later bindShops on the same view
        // finds one already present.
        if (listView.getFooterViewsCount() <= 0) {
            View layout = View.inflate(getActivity(), R.layout.listitem_bargain_recommended_shop_list_footer, null);
            layout.findViewById(R.id.bargain_shop_edit_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = BargainEditSubscribedShopActivity.newIntent(getActivity());
                    startActivity(intent);
                }
            });
            // The footer is added as not selectable, so tapping it does not reach the row click
            // listener.
            listView.addFooterView(layout, null, false);
        }
    }

    final void bindShops() {
        if (recommendedShops == null || !isAttached())
            return;

        if (recommendedShops.isEmpty()) {
            showNotFound();
            return;
        }

        showList();

        List<ShopOnMap> mapShops = new ArrayList<ShopOnMap>();
        for (BargainRecommendedShop s : recommendedShops) {
            ShopOnMap mapShop = new ShopOnMap();
            mapShop.setShop(s.getShop());
            mapShops.add(mapShop);
        }

        // Measuring the root with unspecified specs gives the map view a measured width and
        // height, which are passed to MapHelper.showShopsOnMap along with the shops.
        final View rootRecipeDetailView = getView();
        if (rootRecipeDetailView != null) {
            rootRecipeDetailView.measure(0, 0);
            final View mapView = mapFragment.getView();
            MapHelper.showShopsOnMap(getActivity(), googleMap, mapShops,
                    mapView.getMeasuredWidth(), mapView.getMeasuredHeight(), false);
        }

        // Read on every bind and handed to the adapter below, so the rows reflect the current
        // subscribed shops each time bindShops runs.
        SubscribedShopList subscribedShops = bargainPvSender.getSubscribedShopList();

        updateMarkers();

        int i = 0;
        // Only the first bind per view builds and fills the adapter; later binds only refresh it,
        // so no row is added twice.
        if (adapter == null) {
            addEditFooter();

            adapter = new BargainRecommendedShopAdapter(getActivity(), apiClient, subscribedShops);
            listView.setAdapter(adapter);

            // add only the shops the adapter does not hold yet
            int count = adapter.getCount();
            // Skips the first count shops; for example, with 2 items already held and 5 shops,
            // only indexes 2, 3 and 4 are added.
            for (BargainRecommendedShop shop : recommendedShops) {
                if (i >= count) {
                    adapter.add(shop);
                }
                i++;
            }
        }
        adapter.setSubscribedShops(subscribedShops);
        adapter.refresh();
        adapter.notifyDataSetChanged();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BargainRecommendedShop recommendedShop = adapter.getItem(position);
                Shop shop = recommendedShop.getShop();
                if (shop == null) {
                    return;
                }
                // A row is mapped to its marker by counting earlier rows that have a Shop, since
                // rows without one got no marker. For example, position 3 with row 1 lacking a
                // Shop gives marker index 2.
                int markerIndex = 0;
                for (int j = 0; j < position; j++) {
                    if (adapter.getItem(j).getShop() != null) {
                        markerIndex++;
                    }
                }
                markers.get(markerIndex).showInfoWindow();
                MapHelper.showShop(googleMap, shop, true);
            }
        });

        // Starts the same edit activity as the list footer.
        goToTopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(BargainEditSubscribedShopActivity.newIntent(getActivity()));
            }
        });
    }

    /**
     * Posts the shops for the user id or resource owner id. Both callbacks are empty, so the
     * outcome does not change the screen.
     */
    final void sendRecommendedShops(List<BargainRecommendedShop> recommendedShops) {
        ShopListApi.postRecommendedShops(apiClient, account.getUserIdOrResourceOwnerId(), recommendedShops,  new CompletionCallback() {
            @Override
            public void onComplete() {
            }
            
            @Override
            public void onError(ApiClientError e) {
            }
            
        });
    }
    private void showLoading() {
        // INVISIBLE hides the container but keeps it in the layout, unlike the GONE used once
        // loading ends.
        progressContainer.setVisibility(View.VISIBLE);
        containerLayout.setVisibility(View.INVISIBLE);
    }
    
    private void showList() {
        progressContainer.setVisibility(View.GONE);
        containerLayout.setVisibility(View.VISIBLE);
    }
    
    private void showNotFound() {
        // Skipped when detached, because getString needs the fragment attached.
        if(isAttached()){
            errorView.showErrorMessage(getString(R.string.bargain_not_found_recommended_shop), BargainRecommendedShopListMapFragment.class.getSimpleName());
            progressContainer.setVisibility(View.GONE);
            containerLayout.setVisibility(View.GONE);
        }
    }
    private void showError(Throwable t) {
        if(isAttached()){
            errorView.showException(t, BargainRecommendedShopListMapFragment.class.getSimpleName());
            progressContainer.setVisibility(View.GONE);
            containerLayout.setVisibility(View.GONE);
        }
    }
}
