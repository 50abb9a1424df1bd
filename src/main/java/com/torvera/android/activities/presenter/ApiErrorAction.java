/*
 * Error handler for the registration shop fetch: it logs the throwable tagged with the presenter's
 * class name, then hands control to the screen through showForm.
 */
package com.torvera.android.activities.presenter;

import com.torvera.android.commons.utils.Logger;

import rx.functions.Action1;

/**
 * The registration shops could not be fetched: the registration form is shown instead.
 */
class ApiErrorAction implements Action1<Throwable> {
    private final BargainInfoRegistrationShopListPresenter presenter;
    private final PresenterCallback presenterCallback;

    ApiErrorAction(BargainInfoRegistrationShopListPresenter presenter, PresenterCallback presenterCallback) {
        this.presenter = presenter;
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void call(Throwable throwable) {
        // The tag is the presenter's runtime class name, so a subclass of the presenter logs under
        // its own name.
        Logger.debug(presenter.getClass().getSimpleName(), "shops not fetched", throwable);
        presenterCallback.showForm();
    }
}
