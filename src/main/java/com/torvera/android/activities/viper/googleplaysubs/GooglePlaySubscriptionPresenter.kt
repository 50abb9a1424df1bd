/*
 * Acts as the presenter for a subscription screen, turning view events into routing calls or
 * interactor work. Purchase, deferred purchase and restore run through the subscribeOnIO and
 * observeOnUI helpers, and their results go to the view's render methods. Their subscriptions
 * share one CompositeDisposable that onDestroy disposes. Confirm and request events map directly
 * to routing destinations.
 */
package com.torvera.android.activities.viper.googleplaysubs

import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.iab.models.ProductId
import io.reactivex.disposables.CompositeDisposable

class GooglePlaySubscriptionPresenter(
    private val view: GooglePlaySubscriptionContract.View,
    private val interactor: GooglePlaySubscriptionContract.Interactor,
    private val routing: GooglePlaySubscriptionContract.Routing
) : GooglePlaySubscriptionContract.Presenter {
    /**
     * Once disposed in onDestroy, any Disposable added later is disposed immediately, so the
     * presenter can't be reused after that.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun onDestroy() {
        disposables.dispose()
    }

    /**
     * Only a confirmed purchase uses the after-purchase route; the other three confirmations go to
     * the plain main activity.
     */
    override fun onConfirmedPurchase(): Unit = routing.navigateTorveraMainActivityForAfterPurchaseCompleted()
    override fun onConfirmedRestore(): Unit = routing.navigateTorveraMainActivity()
    override fun onConfirmedNotLoggedIn(): Unit = routing.navigateTorveraMainActivity()
    override fun onConfirmedAlreadyPs(): Unit = routing.navigateTorveraMainActivity()

    override fun onProceededPurchase(productId: ProductId) {
        // Success goes to renderPurchaseFinished and any error to renderPurchaseError; the
        // Disposable is added so onDestroy cancels pending work.
        interactor.purchase(productId)
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(
                view::renderPurchaseFinished,
                view::renderPurchaseError
            )
            .let(disposables::add)
    }

    override fun onProceededPurchaseWithDefer(productId: ProductId, deferReason: String?) {
        // deferReason may be null and is passed to the interactor unchanged.
        interactor.purchaseWithDefer(productId, deferReason)
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(
                view::renderPurchaseFinished,
                view::renderPurchaseError
            )
            .let(disposables::add)
    }

    override fun onProceededRestore() {
        interactor.restore()
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(
                view::renderRestoreFinished,
                view::renderRestoreError
            )
            .let(disposables::add)
    }

    override fun onRequestedPsTerms(): Unit = routing.navigateWebViewActivityForPsTerms()
    override fun onRequestedInquiry(): Unit = routing.navigateTicketCreateActivityForInquiry()
    override fun onRequestedLoginMenu(): Unit = routing.navigateLogin()
    override fun onRequestedAccountDuplicatedHelp(): Unit = routing.navigateWebViewAccountDuplicatedHelp()

    override fun onRequestedSchedulingPsLPPushNotification() {
        // Nothing returned here is subscribed or added to disposables.
        interactor.schedulePsLPPushNotification()
    }
}
