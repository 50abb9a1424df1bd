/*
 * Holds the name label and icon image of one inflated service-icon layout, and keeps the root view
 * so it can be added to a parent.
 */
package com.torvera.android.activities.fragments.helpers;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.torvera.android.activities.R;

public class BargainShopDetailFragmentHelper$IconViewHolder {
    @InjectView(R.id.icon)
    public ImageView icon;
    @InjectView(R.id.name)
    public TextView name;
    public View rootView;

    /**
     * ButterKnife.inject finds the matching $$ViewInjector class by this class's name, so both
     * fields are filled before the constructor returns.
     */
    public BargainShopDetailFragmentHelper$IconViewHolder(View rootView) {
        this.rootView = rootView;ButterKnife.inject(this, rootView);
    }

    /**
     * Inflates with no parent, so rootView is detached and the caller places it.
     */
    public static BargainShopDetailFragmentHelper$IconViewHolder inflate(LayoutInflater inflater) {
        return new BargainShopDetailFragmentHelper$IconViewHolder(inflater.inflate(R.layout.view_bargain_shop_detail_supported_services_icon, null));
    }

}
