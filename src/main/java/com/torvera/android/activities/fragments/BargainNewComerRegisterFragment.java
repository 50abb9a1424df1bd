/*
 * Looks up shops for a zip code and lists them so the user can pick which to subscribe to, then
 * registers the picked shops and opens the subscribed-shop editor. newInstance packs the zip code
 * and an optional LogSender into the arguments, and onCreate reads them back. onResume fetches
 * shops only while none are held, and ties the request to a holder that onPause clears. showShops
 * wires row taps that toggle each shop's registering flag and a button that starts
 * registerSelectedShops. On success an event is posted on the EventBus; on an empty result or a
 * failed fetch the user gets a toast and goBack leaves the screen.
 */
package com.torvera.android.activities.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.torvera.android.reactive.operators.SubscriptionObserver;
import com.torvera.android.reactive.subscriptions.SubscriptionHolder;
import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.activities.BargainEditSubscribedShopActivity;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.BargainShopApiClient;
import com.torvera.android.activities.api.task.ShopRegistrationListener;
import com.torvera.android.activities.api.task.ShopRegistrationTask;
import com.torvera.android.activities.dialogs.loading.LoadingDialog;
import com.torvera.android.activities.events.SubscribedShopListChangedEvent;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.models.LogSender;
import com.torvera.android.activities.models.Shop;
import com.torvera.android.activities.models.SubscribedShopList;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.activities.utils.TorveraPreferenceManager;
import com.torvera.android.activities.views.ShopListAdapter;
import com.torvera.android.commons.utils.CollectionUtils;
import com.torvera.android.commons.utils.Logger;
import com.torvera.android.activities.ui.tools.ToastUtils;
import com.torvera.android.commons.pantry.entities.ShopEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import roboguice.inject.InjectView;

import rx.functions.Action1;

public class BargainNewComerRegisterFragment extends RoboFragmentBase {
    /**
     * Used as the log tag when registration fails.
     */
    public static final String TAG = BargainNewComerRegisterFragment.class.getSimpleName();
    @Inject
    ApiClient apiClient;
    @InjectView(R.id.progress_container_layout)
    ViewGroup progressContainerLayout;
    @Inject
    BargainShopApiClient bargainShopApiClient;
    @InjectView(R.id.container_layout)
    ViewGroup containerLayout;
    @InjectView(R.id.candidate_shop_list)
    ListView candidateShopList;
    @InjectView(R.id.register_button)
    Button registerButton;
    /**
     * Models from the last successful fetch, read by registerSelectedShops; onResume fetches again
     * only while this is null or empty.
     */
    List<Shop> shops;
    @Inject
    FragmentTransitionController fragmentTransitionController;
    /**
     * Created in onCreate, shown just before the registration task runs, and dismissed in either
     * callback only while the activity is still alive.
     */
    LoadingDialog loadingDialog;
    TorveraPreferenceManager preferenceManager;
    /**
     * May be null, so onSuccess checks it before sending.
     */
    LogSender logSender;
    private String zipCode;
    private TorveraAccount account;
    /**
     * Gathers the fetch subscription through SubscriptionObserver; onPause unsubscribes everything
     * so no result arrives while the fragment is paused.
     */
    final SubscriptionHolder subscriptions = new SubscriptionHolder();

    /**
     * The keys "zip_code" and "logSender" must match the ones onCreate reads.
     */
    public static BargainNewComerRegisterFragment newInstance(String zipCode, LogSender logSender) {
        BargainNewComerRegisterFragment fragment = new BargainNewComerRegisterFragment();
        Bundle args = new Bundle();
        args.putString("zip_code", zipCode);
        args.putParcelable("logSender", logSender);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Assumes arguments exist, so the fragment has to be built through newInstance.
        zipCode = args.getString("zip_code");
        logSender = args.getParcelable("logSender");
        loadingDialog = new LoadingDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bargain_new_comer_register, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        account = TorveraAccount.getInstance(getActivity());
        preferenceManager = new TorveraPreferenceManager(getActivity());
    }

    /**
     * With an empty back stack (this fragment is the first screen) it finishes the host activity;
     * otherwise it pops back to the previous fragment.
     */
    final void goBack() {
        if (getFragmentManager().getBackStackEntryCount() == 0) { // nothing to go back to: close the screen
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else {
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        final AnalyticsTracker tracker = AnalyticsTracker.getInstance(getActivity());
        tracker.sendScreenView("BargainFirstShops");

        // A fetch that succeeded earlier leaves shops filled, so pausing and resuming does not
        // send the request again.
        if (CollectionUtils.isNullOrEmpty(shops)) {
            // The lift registers the request in subscriptions, so onPause can cancel it.
            bargainShopApiClient.fetchShopsByZipCode(apiClient, zipCode)
                    .lift(new SubscriptionObserver<List<ShopEntity>>(subscriptions))
                    .subscribe(new Action1<List<ShopEntity>>() {
                        @Override
                        public void call(List<ShopEntity> shopEntities) {
                            // No shops for this zip code leaves nothing to choose, so the user is
                            // sent back to enter another one.
                            if (shopEntities.isEmpty()) {
                                ToastUtils.show(getActivity(), R.string.bargain_not_found_shop_from_zip);
                                goBack();
                            } else {
                                // Stored before display because registerSelectedShops later
                                // iterates this field, not the adapter.
                                shops = Shop.entityToModels(shopEntities);
                                showShops(shops);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Every fetch error is reported as a network error, and the screen is
                            // left.
                            ToastUtils.show(getActivity(), R.string.network_error);
                            goBack();
                        }
                    });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        subscriptions.unsubscribeAll();
    }

    /**
     * The register button's listener is attached only here, so it can only run once shops holds a
     * list.
     */
    final void showShops(final List<Shop> shops) {
        final ShopListAdapter adapter = new ShopListAdapter(getActivity());
        adapter.addAll(shops);
        candidateShopList.setAdapter(adapter);
        candidateShopList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                final Shop item = adapter.getItem(position);
                // Tapping the same row twice returns the shop to unselected; notifyDataSetChanged
                // redraws the rows to show the new state.
                item.setRegistering(!item.isRegistering());
                adapter.notifyDataSetChanged();
            }
        });

        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                registerSelectedShops();
            }
        });

        showContent();
    }

    /**
     * Only shops flagged registering are sent. For example, with five shops listed and two tapped
     * once, the list holds those two.
     */
    final void registerSelectedShops() {
        final List<Shop> list = new ArrayList<Shop>();
        for (final Shop shop : shops) {
            if (shop.isRegistering()) {
                list.add(shop);
            }
        }

        // With nothing selected, the activity closes without any request.
        if (list.isEmpty()) {
            getActivity().finish();
        } else {
            loadingDialog.show(getActivity());
            new ShopRegistrationTask(getActivity(), list, apiClient, new ShopRegistrationListener() {
                @Override
                public void onSuccess(final ShopRegistrationTask task, final SubscribedShopList subscribedShopList) {
                    if (logSender != null) {
                        logSender.send(getActivity());
                    }
                    // The event carries the list returned by the server plus the shops just
                    // registered. It is posted before the activity check, so listeners get it even
                    // when the screen is finishing.
                    final SubscribedShopListChangedEvent event = new SubscribedShopListChangedEvent(subscribedShopList);
                    event.setRegisteredShops(list);
                    EventBus.getInstance().post(event);
                    final Activity activity = getActivity();
                    // getActivity can be null if the fragment detached while the task ran; the
                    // guard keeps the dialog and the new activity from being touched then.
                    if (activity != null && !activity.isFinishing()) {
                        loadingDialog.dismiss();
                        final Intent intent = BargainEditSubscribedShopActivity.newIntent(getActivity());
                        getActivity().startActivity(intent);
                    }
                }

                @Override
                public void onError(final Exception e) {
                    Logger.error(TAG, "", e);
                    final Activity activity = getActivity();
                    if (activity != null && !activity.isFinishing()) {
                        loadingDialog.dismiss();
                        // Shows a fixed error message and stays on the screen, so the selection is
                        // kept and the user can press register again.
                        ToastUtils.show(getActivity(), "通信に失敗しました");
                    }
                }
            }).execute();
        }
    }

    /**
     * Swaps the progress indicator for the shop list once shops are ready.
     */
    private void showContent() {
        progressContainerLayout.setVisibility(View.GONE);
        containerLayout.setVisibility(View.VISIBLE);
    }
}
