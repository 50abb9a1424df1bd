package com.torvera.android.activities.auth.viper.loginmenu

import android.content.Intent
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import javax.inject.Inject
import ui.a_2

/**
 * Input のやりとり
 */
class LoginMenuPresenter @Inject constructor(
    private val view: LoginMenuContract.View,
    private val interactor: LoginMenuContract.Interactor,
    private val routing: LoginMenuContract.Routing
)
    : LoginMenuContract.Presenter {

    private val disposables: a_2 = a_2()

    /**
     * Fetching runs on the IO scheduler and the result comes back on the UI thread, where the view
     * can be touched; a failure goes to renderError instead of render.
     */
    override fun onRequestLoginMenu() {
        val d = interactor.fetchLoginMenu()
                .subscribeOnIO()
                .observeOnUI()
                .k({ view.render(it) },
                        { view.renderError(it) })
        disposables.c(d)
    }

    override fun onRequestUserRegistration() {
        routing.navigateToUserRegistration()
    }

    override fun onRequestLoginBySignedAuId() {
        // Navigation waits for cookie removal to finish; if removal fails, only the error is shown
        // and the login screen never opens. The three other login paths below follow the same
        // order.
        val d = interactor.removeAllCookieIfNeeded()
                .subscribeOnIO()
                .observeOnUI()
                .h({ view.renderError(it) },
                   { routing.navigateToLoginBySignedAuId() })
        disposables.c(d)
    }

    override fun onRequestLoginBySignedSoftbankId() {
        val d = interactor.removeAllCookieIfNeeded()
                .subscribeOnIO()
                .observeOnUI()
                .h({ view.renderError(it) },
                   { routing.navigateToLoginBySignedSoftbankId() })
        disposables.c(d)
    }

    override fun onRequestLoginBySignedDocomoId() {
        val d = interactor.removeAllCookieIfNeeded()
                .subscribeOnIO()
                .observeOnUI()
                .h({ view.renderError(it) },
                   { routing.navigateToLoginBySignedDocomoId() })
        disposables.c(d)
    }

    /**
     * afterLoginIntent is passed through unchanged so the login screen knows where to go once
     * login succeeds.
     */
    override fun onRequestLoginBySignedPassword(afterLoginIntent: Intent) {
        val d = interactor.removeAllCookieIfNeeded()
                .subscribeOnIO()
                .observeOnUI()
                .h({ view.renderError(it) },
                   { routing.navigateToLoginBySignedPassword(afterLoginIntent) })
        disposables.c(d)
    }

    override fun onRequestRestoreGooglePlaySubscription() {
        routing.navigateToRestoreGooglePlaySubscription()
    }

    override fun onRequestFinish() {
        routing.navigateToFinish()
    }

    override fun onDestroy() {
        disposables.d()
    }

}
