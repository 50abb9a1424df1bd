/*
 * Shows bargain shops near the device's location, both as markers on a map and as a paged list.
 * After the activity is created, the fragment asks for location permission and then requests a
 * single location fix with a ten-second timeout. The fix starts a page-1 search of 20 nearby
 * shops. Results are kept by ShopMapHelper, which draws the markers, and the list adapter appends
 * the new entries. Scrolling the list loads later pages near the same location, while moving the
 * map reloads page 1 of the visible area at 50 shops per page. Missing permission or location
 * leads to dialogs that retry, open settings or finish the activity.
 */
package com.torvera.android.activities.fragments;

import android.app.Activity;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import permissions.dispatcher.PermissionUtils;

import com.torvera.android.activities.R;
import com.torvera.android.activities.activities.BargainEditSubscribedShopActivity;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.ApiClientError;
import com.torvera.android.activities.api.ApiRequest;
import com.torvera.android.activities.api.BargainShopApiClient;
import com.torvera.android.activities.api.ShopListCallback;
import com.torvera.android.activities.dialogs.ConfirmDialog;
import com.torvera.android.activities.dialogs.ConfirmDialogBuilder;
import com.torvera.android.activities.dialogs.helpers.RuntimePermissionDialogHelper;
import com.torvera.android.activities.paging.ListViewPagingTrigger;
import com.torvera.android.activities.paging.PagingLoader;
import com.torvera.android.activities.fragments.helpers.ShopMapHelper;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.fragments.helpers.ShopMapListener;
import com.torvera.android.activities.fragments.helpers.VoiceInputInterface;
import com.torvera.android.activities.models.LogSender;
import com.torvera.android.activities.models.Shop;
import com.torvera.android.activities.models.ShopOnMap;
import com.torvera.android.activities.models.SubscribedShopList;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.DetailSearchCondition;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.tools.LocationNotifier;
import com.torvera.android.activities.utils.DeviceUtils;
import com.torvera.android.activities.utils.MapHelper;
import com.torvera.android.activities.views.BargainShopListAdapter;
import com.torvera.android.activities.views.ErrorView;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.views.actionbar.SearchBar;
import com.torvera.android.activities.events.ChangeBargainSubscriptionStatusEvent;
import com.torvera.android.commons.utils.CollectionUtils;
import com.torvera.android.commons.pantry.entities.ShopEntity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.MapsInitializer;
import com.squareup.otto.Subscribe;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import roboguice.inject.InjectView;

public class BargainShopFromLocationMapFragment extends RoboFragmentBase {

    /**
     * Ten seconds, i.e. 10000 ms. This is how long startLocationUpdates waits for a fix before the
     * location settings dialog is shown.
     */
    private static final long locationTimeoutMillis = TimeUnit.SECONDS.toMillis(10);

    @InjectView(R.id.container_layout)
    ViewGroup containerLayout;

    @InjectView(R.id.progress_container_layout)
    ViewGroup progressContainer;

    @InjectView(R.id.error_view)
    ErrorView errorView;

    @InjectView(R.id.go_to_top_button)
    View goToTopButton;

    @InjectView(R.id.empty_view)
    View emptyView;

    @InjectView(R.id.list_view)
    private ListView listView;

    @Inject
    private LocationNotifier locationNotifier;

    @Inject
    private FragmentTransitionController fragmentTransitionController;

    @Inject
    RuntimePermissionDialogHelper runtimePermissionDialogHelper;

    @Inject
    private VoiceInputInterface voiceInputInterface;

    @Inject
    private ApiClient apiClient;

    /**
     * Created in the constructor, before any view exists. Its listener reloads page 1 by map area
     * whenever the search area changes after the first search.
     */
    ShopMapHelper shopListController;
    /**
     * onLoadMore always fetches by the stored location, never by map area. So later pages follow
     * the nearby query even after an area search has replaced page 1.
     */
    PagingLoader shopLoader;
    /**
     * Last fix delivered by the location notifier. It is null until onLocationReceived runs, and
     * while it is null requestShopsNearLocation builds no request.
     */
    Location location;
    private SubscribedShopList subscribedShopList;
    /**
     * Taken first from the arguments and replaced by each search bar submission. Both request
     * builders read it at call time.
     */
    private String keyword;
    private LogSender logSender;

    private Handler handler;
    // Shows the location settings dialog when no location arrives in time.
    private Runnable locationTimeoutRunnable = () -> showLocationSettingsDialog();

    private BargainShopListAdapter shopAdapter;


    private boolean subscribedListEmpty = false;


    /**
     * Both callbacks read fields such as location and keyword only when they fire, so they see
     * values set later in the lifecycle, not those present at construction.
     */
    public BargainShopFromLocationMapFragment() {
        shopListController = new ShopMapHelper(new ShopMapListener() {
            @Override
            public void onSearchAreaChanged() {
                // The first area change is ignored, which leaves the initial load to the location
                // fix.
                if (!shopListController.isFirstSearch()) {
                    shopLoader.setRequest(requestShops(1));
                }
            }
        });
        shopLoader = new PagingLoader() {
            @Override
            public void onLoadMore() {
                shopLoader.setRequest(requestShopsNearLocation(location, shopLoader.getNextPage()));
            }
        };
    }

    /**
     * Packs the values under the same keys that onCreate reads back, so they survive re-creation
     * of the fragment by the framework.
     */
    public static BargainShopFromLocationMapFragment newInstance(SubscribedShopList subscribedShopList,
                                                                 String keyword,
                                                                 LogSender logSender) {
        BargainShopFromLocationMapFragment fragment = new BargainShopFromLocationMapFragment();
        Bundle args = new Bundle();
        args.putParcelable("subscribed_shop_list", subscribedShopList);
        args.putString("keyword", keyword);
        args.putParcelable("logSender", logSender);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        subscribedShopList = args.getParcelable("subscribed_shop_list");
        keyword = args.getString("keyword");
        logSender = args.getParcelable("logSender");
        // Created on the thread running onCreate, the main thread. It runs the location timeout
        // and the deferred dialogs.
        handler = new Handler();
        subscribedListEmpty = subscribedShopList == null || CollectionUtils.isEmpty(subscribedShopList.getSubscribedShopList());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bargain_shop_list_from_location_map,
                container,
                false);
    }

    private void setupSearchBar() {
        String hintKeyword = getString(R.string.bargain_actionbar_hint_for_search);
        String title = getString(R.string.bargain_actionbar_title,
                getString(R.string.bargain_search_location_title));

        SearchBar searchBar = new SearchBar((AppCompatActivity) getActivity(),
                (keyword, barcode, conditions) -> onSearchChanged(keyword, barcode, conditions),
                voiceInputInterface,
                title,
                hintKeyword,
                "");

        ActionBarHelper.setSearchBar((AppCompatActivity) getActivity(), searchBar);
    }

    /**
     * Only the keyword is kept; barcode and conditions are ignored. The search reruns page 1 near
     * the stored location, which yields no request when no fix has arrived yet.
     */
    private void onSearchChanged(String keyword, String barcode, DetailSearchCondition[] conditions) {
        this.keyword = keyword;
        shopLoader.setRequest(requestShopsNearLocation(location, 1));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroyView, so subscription events reach the
        // fragment only while its view exists.
        EventBus.getInstance().register(this);
        setupSearchBar();
        shopListController.setup(savedInstanceState, this);
        MapsInitializer.initialize(getActivity());
        // Automatic loading is turned off, and the list view becomes the trigger that drives
        // onLoadMore.
        shopLoader.setAutoLoad(false);
        shopLoader.setTrigger(new ListViewPagingTrigger(listView));
        // The progress layout stays up until onShopsLoaded shows the content or a load error hides
        // it.
        showProgress();
        requestLocationPermission();
    }


    void requestLocationPermission() {
        BargainShopFromLocationMapFragmentPermissionsDispatcher.requestLocationWithPermissionCheck(this);
    }

    /**
     * The timeout is armed before the fix is requested. If requestLocation returns false, the
     * settings dialog is posted at once. A delivered fix cancels the timeout in
     * onLocationReceived.
     */
    public void startLocationUpdates() {
        showProgress();
        handler.postDelayed(locationTimeoutRunnable, locationTimeoutMillis);

        if (!locationNotifier.requestLocation(location -> onLocationReceived(location))) {
            handler.post(() -> showLocationSettingsDialog());
        }
    }

    private void onLocationReceived(Location location) {
        // Cancelling first keeps the settings dialog from appearing after a fix has already
        // arrived.
        handler.removeCallbacks(locationTimeoutRunnable);
        this.location = location;
        // Each new fix restarts the list from page 1 at the new location.
        shopLoader.setRequest(requestShopsNearLocation(this.location, 1));
    }

    /**
     * When the target SDK is 23 or higher, both coarse and fine location must be held to start
     * updates; otherwise the rationale dialog is posted. Below 23, it goes straight to the
     * location error dialog, and dismissing that dialog finishes the activity.
     */
    public void checkLocationPermission() {
        if (DeviceUtils.getTargetSdkVersion(getContext()) >= 23) {
            if (PermissionUtils.hasSelfPermissions(getActivity(), new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})) {
                startLocationUpdates();
            } else {
                handleLocationPermissionDenied();
            }
        } else {
            handleLocationPermissionGranted();
        }
    }

    private void handleLocationPermissionGranted() {
        // Posting defers the dialog until the current callback has returned.
        handler.post(() -> showLocationErrorDialog());
    }

    final void showLocationErrorDialog() {
        // The dismiss callback ends the host activity, so this dialog always closes the screen.
        runtimePermissionDialogHelper.showPermissionDeniedDialog(
                R.string.bargain_location_error_dialog_title,
                R.string.bargain_location_runtime_permission_error_dialog_message,
                getFragmentManager(),
                bundle -> onErrorDialogDismissed(bundle)
        );
    }

    private void onErrorDialogDismissed(Bundle bundle) {
        getActivity().finish();
    }

    private void handleLocationPermissionDenied() {
        handler.post(() -> showLocationPermissionRationale());
    }

    final void showLocationPermissionRationale() {
        // Retry runs the whole permission request again; cancel finishes the activity.
        runtimePermissionDialogHelper.showPermissionSettingGuideDialog(R.string.bargain_location_error_dialog_title,
                R.string.runtime_permission_display_name_location,
                getFragmentManager(),
                () -> requestLocationPermission(),
                () -> closeOnPermissionDenied()
        );
    }

    final void closeOnPermissionDenied() {
        getActivity().finish();
    }

    /**
     * Area search used after the map moves: 50 shops per page inside the helper's current search
     * area. Results and errors are dropped once getActivity() is null, so a detached fragment
     * touches no views.
     */
    private ApiRequest requestShops(final int page) {
        return BargainShopApiClient.fetchShopsInArea(apiClient,
                keyword,
                shopListController.getSearchArea(),
                page,
                50,
                new ShopListCallback() {
                    @Override
                    public void onSuccess(List<ShopEntity> entities) {
                        if (getActivity() != null) {
                            onShopsLoaded(page, entities);
                        }
                    }

                    @Override
                    public void onError(ApiClientError error) {
                        if (getActivity() != null) {
                            onLoadError(error);
                        }
                    }
                });
    }

    /**
     * Nearby search at 20 shops per page. It returns null when there is no location yet. Unlike
     * requestShops, its callbacks do not check whether the fragment is still attached.
     */
    private ApiRequest requestShopsNearLocation(Location location, final int page) {
        if (location != null) {
            return BargainShopApiClient.fetchShopsNearLocation(apiClient,
                    location,
                    keyword,
                    page,
                    20,
                    new ShopListCallback() {
                        @Override
                        public void onSuccess(List<ShopEntity> entities) {
                            onShopsLoaded(page, entities);
                        }

                        @Override
                        public void onError(ApiClientError error) {
                            onLoadError(error);
                        }
                    });
        }
        return null;
    }

    /**
     * Converts the entities and hands them to the map helper with their page number. Page 1 also
     * empties the adapter, so updateShopList appends from index 0 again. onLoadCompleted is called
     * last, after the list and visibility are updated.
     */
    private void onShopsLoaded(int page, List<ShopEntity> entities) {
        List<Shop> shops = Shop.entityToModels(entities);
        shopListController.addShops(page, shops);
        if (page == 1) {
            if (shopAdapter != null) {
                shopAdapter.clear();
            }
            shopListController.clearShops();
        }
        updateShopList();
        showContent();
        shopLoader.onLoadCompleted();
    }

    /**
     * Hides both the progress and content layouts. The error view then reports the failure under
     * the same screen name sent to analytics in onResume.
     */
    private void onLoadError(Throwable error) {
        showErrorState();
        errorView.showException(error, "BargainMap");
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance(getActivity()).sendScreenView("BargainMap");
        shopListController.onResume(getActivity());
    }

    private boolean isPlayServicesAvailable() {
        return GooglePlayServicesUtil.isGooglePlayServicesAvailable(getActivity()) == ConnectionResult.SUCCESS;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getInstance().unregister(this);
        // Stops location delivery when the view goes away, pairing with the request made in
        // startLocationUpdates.
        locationNotifier.stop();
    }

    private void updateShopList() {
        // Nothing is updated, list included, while detached or when Google Play services are
        // unavailable. In that case onShopsLoaded still makes the content layout visible.
        if (getActivity() == null || !isPlayServicesAvailable()) {
            return;
        }

        List<ShopOnMap> shops = shopListController.getShopsOnMap();
        shopListController.showMarkers(getActivity(), false);
        shopListController.fitCameraToMarkers(getActivity());

        // Built once, on the first update that gets past the check above, and wired to the empty
        // view. Later updates reuse it.
        if (shopAdapter == null) {
            shopAdapter = new BargainShopListAdapter(getActivity(), apiClient, subscribedShopList);
            listView.setEmptyView(emptyView);
            listView.setAdapter(shopAdapter);
        }
        // Appends only shops past the adapter's current count, so it relies on the helper keeping
        // earlier shops in the same order. For example, with 20 in the adapter and 40 on the map,
        // entries 20 to 39 are added.
        int count = shopAdapter.getCount();
        int i = 0;
        for (ShopOnMap shop : shops) {
            if (i >= count) {
                shopAdapter.add(shop);
            }
            i++;
        }

        shopAdapter.updateItems();
        shopAdapter.notifyDataSetChanged();

        listView.setOnItemClickListener((parent, view, position, id) -> onShopItemClick(parent, view, position, id));

        // The button is only ever disabled here. Enabling it happens in the subscription status
        // event handler.
        if (subscribedShopList == null || subscribedShopList.isEmpty()) {
            goToTopButton.setEnabled(false);
        }
        goToTopButton.setOnClickListener(view -> openMainActivity(view));
    }

    final void onShopItemClick(AdapterView<?> parent, final View view, int position, long id) {
        // Positions in the list match adapter items, and each item carries its own marker, whose
        // info window is opened before the map moves to the shop.
        final ShopOnMap shop = shopAdapter.getItem(position);
        shop.getMarker().showInfoWindow();
        MapHelper.showShop(shopListController.getMap(), shop.getShop(), true);
    }

    private void openMainActivity(View view) {
        startActivity(BargainEditSubscribedShopActivity.newIntent(getActivity()));
    }

    final void showLocationSettingsDialog() {
        final FragmentActivity activity = getActivity();

        // Showing a dialog fragment outside the resumed state can fail once the state has been
        // saved, so the dialog is skipped in that case.
        if (activity == null || !isResumed()) {
            return;
        }
        getFragmentManager().popBackStack();
        // The listener captures the activity fetched above instead of calling getActivity() later.
        ConfirmDialog dialog = new ConfirmDialogBuilder<>(activity, new ConfirmDialog())
                .setTitle(R.string.bargain_location_error_dialog_title)
                .setMessage(getActivity().getString(R.string.bargain_location_error_dialog_message))
                .setPositiveButton(R.string.bargain_open_settings)
                .setNegativeButton(R.string.dialog_btn_close)
                .setListener(bundle -> openLocationSettings(activity, bundle))
                .build();
        dialog.show(getFragmentManager(), ConfirmDialog.TAG);
    }

    private void openLocationSettings(Activity activity, Bundle bundle) {
        // Settings open only when the result bundle reports the positive button under
        // bundle_key_yes; closing the dialog does nothing.
        if (bundle.getBoolean("bundle_key_yes")) {
            activity.startActivity(locationNotifier.getLocationSettingsIntent());
        }
    }

    static void doNothing() {
    }

    private void showErrorState() {
        // Both layouts are hidden, leaving only the error view to show.
        containerLayout.setVisibility(View.INVISIBLE);
        progressContainer.setVisibility(View.GONE);
    }

    private void showProgress() {
        progressContainer.setVisibility(View.VISIBLE);
        containerLayout.setVisibility(View.INVISIBLE);
    }

    private void showContent() {
        progressContainer.setVisibility(View.GONE);
        containerLayout.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void onChangeBargainSubscriptionStatusEvent(ChangeBargainSubscriptionStatusEvent event) {
        // A null list leaves the button unchanged. A non-empty list enables it and sends the
        // pending log once, clearing logSender so later events do not send it again. An empty list
        // disables the button.
        SubscribedShopList list = event.getSubscribedShopList();
        if (list != null) {
            if (!list.isEmpty()) {
                goToTopButton.setEnabled(true);

                if (logSender != null && getActivity() != null) {
                    logSender.send(getActivity());
                    logSender = null;
                }
            } else {
                goToTopButton.setEnabled(false);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // With a target SDK of 23 or higher, the result goes to the permissions dispatcher. Below
        // 23, permissions are checked directly: updates start when both are held, and otherwise
        // checkLocationPermission runs, which for these targets shows the location error dialog.
        if (DeviceUtils.getTargetSdkVersion(getContext()) >= 23) {
            BargainShopFromLocationMapFragmentPermissionsDispatcher.onRequestPermissionsResult(
                    this,
                    requestCode,
                    grantResults);
        } else {
            if (PermissionUtils.hasSelfPermissions(getContext(), new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})) {
                startLocationUpdates();
            } else {
                checkLocationPermission();
            }
        }
    }
}
