/*
 * Fetches the current user's subscribed shops for a keyword search, then hands over to
 * BargainShopFromLocationMapFragment with that list and the keyword. The fetch starts in
 * onActivityCreated right after the action bar title is set, and its success callback is the only
 * path to openLocationMap. On failure the error view is shown, the progress container is hidden
 * and this fragment stays on screen.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.ApiClientError;
import com.torvera.android.activities.api.SubscribedShopApiClient;
import com.torvera.android.activities.api.SubscribedShopsCallback;
import com.torvera.android.activities.fragments.helpers.BargainAnnouncementHelper;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.models.SubscribedShop;
import com.torvera.android.activities.models.SubscribedShopList;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.views.ErrorView;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.views.actionbar.ActionBarTitle;
import com.torvera.android.commons.pantry.entities.SubscribedShopEntity;

import java.util.List;

import javax.inject.Inject;

import roboguice.inject.InjectView;

public class BargainShopSearchFromKeywordDelegateFragment extends RoboFragmentBase {
    private static final String KEYWORD_KEY = "keyword";
    private String keyword;
    /**
     * Null until the fetch succeeds; openLocationMap passes it on.
     */
    SubscribedShopList subscribedShops;
    @InjectView(R.id.progress_container_layout) ViewGroup progressContainer;
    @Inject ApiClient apiClient;
    @InjectView(R.id.error_view) ErrorView errorView;
    @Inject FragmentTransitionController fragmentTransitionController;

    public static BargainShopSearchFromKeywordDelegateFragment newInstance(String keyword) {
        BargainShopSearchFromKeywordDelegateFragment fragment = new BargainShopSearchFromKeywordDelegateFragment();
        Bundle args = new Bundle();
        args.putString(KEYWORD_KEY, keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        keyword = bundle.getString(KEYWORD_KEY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bargain_shop_search_keyword_delegate, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupActionBar();
        loadSubscribedShops();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance(getActivity()).sendScreenView("BargainSearchByKeyword");
    }

    /**
     * The limit from BargainAnnouncementHelper is passed for both of the call's count arguments.
     */
    private void loadSubscribedShops() {
        User user = TorveraAccount.getInstance(getActivity()).getUser();
        int fetchSubscribedShopsLimit = BargainAnnouncementHelper.getFetchLimit(getActivity());
        SubscribedShopApiClient.fetchSubscribedShops(apiClient, user, fetchSubscribedShopsLimit, fetchSubscribedShopsLimit, new SubscribedShopsCallback() {
            @Override
            public void onSubscribedShopsLoaded(List<SubscribedShopEntity> subscribedShopEntities) {
                // Entities become models and are wrapped in a SubscribedShopList before the map
                // screen opens.
                List<SubscribedShop> subscribedShops = SubscribedShop.entityToModels(subscribedShopEntities);
                BargainShopSearchFromKeywordDelegateFragment.this.subscribedShops = new SubscribedShopList(subscribedShops);
                openLocationMap();
            }

            @Override
            public void onSubscribedShopsFailed(ApiClientError e) {
                // The error view takes the place of the progress and no map screen is opened.
                errorView.showException(e, BargainShopSearchFromKeywordDelegateFragment.class.getSimpleName());
                progressContainer.setVisibility(View.GONE);
            }
        });
    }

    private void setupActionBar() {
        // The title is the bargain title string formatted with the keyword search title.
        ActionBarTitle actionBarTitle = ActionBarTitle.create(getString(R.string.bargain_actionbar_title, getString(R.string.bargain_search_keyword_title)));
        ActionBarHelper.setTitle((AppCompatActivity) getActivity(), actionBarTitle);
    }

    /**
     * Called only after subscribedShops is set. Pops the top back-stack entry, then shows the map
     * screen with the subscribed shops, the keyword and null as its third argument.
     */
    final void openLocationMap() {
        getFragmentManager().popBackStack();
        fragmentTransitionController.showFragment(BargainShopFromLocationMapFragment.newInstance(subscribedShops, keyword, null));
    }
}
