/*
 * Presents the settings screen. onRequestSettings is the only data request: it loads settings
 * through the interactor and passes the result, or an error, to the view. Every other onRequest
 * method calls the matching routing method directly and keeps no state. Subscriptions are held in
 * one composite, which onDestroy clears.
 */
package com.torvera.android.activities.viper.settings

import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class SettingsPresenter @Inject constructor(
    private val view: SettingsContract.View,
    private val interactor: SettingsContract.Interactor,
    private val routing: SettingsContract.Routing
) : SettingsContract.Presenter {

    /**
     * Holds each settings subscription so that onDestroy can cancel it. A repeated request adds a
     * new subscription and leaves the earlier one in place.
     */
    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        // Clearing cancels pending requests but keeps the composite usable, so a settings request
        // after this point still renders.
        disposables.clear()
    }

    override fun onRequestAboutTorvera() {
        routing.navigateToAboutTorvera()
    }

    override fun onRequestContact() {
        routing.navigateToContact()
    }

    override fun onRequestDropAccount() {
        routing.navigateToDropAccount()
    }

    override fun onRequestModelChangeGuide() {
        routing.navigateToModelChangeGuide()
    }

    override fun onRequestPushSettings() {
        routing.navigateToPushSettings()
    }

    override fun onRequestRegistrationInformation() {
        routing.navigateToRegistrationInformation()
    }

    /**
     * subscribeOnIO and observeOnUI set where the fetch runs and where the callbacks run. Success
     * goes to view.render and any error goes to view.renderError.
     */
    override fun onRequestSettings() {
        disposables.add(
            interactor.fetchSettings()
                .subscribeOnIO()
                .observeOnUI()
                .subscribe(view::render, view::renderError)
        )
    }

    override fun onRequestSupportTicketList() {
        routing.navigateToSupportTicketList()
    }

    override fun onRequestTerms() {
        routing.navigateToTerms()
    }
}
