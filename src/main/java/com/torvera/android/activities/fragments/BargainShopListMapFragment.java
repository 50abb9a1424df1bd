/*
 * Searches bargain shops by keyword and shows the results both as map markers and as a paged list,
 * with the map's search area able to narrow the results. After the activity is created, the
 * subscribed shop list is fetched first, and only then is page 1 requested through loadShops,
 * whose callback feeds shopStore and then showShops. Later pages come from the PagingLoader as the
 * list scrolls, a map area change reloads page 1 filtered by that area, and a search bar query
 * reloads page 1 unfiltered. Each new request cancels the one in flight, and the event bus
 * registration made in onActivityCreated is undone in onDestroyView.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.activities.BargainEditSubscribedShopActivity;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.ApiClientError;
import com.torvera.android.activities.api.ApiRequest;
import com.torvera.android.activities.api.BargainShopApiClient;
import com.torvera.android.activities.api.ShopSearchCallback;
import com.torvera.android.activities.events.ChangeBargainSubscriptionStatusEvent;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.fragments.helpers.ShopMapHelper;
import com.torvera.android.activities.fragments.helpers.ShopMapListener;
import com.torvera.android.activities.fragments.helpers.VoiceInputInterface;
import com.torvera.android.activities.models.Shop;
import com.torvera.android.activities.models.ShopOnMap;
import com.torvera.android.activities.models.SubscribedShopList;
import com.torvera.android.activities.paging.ListViewPagingTrigger;
import com.torvera.android.activities.paging.PagingLoader;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.tools.BargainPvSender;
import com.torvera.android.activities.tools.DetailSearchCondition;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.activities.tools.SubscribedShopListCallback;
import com.torvera.android.activities.utils.MapHelper;
import com.torvera.android.activities.views.BargainShopListAdapter;
import com.torvera.android.activities.views.ErrorView;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.views.actionbar.SearchBar;
import com.torvera.android.activities.views.actionbar.SearchBarCallback;
import com.torvera.android.commons.pantry.entities.ShopEntity;
import com.torvera.android.activities.ui.tools.ToastUtils;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;

import roboguice.inject.InjectView;

public class BargainShopListMapFragment extends RoboFragmentBase {
    private static final String TAG = BargainShopListMapFragment.class.getSimpleName();

    private static final String KEYWORD_KEY = "keyword";
    private static final String EMPTY_MESSAGE_KEY = "empty_message";
    private static final String KEYWORD_FOR_RELOAD = "keyword_for_reload";
    /**
     * Argument key whose value is handed to the list adapter as its nearby-shop exclusion flag; it
     * does not decide which search call loadShops makes.
     */
    private static final String EXCLUDE_LOCATIONS = "is_excluding_nearby_shop_from_recommendation";

    private String keyword;
    private String emptyMessage;
    /**
     * The true initial value lasts only until onCreate, where Bundle.getBoolean replaces it and
     * yields false if the argument was never put.
     */
    private boolean excludeNearbyShops = true;

    /**
     * Keyword for every search after the first; it starts as the original keyword given to
     * newInstance and is replaced by each search bar query.
     */
    String keywordForReload;
    @Inject private ApiClient apiClient;
    @Inject private BargainPvSender bargainPvSender;
    /**
     * Stays null until the subscribed shop request succeeds; showShops treats null like an empty
     * list and disables goToTopButton.
     */
    SubscribedShopList subscribedShopList;
    @Inject private VoiceInputInterface voiceInputInterface;
    /**
     * Kept so that loadShops can cancel it before starting another request.
     */
    private ApiRequest currentRequest;
    /**
     * Area filter chosen by the latest page 1 request; later pages reuse it so that one paged
     * result never mixes filtered and unfiltered pages.
     */
    private boolean areaFiltered;
    @Inject private FragmentTransitionController fragmentTransitionController;

    /**
     * Created by the first showShops call that has shops to show, then kept and appended to.
     */
    BargainShopListAdapter shopListAdapter;

    @InjectView(R.id.list_view) private ListView listView;
    @InjectView(R.id.go_to_top_button) View goToTopButton;
    @InjectView(R.id.empty_view) View emptyView;
    @InjectView(R.id.progress_container_layout) private ViewGroup progressContainerLayout;
    @InjectView(R.id.container_layout) private ViewGroup containerLayout;
    @InjectView(R.id.error_view) private ErrorView errorView;

    /**
     * Each further page repeats the area filter of the page 1 request that started the paging,
     * read from areaFiltered.
     */
    PagingLoader loader = new PagingLoader() {
        @Override
        public void onLoadMore() {
            loader.setRequest(loadShops(loader.getNextPage(), areaFiltered));
        }
    };

    /**
     * While shopStore still reports the first search, area changes are ignored; otherwise page 1
     * is reloaded limited to the new search area.
     */
    ShopMapHelper shopStore = new ShopMapHelper(new ShopMapListener() {
        @Override
        public void onSearchAreaChanged() {
            if (!shopStore.isFirstSearch()) {
                loader.setRequest(loadShops(1, true));
            }
        }
    });

    /**
     * keyword is used for the first search only, originalKeyword seeds keywordForReload and the
     * search bar text, and emptyMessage is shown when that first search finds nothing.
     */
    public static BargainShopListMapFragment newInstance(String keyword, String originalKeyword, String emptyMessage, boolean excludeNearbyShops) {
        BargainShopListMapFragment fragment = new BargainShopListMapFragment();
        Bundle args = new Bundle();
        args.putString(KEYWORD_KEY, keyword);
        args.putString(KEYWORD_FOR_RELOAD, originalKeyword);
        args.putString(EMPTY_MESSAGE_KEY, emptyMessage);
        args.putBoolean(EXCLUDE_LOCATIONS, excludeNearbyShops);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        keyword = args.getString(KEYWORD_KEY);
        keywordForReload = args.getString(KEYWORD_FOR_RELOAD);
        emptyMessage = args.getString(EMPTY_MESSAGE_KEY);
        excludeNearbyShops = args.getBoolean(EXCLUDE_LOCATIONS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bargain_shop_list_map, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Registered here and unregistered in onDestroyView, so subscription status events reach
        // the fragment only while it has its views.
        EventBus.getInstance().register(this);
        setupSearchBar();
        shopStore.setup(savedInstanceState, this);
        loader.setAutoLoad(false);
        loader.setTrigger(new ListViewPagingTrigger(listView));

        // Shops are requested only after the subscribed shop list arrives, because the list
        // adapter built in showShops takes it; a failure shows the error instead and no shop
        // search starts.
        bargainPvSender.requestSubscribedShopList(new SubscribedShopListCallback() {
            @Override
            public void onSubscribedShopListLoaded(SubscribedShopList subscribedShops) {
                subscribedShopList = subscribedShops;
                loader.setRequest(loadShops(1, false));
            }

            @Override
            public void onSubscribedShopListFailed(ApiClientError e) {
                // The reply can arrive after the fragment is detached, when its views must not be
                // touched.
                if (getActivity() != null) {
                    showError(e);
                }
            }
        });

        // The progress stays until showShops hides it or showError replaces it.
        showProgress();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getInstance().unregister(this);
    }

    /**
     * Cancels any earlier request before starting a new one and returns the new one so the caller
     * can hand it to the loader. On page 1 the given filter is stored in areaFiltered; later pages
     * are called with that stored value.
     */
    final ApiRequest loadShops(final int page, boolean excludeLocations) {
        if (currentRequest != null) currentRequest.cancel();
        if (page == 1) areaFiltered = excludeLocations;

        ShopSearchCallback callback = new ShopSearchCallback() {
            @Override
            public void onShopsLoaded(List<ShopEntity> shopEntities) {
                // Replies after detachment are dropped.
                if (getActivity() == null) return;

                List<Shop> shops = Shop.entityToModels(shopEntities);
                shopStore.addShops(page, shops);

                // A page 1 result replaces rather than extends the list: with the adapter emptied,
                // showShops re-adds every shop from position 0.
                if (page == 1) {
                    if (shopListAdapter != null) shopListAdapter.clear();
                    shopStore.clearShops();
                }

                showShops();
                // Tells the loader this page is in, so the list trigger may ask for the next one.
                loader.onLoadCompleted();
            }

            @Override
            public void onShopsLoadFailed(ApiClientError e) {
                if (getActivity() == null) return;
                showError(e);
            }
        };

        // The first search uses the original keyword; later ones reload with the search bar's keyword
        if (shopStore.isFirstSearch()) {
            // The first search fetches 20 shops per page; every later search fetches 50.
            currentRequest = BargainShopApiClient.searchShops(apiClient, keyword, page, 20, callback);
        } else {
            if (excludeLocations) {
                // Area-filtered reloads send the map's current search area along with the keyword.
                currentRequest = BargainShopApiClient.searchShopsWithLocations(apiClient, keywordForReload, shopStore.getSearchArea(), page,
                        50, callback);
            } else {
                currentRequest = BargainShopApiClient.searchShops(apiClient, keywordForReload, page, 50, callback);
            }
        }

        return currentRequest;
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance(getActivity()).sendScreenView("BargainShopSearched");
        shopStore.onResume(getActivity());
    }

    private void setupSearchBar() {
        String hintText = getString(R.string.bargain_actionbar_hint_for_search);
        // A search bar query becomes the new reload keyword and restarts at page 1 without the
        // area filter; the bar opens showing keywordForReload.
        SearchBar searchBar =
                new SearchBar((AppCompatActivity)getActivity(), new SearchBarCallback() {
                    @Override
                    public void onSearch(String keyword, String restriction, DetailSearchCondition[] detailSearchConditions) {
                        keywordForReload = keyword;
                        loader.setRequest(loadShops(1, false));
                    }
                }, voiceInputInterface, "", hintText, keywordForReload);

        ActionBarHelper.setSearchBar((AppCompatActivity)getActivity(), searchBar);
    }

    /**
     * Syncs map and list with shopStore's current shops. An empty result on the first search
     * closes the screen with emptyMessage instead of showing an empty map.
     */
    final void showShops() {
        List<ShopOnMap> shops = shopStore.getShopsOnMap();

        if (shops.isEmpty() && shopStore.isFirstSearch()) {
            ToastUtils.show(getActivity(), emptyMessage);
            getFragmentManager().popBackStack();
        } else {
            hideProgress();

            shopStore.showMarkers(getActivity(), false);
            shopStore.fitCameraToMarkers(getActivity());

            // The adapter is built once, after subscribedShopList is known, and the empty view is
            // attached at the same time.
            if (shopListAdapter == null) {
                shopListAdapter = new BargainShopListAdapter(getActivity(), apiClient, subscribedShopList);
                shopListAdapter.setExcludingNearbyShops(excludeNearbyShops);
                listView.setEmptyView(emptyView);
                listView.setAdapter(shopListAdapter);
            }

            // Only shops past the adapter's current count are appended: with 20 rows and 50 shops
            // on the map, shops 21 to 50 are added and the first 20 stay as they are.
            int adapterSize = shopListAdapter.getCount();
            int i = 0;

            for (ShopOnMap shopOnMap : shops) {
                if (i >= adapterSize) {
                    shopListAdapter.add(shopOnMap);
                }
                i++;
            }

            shopListAdapter.updateItems();
            shopListAdapter.notifyDataSetChanged();

            // A row tap opens that shop's marker info window and moves the map to the shop.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ShopOnMap shopOnMap = shopListAdapter.getItem(position);
                    shopOnMap.getMarker().showInfoWindow();
                    MapHelper.showShop(shopStore.getMap(), shopOnMap.getShop(), true);
                }
            });

            // With no subscribed shops the button is disabled here; only a subscription status
            // event enables it again.
            if (subscribedShopList == null || subscribedShopList.isEmpty()) {
                goToTopButton.setEnabled(false);
            }

            goToTopButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(BargainEditSubscribedShopActivity.newIntent(getActivity()));
                }
            });

        }
    }

    private void showProgress() {
        progressContainerLayout.setVisibility(View.VISIBLE);
        containerLayout.setVisibility(View.INVISIBLE);
    }

    private void hideProgress() {
        progressContainerLayout.setVisibility(View.GONE);
        containerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the progress and leaves the content invisible, so the error view is shown in place of
     * results.
     */
    final void showError(ApiClientError e) {
        errorView.showApiError(e, BargainShopListMapFragment.class.getSimpleName());
        progressContainerLayout.setVisibility(View.GONE);
        containerLayout.setVisibility(View.INVISIBLE);
    }

    @Subscribe
    public void onChangeBargainSubscriptionStatusEvent(ChangeBargainSubscriptionStatusEvent event) {
        SubscribedShopList subscribedShops = event.getSubscribedShopList();
        if (subscribedShops != null) {
            if (!subscribedShops.isEmpty()) {
                goToTopButton.setEnabled(true);
            } else {
                goToTopButton.setEnabled(false);
            }
        }
    }

}
