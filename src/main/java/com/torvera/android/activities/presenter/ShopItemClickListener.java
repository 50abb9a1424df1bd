/*
 * Item click listener for the shop list. It turns the tapped list position into an adapter index,
 * then navigates through the presenter's fragment transition controller to a detail container
 * fragment for that shop.
 */
package com.torvera.android.activities.presenter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.torvera.android.activities.fragments.BargainShopDetailContainerFragment;
import com.torvera.android.activities.views.ShopListAdapter;

/**
 * A listed shop opens its page.
 */
class ShopItemClickListener implements AdapterView.OnItemClickListener {
    private final BargainInfoRegistrationShopListPresenter presenter;
    private final ShopListAdapter adapter;

    ShopItemClickListener(BargainInfoRegistrationShopListPresenter presenter, ShopListAdapter adapter) {
        this.presenter = presenter;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // ListView positions count header views first, so these are subtracted: with one header,
        // position 3 maps to adapter index 2. The cast requires the parent to be a ListView.
        int index = position - ((ListView) parent).getHeaderViewsCount();
        presenter.fragmentTransitionController.navigateTo(BargainShopDetailContainerFragment.newInstance(adapter.getItem(index)));
    }
}
