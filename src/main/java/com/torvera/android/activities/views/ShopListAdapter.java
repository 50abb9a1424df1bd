/*
 * Lists shops with their name, address and a check box, inflating the candidate-shop row layout or
 * reusing a recycled one. The check mirrors the shop's registering flag and is set on every bind,
 * so a recycled row never keeps another shop's check.
 */
package com.torvera.android.activities.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.models.Shop;

/**
 * Shops to choose from: a shop's check shows whether it is chosen (its registering flag).
 */
public class ShopListAdapter extends ArrayAdapter<Shop> {

    public ShopListAdapter(Context context) {
        // Layout id 0 is passed because getView inflates its own layout and never uses the base
        // class's view creation.
        super(context, 0);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : View.inflate(getContext(), R.layout.listitem_bargain_candidate_shop, null);
        Shop shop = getItem(position);
        ((TextView) view.findViewById(R.id.shop_name_text)).setText(shop.getChainNameAndName());
        ((TextView) view.findViewById(R.id.shop_address_text)).setText(shop.getAddress());
        ((CheckBox) view.findViewById(R.id.shop_check)).setChecked(shop.isRegistering());
        return view;
    }
}
