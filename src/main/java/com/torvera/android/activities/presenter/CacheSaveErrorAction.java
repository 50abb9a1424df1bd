package com.torvera.android.activities.presenter;

import com.torvera.android.commons.utils.Logger;

import rx.functions.Action1;

/**
 * The registration shops could not be kept: they are fetched again next time.
 */
class CacheSaveErrorAction implements Action1<Throwable> {
    private final BargainInfoRegistrationShopListPresenter presenter;

    CacheSaveErrorAction(BargainInfoRegistrationShopListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        Logger.debug(presenter.getClass().getSimpleName(), "shops not cached", throwable);
    }
}
