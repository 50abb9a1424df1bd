/*
 * Lists the kitchens the signed-in user follows and opens one when it is tapped. Each onResume
 * shows the progress container, hides the list and starts a fresh request through
 * FollowingKitchensApi. The callback fills kitchens and a newly created adapter, then updateList
 * or showError decides which of the empty, error or list views is visible. ModifyFollowListEvent,
 * received from onCreateView until onDestroyView, changes one entry's following flag in place and
 * refills the adapter. A tap opens a URL for sponsored kitchens and a KitchenFragment otherwise,
 * through the injected transition controller.
 */
package com.torvera.android.activities.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.FollowingKitchensApi;
import com.torvera.android.activities.api.FollowingKitchensCallback;
import com.torvera.android.activities.constants.BargainUrls;
import com.torvera.android.activities.events.ModifyFollowListEvent;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.fragments.helpers.VoiceInputInterface;
import com.torvera.android.activities.models.FollowingKitchen;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.activities.views.ErrorView;
import com.torvera.android.activities.views.KitchenListAdapter;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.views.actionbar.SearchBarCallback;
import com.torvera.android.activities.views.actionbar.SearchBarFactory;
import com.torvera.android.commons.pantry.entities.FollowingKitchenEntity;
import com.torvera.android.commons.utils.Logger;
import com.torvera.android.pantryman.ApiError;
import com.google.inject.Inject;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import roboguice.inject.InjectView;

public class KitchenListFragment extends RoboFragmentBase {
    static final String TAG = KitchenListFragment.class.getSimpleName();
    /**
     * Replaced on every load; its identity serves as the token that tells a callback whether its
     * request is still the latest.
     */
    KitchenListAdapter adapter;
    /**
     * Backing list mirrored into the adapter; it is cleared at the start of each load, and event
     * positions index into it.
     */
    ArrayList<FollowingKitchen> kitchens = new ArrayList<>();
    @Inject
    private ApiClient apiClient;
    @Inject
    private FragmentTransitionController fragmentTransitionController;
    @Inject
    SearchBarCallback searchBarCallback;
    @Inject
    VoiceInputInterface voiceInputInterface;
    @InjectView(R.id.progress_container_layout)
    LinearLayout progressContainer;
    @InjectView(R.id.list)
    ListView listView;
    @InjectView(R.id.error_view)
    ErrorView errorView;
    @InjectView(R.id.empty_view)
    LinearLayout emptyView;

    /**
     * Obtained once in onCreate; each load reads the current user from it.
     */
    private TorveraAccount account;

    public static KitchenListFragment newInstance() {
        return new KitchenListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        account = TorveraAccount.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so follow events arrive whenever the
        // view exists, even while paused.
        EventBus.getInstance().register(this);
        return inflater.inflate(R.layout.fragment_setting_kitchen_list, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.setupActionBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The progress container stays visible until updateList or showError hides it.
        showProgress();
        AnalyticsTracker.getInstance((Context) getActivity()).sendScreenView("follow_list");
        listView.setVisibility(View.GONE);
        // A load starts on every resume, so returning from a kitchen page refreshes the list.
        loadFollowingKitchens();
        AnalyticsTracker.getInstance((Context) getActivity()).sendScreenView("setting/kitchen_list");
    }

    public void setupActionBar() {
        ActionBarHelper.setup((AppCompatActivity) getActivity(),
                SearchBarFactory.create(getActivity(),
                        getString(R.string.kitchen_list_title),
                        searchBarCallback,
                        voiceInputInterface,
                        apiClient
                ));
    }

    private void showProgress() {
        progressContainer.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        progressContainer.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        EventBus.getInstance().unregister(this);
        super.onDestroyView();
    }

    @Subscribe
    public void onModifyFollowListEvent(ModifyFollowListEvent event) {
        // The position must lie within kitchens, or ArrayList.get throws. For position 2, the
        // entry at index 2 gets the new flag, is removed and is reinserted at index 2, so order
        // and size are unchanged.
        FollowingKitchen kitchen = kitchens.get(event.getPosition());
        kitchen.setFollowing(event.isFollowing());
        kitchens.remove(kitchen);
        kitchens.add(event.getPosition(), kitchen);
        Logger.log(TAG,"onModifyFollowListEvent:kitchenList;"+kitchens.size());
        // Clearing before addAll keeps the adapter count equal to the list size instead of
        // doubling it.
        adapter.clear();
        adapter.addAll(kitchens);
        Logger.log(TAG,"onModifyFollowListEvent:adapter;"+adapter.getCount());
        adapter.notifyDataSetChanged();
    }

    private void loadFollowingKitchens() {
        User user = account.getUser();
        // Without a signed-in user no request is made.
        if (user != null) {
            kitchens.clear();
            adapter = new KitchenListAdapter(getActivity(), apiClient);
            // Captured in a final local so the callback can compare it with whatever the field
            // holds when the response arrives.
            final KitchenListAdapter requestAdapter = adapter;
            FollowingKitchensApi.getFollowingKitchens(apiClient, user.getId(), new FollowingKitchensCallback() {
                @Override
                public void onLoad(List<FollowingKitchenEntity> followingKitchenEntities) {
                    Logger.log(TAG, "onLoad:" + followingKitchenEntities.size());
                    // A response from an older load is ignored once a newer load has started.
                    if (requestAdapter != adapter) {
                        return;
                    }
                    for(FollowingKitchenEntity entity:followingKitchenEntities) {
                        FollowingKitchen kitchen = new FollowingKitchen(entity);
                        Logger.log(TAG, "add:" + kitchen.getUser().getName());
                        kitchens.add(kitchen);
                    }
                    // The check above means adapter is still requestAdapter here, freshly created
                    // and empty before this call.
                    adapter.addAll(kitchens);
                    updateList();
                }

                @Override
                public void onError(ApiError error) {
                    // Logs the status code, error code, message and detail, then switches to the
                    // error view.
                    Logger.log(TAG, "onError:" + error.getStatusCode() + ":" + error.getErrorCode()+":"+error.getMessage()+":"+error.getDetail());
                    showError();
                }
            });
        }
    }

    /**
     * With zero entries only the empty view is shown. Otherwise the adapter and click listener are
     * attached and only the list is shown. Both branches end by hiding progress.
     */
    final void updateList() {
        if(adapter.getCount()==0) {
            emptyView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
        }else {
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The adapter field is read at tap time, and position i indexes into it.
                    onKitchenClicked((FollowingKitchen) adapter.getItem(i));
                }
            });
            emptyView.setVisibility(View.GONE);
            errorView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }
        hideProgress();
    }

    final void onKitchenClicked(FollowingKitchen kitchen) {
        int uid = kitchen.getUser().getId();
        if (kitchen.getUser().isSponsoredKitchen()) {
            // The user id is appended directly to the sponsored base URL: uid 42 yields the
            // constant followed by "42".
            String url = BargainUrls.SPONSORED_KITCHEN_URL + uid;
            fragmentTransitionController.showUrl(url);
        } else {
            KitchenFragment fragment = KitchenFragment.newInstance(uid);
            fragmentTransitionController.showFragment(fragment);
        }
    }

    final void showError() {
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        // The error message key is the same string as the screen name sent in onResume.
        errorView.showMessage("setting/kitchen_list");
        listView.setVisibility(View.GONE);
        hideProgress();
    }
}
