/*
 * Click listener that passes the list and activity it was built with to the presenter's
 * registerShops. The button therefore registers the shops captured when the listener was made.
 */
package com.torvera.android.activities.presenter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torvera.android.activities.models.Shop;

import java.util.List;

/**
 * The register button follows the listed shops.
 */
class RegisterClickListener implements View.OnClickListener {
    private final BargainInfoRegistrationShopListPresenter presenter;
    /**
     * Stored as passed, not copied, so a click uses the list's contents at that moment.
     */
    private final List<Shop> shopList;
    private final FragmentActivity activity;

    RegisterClickListener(BargainInfoRegistrationShopListPresenter presenter, List<Shop> shopList, FragmentActivity activity) {
        this.presenter = presenter;
        this.shopList = shopList;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        presenter.registerShops(activity, shopList);
    }
}
