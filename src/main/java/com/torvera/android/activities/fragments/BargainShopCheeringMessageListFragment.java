/*
 * Shows one shop's list of cheering messages with a button to write a new one. newInstance stores
 * the shop id and name as arguments, and onCreate reads them back. onViewCreated binds the views,
 * and onActivityCreated relies on that binding, since the fragment lifecycle calls it afterwards.
 * onActivityCreated sets the title, wires the write button and starts one request for the
 * messages. That request either fills the list or swaps the content for an error view, and its
 * subscription is kept so onDestroyView can cancel it.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvera.android.activities.R;
import com.torvera.android.activities.activities.BargainShopCheeringMessageActivity;
import com.torvera.android.activities.api.BargainShopCheeringMessageApiClient;
import com.torvera.android.activities.databinding.BargainShopCheeringMessageListViews;
import com.torvera.android.activities.models.BargainShopCheeringMessage;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.views.actionbar.ActionBarTitle;
import com.torvera.android.activities.views.adapter.BargainShopCheeringMessageListAdapter;
import com.google.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.Subscriptions;

public class BargainShopCheeringMessageListFragment extends RoboFragmentBase {

    static final String TAG = BargainShopCheeringMessageListFragment.class.getSimpleName();

    @Inject BargainShopCheeringMessageApiClient bargainShopCheeringMessageApiClient;

    String shopName;

    long shopId;

    /**
     * Starts as an empty subscription so onDestroyView can call unsubscribe even when
     * onActivityCreated never replaced it.
     */
    Subscription subscription = Subscriptions.empty();

    @Inject BargainShopCheeringMessageListAdapter adapter;

    BargainShopCheeringMessageListViews views;


    public static BargainShopCheeringMessageListFragment newInstance(long shopId, String shopName) {
        BargainShopCheeringMessageListFragment fragment = new BargainShopCheeringMessageListFragment();
        Bundle args = new Bundle();
        args.putLong("shop_id", shopId);
        args.putString("shop_name", shopName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // The keys must match the ones written in newInstance.
        shopId = args.getLong("shop_id");
        shopName = args.getString("shop_name");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bargain_shop_cheering_message_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        views = BargainShopCheeringMessageListViews.bind(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        subscription.unsubscribe();
    }

    private void showShopTitle() {
        ActionBarTitle actionBarTitle = ActionBarTitle.create(shopName);
        ActionBarHelper.setTitle((AppCompatActivity) getActivity(), actionBarTitle);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        showShopTitle();

        views.writeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the writing screen for the same shop id that this list shows.
                startActivity(BargainShopCheeringMessageActivity.createIntent(getActivity(), shopId));
            }
        });

        // A single request with the fixed arguments 1 and 15; no later request is made from this
        // fragment, so the list shows only what this call delivers.
        subscription = bargainShopCheeringMessageApiClient.getCheeringMessages(shopId, 1, 15)
                .subscribe(new Action1<BargainShopCheeringMessage>() {
                    @Override
                    public void call(BargainShopCheeringMessage bargainShopCheeringMessage) {
                        showCheeringMessages(bargainShopCheeringMessage);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Hides both the content and the progress layouts so only the error view
                        // stays visible.
                        views.contentLayout.setVisibility(View.GONE);
                        views.progressLayout.setVisibility(View.GONE);
                        views.errorView.showException(throwable, TAG);
                    }
                });
    }

    /**
     * Fills the screen from one response: the total count goes into a formatted string resource
     * and the entities go into the injected adapter.
     */
    final void showCheeringMessages(BargainShopCheeringMessage bargainShopCheeringMessages) {
        views.totalCountText.setText(getString(R.string.bargain_cheering_message_total_count, bargainShopCheeringMessages.getTotalCount()));
        views.contentLayout.setVisibility(View.VISIBLE);
        views.progressLayout.setVisibility(View.GONE);

        // The adapter is cleared first, so a repeated delivery replaces the rows instead of
        // appending to them.
        adapter.clear();
        adapter.addAll(bargainShopCheeringMessages.getEntities());
        views.listView.setAdapter(adapter);
    }
}
