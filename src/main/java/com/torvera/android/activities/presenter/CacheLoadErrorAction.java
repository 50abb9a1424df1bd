/*
 * Error handler for reading the shop cache: the throwable is dropped without being logged, and the
 * presenter falls back to the network fetch with the same screen callback.
 */
package com.torvera.android.activities.presenter;

import rx.functions.Action1;

/**
 * A cache that can't be read: the registration shops are fetched instead.
 */
class CacheLoadErrorAction implements Action1<Throwable> {
    private final BargainInfoRegistrationShopListPresenter presenter;
    private final PresenterCallback presenterCallback;

    CacheLoadErrorAction(BargainInfoRegistrationShopListPresenter presenter, PresenterCallback presenterCallback) {
        this.presenter = presenter;
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void call(Throwable throwable) {
        // The callback is passed on so that the fetch reports back to the same screen.
        presenter.loadFromApi(presenterCallback);
    }
}
