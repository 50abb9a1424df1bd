/*
 * Success handler for the fetched shops. It renders them through the presenter on the presenter's
 * activity and ends the progress, or falls back to the form when the list is empty.
 */
package com.torvera.android.activities.presenter;

import com.torvera.android.activities.models.Shop;

import java.util.List;

import rx.functions.Action1;

/**
 * Shows the fetched registration shops; with none found, the registration form instead.
 */
class ApiSuccessAction implements Action1<List<Shop>> {
    private final BargainInfoRegistrationShopListPresenter presenter;
    private final PresenterCallback presenterCallback;

    ApiSuccessAction(BargainInfoRegistrationShopListPresenter presenter, PresenterCallback presenterCallback) {
        this.presenter = presenter;
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void call(List<Shop> shops) {
        // With no shops only showForm runs; hideProgress is reached only after showShops has drawn
        // a non-empty list.
        if (shops.isEmpty()) {
            presenterCallback.showForm();
            return;
        }
        presenter.showShops(presenter.activity, shops);
        presenterCallback.hideProgress();
    }
}
