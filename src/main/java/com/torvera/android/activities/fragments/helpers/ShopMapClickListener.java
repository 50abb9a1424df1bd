package com.torvera.android.activities.fragments.helpers;

import android.content.Intent;
import android.view.View;

import com.torvera.android.activities.activities.BargainShopMapActivity;
import com.torvera.android.activities.models.Shop;

/**
 * The shop page's map row: opens the shop's map page (BargainShopMapActivity), centred on the shop.
 */
class ShopMapClickListener implements View.OnClickListener {
    private final BargainShopDetailFragmentHelper helper;
    private final Shop shop;

    /** The map page reads the shop's own coordinates, so latitudeLongitude needs no keeping. */
    ShopMapClickListener(BargainShopDetailFragmentHelper helper, String latitudeLongitude, Shop shop) {
        this.helper = helper;
        this.shop = shop;
    }

    @Override
    public void onClick(View view) {
        helper.context.startActivity(new Intent(helper.context, BargainShopMapActivity.class).putExtra("shop", shop));
    }
}
