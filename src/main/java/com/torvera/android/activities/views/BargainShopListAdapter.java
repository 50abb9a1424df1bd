/*
 * Lists the shops a search found, each row with a button that follows or unfollows the shop for
 * the signed-in user. getView hands every row to the static shopRow, which binds the name, address
 * and button state and sends the click to toggleSubscription; because shopRow takes any
 * ArrayAdapter, other adapters can build the same row. toggleSubscription marks the shop as in
 * progress and picks the follow or unfollow request by whether the held SubscribedShopList
 * contains the shop. On success it updates that list and the shop's flags and posts two events.
 * The list is shared with every callback and changed in place, and updateItems derives each shop's
 * registered flag from it.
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
import com.torvera.android.activities.events.ChangeBargainSubscriptionStatusEvent;
import com.torvera.android.activities.events.SubscribedShopListChangedEvent;
import com.torvera.android.activities.events.SubscribedShopListEventSource;
import com.torvera.android.activities.models.Shop;
import com.torvera.android.activities.models.ShopOnMap;
import com.torvera.android.activities.models.SubscribedShop;
import com.torvera.android.activities.models.SubscribedShopList;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.commons.pantry.entities.SubscribedShopEntity;

import java.util.ArrayList;

/**
 * The shops that a shop search found, each with its follow button: following or unfollowing a shop changes the
 * user's followed shops at the server and in the list held, and is told on the event bus.
 */
public class BargainShopListAdapter extends ArrayAdapter<ShopOnMap> {

    private final ApiClient apiClient;
    private final SubscribedShopList subscribedShopList;
    private boolean excludingNearbyShops;

    public BargainShopListAdapter(Context context, ApiClient apiClient, SubscribedShopList subscribedShopList) {
        super(context, 0, new ArrayList<ShopOnMap>());
        this.apiClient = apiClient;
        // A null list is replaced by an empty one, so lookups need no null check; the events then
        // carry this adapter's own list rather than the caller's.
        this.subscribedShopList = subscribedShopList != null ? subscribedShopList : new SubscribedShopList(new ArrayList<SubscribedShop>());
    }

    /** Set when the shops were found by a zip code: the server then leaves the user's nearby shops out of its recommendations. */
    public void setExcludingNearbyShops(boolean excludingNearbyShops) {
        this.excludingNearbyShops = excludingNearbyShops;
    }

    /** Marks each shop that the user follows. */
    public void updateItems() {
        // Only the shops' flags change here; nothing tells the list view, so the caller has to
        // notify the adapter for the rows to show the new labels.
        for (int i = 0; i < getCount(); i++) {
            Shop shop = getItem(i).getShop();
            shop.setRegistered(subscribedShopList.getSubscribedShopByShopId(shop.getId()) != null);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // excludingNearbyShops is read when the row is bound and captured by its click listener,
        // so a later setter call reaches only rows bound after it.
        return shopRow(this, convertView, getItem(position).getShop(), apiClient, subscribedShopList, excludingNearbyShops);
    }

    /** A shop's row with its follow button, which follows or unfollows it and then refreshes the adapter's items. */
    static View shopRow(final ArrayAdapter<?> adapter, View convertView, final Shop shop, final ApiClient apiClient,
                        final SubscribedShopList subscribedShopList, final boolean excludingNearbyShops) {
        // A recycled row still holds another shop's text, label and listener, so every one of them
        // is set again below.
        View view = convertView != null ? convertView : View.inflate(adapter.getContext(), R.layout.listitem_bargain_shop, null);
        ((TextView) view.findViewById(R.id.shop_name_text)).setText(shop.getChainNameAndName());
        ((TextView) view.findViewById(R.id.shop_address_text)).setText(shop.getAddress());
        Button button = view.findViewById(R.id.subscribe_button);
        // The label comes from registered; the button stays disabled while registering is set, so
        // it can't be tapped again until the reply arrives.
        button.setText(shop.isRegistered() ? R.string.bargain_shop_subscribed : R.string.bargain_shop_subscribe);
        button.setEnabled(!shop.isRegistering());
        button.setOnClickListener(v -> toggleSubscription(adapter, shop, apiClient, subscribedShopList, excludingNearbyShops));
        return view;
    }

    private static void toggleSubscription(final ArrayAdapter<?> adapter, final Shop shop, ApiClient apiClient,
                                           final SubscribedShopList subscribedShopList, boolean excludingNearbyShops) {
        // With no signed-in user the tap does nothing: no flag is set and no request is sent.
        User user = TorveraAccount.getInstance(adapter.getContext()).getUser();
        if (user == null) {
            return;
        }
        // Set before the request and cleared in both callbacks; notifyDataSetChanged rebinds the
        // row so the button shows as disabled in the meantime.
        shop.setRegistering(true);
        adapter.notifyDataSetChanged();
        SubscribedShopApiClient.SubscriptionCallback callback = new SubscribedShopApiClient.SubscriptionCallback() {
            @Override
            public void onSuccess(SubscribedShopEntity subscribedShopEntity) {
                // A non-null entity means the shop is now followed and is added to the list; null
                // is read as the reply to an unfollow, and the shop's entry is removed.
                if (subscribedShopEntity != null) {
                    subscribedShopList.add(SubscribedShop.entityToModel(subscribedShopEntity));
                } else {
                    subscribedShopList.remove(subscribedShopList.getSubscribedShopByShopId(shop.getId()));
                }
                shop.setRegistering(false);
                // Registered is taken from the reply, not from the state the button showed before
                // the tap.
                shop.setRegistered(subscribedShopEntity != null);
                adapter.notifyDataSetChanged();
                EventBus.getInstance().post(new ChangeBargainSubscriptionStatusEvent(subscribedShopList));
                EventBus.getInstance().post(new SubscribedShopListChangedEvent(subscribedShopList, SubscribedShopListEventSource.SHOP_LIST));
            }

            @Override
            public void onFailure(ApiClientError error) {
                // On failure only the in-progress flag is cleared; the list and the registered
                // flag stay as they were, so the button goes back to its earlier label.
                shop.setRegistering(false);
                adapter.notifyDataSetChanged();
            }
        };
        // The held list decides the request, not the shop's registered flag: a shop found in the
        // list is unfollowed by that entry's own id, and any other shop is followed by its shop
        // id.
        SubscribedShop subscribedShop = subscribedShopList.getSubscribedShopByShopId(shop.getId());
        if (subscribedShop == null) {
            SubscribedShopApiClient.subscribe(apiClient, user, shop.getId(), excludingNearbyShops, callback);
        } else {
            SubscribedShopApiClient.unsubscribe(apiClient, user, subscribedShop.getId(), callback);
        }
    }
}
