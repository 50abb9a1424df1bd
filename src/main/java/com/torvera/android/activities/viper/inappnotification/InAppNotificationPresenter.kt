/*
 * Turns view events into routing calls, and only the login token request goes through the
 * interactor first. Web view and generic message requests both open the web view with the given
 * url. clear() in onDestroyView disposes the pending subscriptions but leaves the composite usable
 * for later requests.
 */
package com.torvera.android.activities.viper.inappnotification

import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.models.UserId
import io.reactivex.disposables.CompositeDisposable

class InAppNotificationPresenter(
    private val interactor: InAppNotificationContract.Interactor,
    private val routing: InAppNotificationContract.Routing
) {

    private val disposable = CompositeDisposable()

    fun onDestroyView() {
        disposable.clear()
    }

    fun onWebViewRequested(url: String) {
        routing.navigateWebView(url)
    }

    fun onGenericMessageViewRequested(url: String) {
        routing.navigateWebView(url)
    }

    fun onKitchenViewRequested(userId: UserId) {
        routing.navigateKitchenView(userId)
    }

    fun onHotRecipeViewRequested() {
        routing.navigateHotRecipeView()
    }

    fun onAcceptedFeedbackViewRequested() {
        routing.navigateAcceptedFeedbackView()
    }

    /**
     * The fetch runs on IO without observeOnUI, so navigateExternalBrowser runs on whichever
     * thread delivers the result.
     */
    fun onLoginTokenRequested(url: String) {
        interactor
            .fetchLoginTokenUrl(url)
            .subscribeOnIO()
            .subscribe { routing.navigateExternalBrowser(it) }
            .also { disposable.add(it) }
    }
}
