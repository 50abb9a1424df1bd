/*
 * Handles the cached shop JSON. A null string sends the presenter to the network fetch; otherwise
 * the JSON is parsed with the presenter's Gson as a shop list, shown, and the progress is hidden.
 */
package com.torvera.android.activities.presenter;

import com.torvera.android.activities.models.Shop;

import java.util.List;

import rx.functions.Action1;

/**
 * Shows the cached registration shops; with none cached, fetches them.
 */
class CacheLoadSuccessAction implements Action1<String> {
    private final BargainInfoRegistrationShopListPresenter presenter;
    private final PresenterCallback presenterCallback;

    CacheLoadSuccessAction(BargainInfoRegistrationShopListPresenter presenter, PresenterCallback presenterCallback) {
        this.presenter = presenter;
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void call(String shopsJson) {
        // Null means nothing was cached, so the fetch path takes over and this action does nothing
        // more.
        if (shopsJson == null) {
            presenter.loadFromApi(presenterCallback);
            return;
        }
        // An empty cached list still goes to showShops, unlike ApiSuccessAction, which shows the
        // form when there are no shops.
        List<Shop> shops = presenter.gson.fromJson(shopsJson, BargainInfoRegistrationShopListPresenter.shopListType);
        presenter.showShops(presenter.activity, shops);
        presenterCallback.hideProgress();
    }
}
