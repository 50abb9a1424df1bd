/*
 * Holds the shops recommended to the user and the list of shops the user follows. refresh flags
 * each held shop as registered by looking up its id in that list. getView passes the adapter, the
 * API client and the same list to BargainShopListAdapter.shopRow to build each row. After
 * setSubscribedShops, refresh must be called for the flags to match the new list.
 */
package com.torvera.android.activities.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.models.BargainRecommendedShop;
import com.torvera.android.activities.models.SubscribedShop;
import com.torvera.android.activities.models.SubscribedShopList;

import java.util.ArrayList;

/**
 * The shops recommended to the user, each with its follow button (as a shop search's list).
 */
public class BargainRecommendedShopAdapter extends ArrayAdapter<BargainRecommendedShop> {

    private final ApiClient apiClient;
    private SubscribedShopList subscribedShops;

    public BargainRecommendedShopAdapter(Context context, ApiClient apiClient, SubscribedShopList subscribedShops) {
        super(context, 0, new ArrayList<BargainRecommendedShop>());
        this.apiClient = apiClient;
        setSubscribedShops(subscribedShops);
    }

    /** The user's followed shops; none until they are fetched. */
    public void setSubscribedShops(SubscribedShopList subscribedShops) {
        // Null becomes an empty list, so refresh and shopRow always get a list. With it, refresh
        // marks every shop as not followed.
        this.subscribedShops = subscribedShops != null ? subscribedShops : new SubscribedShopList(new ArrayList<SubscribedShop>());
    }

    /** Marks each shop that the user follows. */
    public void refresh() {
        for (int i = 0; i < getCount(); i++) {
            // A non-null lookup result means the shop is followed. The flag is written onto the
            // shop object itself, and rows already drawn show it only after the list redraws.
            getItem(i).getShop().setRegistered(subscribedShops.getSubscribedShopByShopId(getItem(i).getShop().getId()) != null);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is passed on so shopRow can reuse it.
        return BargainShopListAdapter.shopRow(this, convertView, getItem(position).getShop(), apiClient, subscribedShops, false);
    }
}
