/*
 * Logs the result of a cache write under the presenter's class name; nothing on screen changes.
 */
package com.torvera.android.activities.presenter;

import com.torvera.android.commons.utils.Logger;

import rx.functions.Action1;

/**
 * The registration shops were kept on the device.
 */
class CacheSaveSuccessAction implements Action1<Boolean> {
    private final BargainInfoRegistrationShopListPresenter presenter;

    CacheSaveSuccessAction(BargainInfoRegistrationShopListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Boolean saved) {
        // A false result arrives here, not at an error action, and is only logged, e.g. "shops
        // cached: false".
        Logger.debug(presenter.getClass().getSimpleName(), "shops cached: " + saved);
    }
}
