/*
 * Callback for the subscribed-shop request made in the fragment's onActivityCreated. Both outcomes
 * hide the fragment's progress container; success then renders the list, and failure hands the
 * error to the fragment's error view.
 */
package com.torvera.android.activities.fragments;

import android.view.View;

import com.torvera.android.activities.api.ApiClientError;
import com.torvera.android.activities.models.SubscribedShopList;
import com.torvera.android.activities.tools.SubscribedShopListCallback;

class BargainEditSubscribedShopFragment$1 implements SubscribedShopListCallback {
    final BargainEditSubscribedShopFragment fragment;

    BargainEditSubscribedShopFragment$1(BargainEditSubscribedShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribedShopListLoaded(SubscribedShopList subscribedShopList) {
        fragment.progressContainerLayout.setVisibility(View.GONE);
        // Cached on the fragment so the search entries receive it and a later onActivityCreated
        // skips a new request.
        fragment.subscribedShopList = subscribedShopList;
        fragment.displaySubscribedShopList(fragment.subscribedShopList);
    }

    @Override
    public void onSubscribedShopListFailed(ApiClientError error) {
        fragment.progressContainerLayout.setVisibility(View.GONE);
        fragment.errorView.showApiError(error, "BargainMyShops");
    }
}
