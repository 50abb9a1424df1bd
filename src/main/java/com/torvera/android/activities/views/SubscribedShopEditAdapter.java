/*
 * Lists the followed shops, each row showing the shop's chain-and-name, its address and an
 * unfollow button. The rows come from ArrayAdapter's own list, which starts empty, while
 * subscribedShopList is a separate list that the adapter keeps in step with it. A tap calls the
 * unfollow API for the current account's user. On success the shop is removed from the rows and
 * from subscribedShopList, and then a SubscribedShopListChangedEvent tagged EDIT_ADAPTER is
 * posted. On failure the rows are only redrawn.
 */
package com.torvera.android.activities.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.ApiClientError;
import com.torvera.android.activities.api.SubscribedShopApiClient;
import com.torvera.android.activities.events.SubscribedShopListChangedEvent;
import com.torvera.android.activities.events.SubscribedShopListEventSource;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.models.SubscribedShop;
import com.torvera.android.activities.models.SubscribedShopList;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.commons.pantry.entities.SubscribedShopEntity;

import java.util.ArrayList;

/**
 * The shops that the user follows, each with its unfollow button: unfollowing takes the shop off at the server, off
 * this list and off the list held, and is told on the event bus.
 */
public class SubscribedShopEditAdapter extends ArrayAdapter<SubscribedShop> {

    /**
     * The shared list of followed shops. It changes only after the server confirms an unfollow,
     * and it is the list that the posted event carries.
     */
    private final SubscribedShopList subscribedShopList;
    private final ApiClient apiClient;

    public SubscribedShopEditAdapter(Context context, SubscribedShopList subscribedShopList, ApiClient apiClient,
                                     FragmentTransitionController fragmentTransitionController) {
        // Starts from a new, empty list, so rows appear only as shops are added to this adapter
        // itself; subscribedShopList does not fill it.
        super(context, 0, new ArrayList<SubscribedShop>());
        this.subscribedShopList = subscribedShopList;
        this.apiClient = apiClient;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given; otherwise it inflates the row layout without a
        // parent.
        View view = convertView != null ? convertView : View.inflate(getContext(), R.layout.listitem_bargain_shop, null);
        final SubscribedShop subscribedShop = getItem(position);
        ((TextView) view.findViewById(R.id.shop_name_text)).setText(subscribedShop.getShop().getChainNameAndName());
        ((TextView) view.findViewById(R.id.shop_address_text)).setText(subscribedShop.getShop().getAddress());
        Button button = view.findViewById(R.id.subscribe_button);
        // The button is relabeled on every bind, so a recycled row always reads as unfollow.
        button.setText(R.string.bargain_shop_unsubscribe);
        // The listener is set again on every bind, so a recycled row unfollows the shop it now
        // shows, not the one it first held.
        button.setOnClickListener(v -> unsubscribe(subscribedShop));
        return view;
    }

    private void unsubscribe(final SubscribedShop subscribedShop) {
        // The shop stays in both lists until the callback returns, so a failed call leaves the
        // screen as it was.
        SubscribedShopApiClient.unsubscribe(apiClient, TorveraAccount.getInstance(getContext()).getUser(), subscribedShop.getId(),
                new SubscribedShopApiClient.SubscriptionCallback() {
                    @Override
                    public void onSuccess(SubscribedShopEntity subscribedShopEntity) {
                        // The row goes first and the shared list second. The event is posted last,
                        // so its listeners see the list without the shop.
                        remove(subscribedShop);
                        subscribedShopList.remove(subscribedShop);
                        EventBus.getInstance().post(new SubscribedShopListChangedEvent(subscribedShopList,
                                SubscribedShopListEventSource.EDIT_ADAPTER));
                    }

                    @Override
                    public void onFailure(ApiClientError error) {
                        // No list changed, so this redraw only restores the rows as they were.
                        notifyDataSetChanged();
                    }
                });
    }
}
