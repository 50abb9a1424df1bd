/*
 * Screen for editing subscribed shops. onActivityCreated either requests the list through
 * BargainPvSender, whose callback stores it and calls displaySubscribedShopList, or redraws a list
 * already held in the subscribedShopList field. Each call to displaySubscribedShopList rebuilds
 * the adapter and adds the header with the search and suggestion entries only once. While its view
 * exists the fragment is registered on the event bus, so list changes posted by sources other than
 * the edit adapter replace the field and redraw the list.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.events.SubscribedShopListChangedEvent;
import com.torvera.android.activities.events.SubscribedShopListEventSource;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.models.SubscribedShop;
import com.torvera.android.activities.models.SubscribedShopList;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.tools.BargainPvSender;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.activities.views.ErrorView;
import com.torvera.android.activities.views.SubscribedShopEditAdapter;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

import roboguice.inject.InjectView;

public class BargainEditSubscribedShopFragment extends RoboFragmentBase  {

    @Inject private BargainPvSender bargainPvSender;
    @Inject ApiClient apiClient;
    @Inject FragmentTransitionController fragmentTransitionController;
    @InjectView(R.id.error_view) ErrorView errorView;
    @InjectView(R.id.subscribed_shop_list) ListView subscribedShopListView;
    @InjectView(R.id.progress_container_layout) ViewGroup progressContainerLayout;
    /**
     * Null until the first load succeeds or a change event arrives; shared with the load callback
     * and read by the keyword and map search entries.
     */
    SubscribedShopList subscribedShopList;
    private TorveraAccount torveraAccount;

    public BargainEditSubscribedShopFragment(){}

    public static BargainEditSubscribedShopFragment newInstance(){
        BargainEditSubscribedShopFragment fragment = new BargainEditSubscribedShopFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the container's layout params are not applied to the
        // root view.
        return inflater.inflate(R.layout.fragment_bargain_edit_subscribed_shop, null, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so change events are handled only
        // while the injected views exist.
        EventBus.getInstance().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getInstance().unregister(BargainEditSubscribedShopFragment.this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        torveraAccount = TorveraAccount.getInstance(getActivity());
        // When the view is recreated on the same instance, for example on return from the back
        // stack, the held list is redrawn without a new request.
        if (subscribedShopList == null) {
            bargainPvSender.requestSubscribedShopList(new BargainEditSubscribedShopFragment$1(this));
        } else {
            progressContainerLayout.setVisibility(View.GONE);
            displaySubscribedShopList(subscribedShopList);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen view is sent on every resume, not only on first display.
        AnalyticsTracker.getInstance(getActivity()).sendScreenView("BargainMyShops");
    }

    private View createHeaderView() {
        View headerView = View.inflate(getActivity(), R.layout.listitem_bargain_edit_subscribed_shop_head, null);
        headerView.findViewById(R.id.bargain_shop_search_zip).setOnClickListener(new BargainEditSubscribedShopFragment$2(this));
        headerView.findViewById(R.id.bargain_shop_search_keyword).setOnClickListener(new BargainEditSubscribedShopFragment$3(this));
        headerView.findViewById(R.id.bargain_shop_search_coordinate).setOnClickListener(new BargainEditSubscribedShopFragment$4(this));
        headerView.findViewById(R.id.bargain_shop_suggest_text).setOnClickListener(new BargainEditSubscribedShopFragment$5(this));
        return headerView;
    }

    final void displaySubscribedShopList(SubscribedShopList subscribedShopList) {
        // Rendering is skipped when isAttached is false, so a late callback or event changes no
        // views.
        if (isAttached()) {
            // ListView keeps headers across adapter changes, so this check stops a second header
            // being added on each redraw.
            if(subscribedShopListView.getHeaderViewsCount() == 0) {
                subscribedShopListView.addHeaderView(createHeaderView());
            }
            // A new adapter is built on every call and filled with each shop of the given list; an
            // empty list leaves only the header visible.
            SubscribedShopEditAdapter subscribedShopEditAdapter = new SubscribedShopEditAdapter(getActivity(), subscribedShopList, apiClient, fragmentTransitionController);
            for (SubscribedShop subscribedShop : subscribedShopList.getSubscribedShopList()) {
                subscribedShopEditAdapter.add(subscribedShop);
            }
            subscribedShopListView.setAdapter(subscribedShopEditAdapter);
            subscribedShopListView.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void onModifySubscribedShopList(SubscribedShopListChangedEvent event) {
        // Changes made through the edit adapter are already shown by the list itself
        if (event.getSource() != SubscribedShopListEventSource.EDIT_ADAPTER) {
            // The event's list replaces the cached one, so later search entries receive the
            // updated list.
            subscribedShopList = event.getSubscribedShopList();
            displaySubscribedShopList(subscribedShopList);
        }
    }

}
