/*
 * Forwards the container view's requests either to the interactor or straight to the routing. Each
 * data request runs its interactor call on the IO scheduler, delivers the result on the UI thread
 * to a view method, and keeps the subscription in one shared CompositeDisposable. Navigation
 * requests are passed to the routing unchanged. onDestroyView cancels every pending request and
 * then tells the routing to drop its own subscriptions.
 */
package com.torvera.android.activities.viper.sagasucontents.container

import app.extensions.observeOnUI
import app.extensions.subscribeOnIO
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * Presenter for the Sagasu contents container.
 */
class SagasuContentsContainerPresenter(
    private val view: SagasuContentsContainerContract.View,
    private val interactor: SagasuContentsContainerContract.Interactor,
    private val routing: SagasuContentsContainerContract.Routing
) : SagasuContentsContainerContract.Presenter {

    /**
     * Holds every subscription started below. Because it is cleared and not disposed, the
     * presenter can subscribe again after onDestroyView.
     */
    private val disposables = CompositeDisposable()

    override fun onAdRequested() {
        interactor.requestAd()
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(view::renderAd, Timber::e)
            .addTo(disposables)
    }

    override fun onDestroyView() {
        // Cancelling first means a late ad, tab or user-type result never renders into a view that
        // is gone.
        disposables.clear()
        routing.onDestroyView()
    }

    override fun onNavigateBrowserForAdRequested(isExternal: Boolean, url: String) {
        routing.navigateBrowserForAd(isExternal, url)
    }

    override fun onMyKitchenRequested() {
        routing.navigateMyKitchen()
    }

    override fun onTabsRequested() {
        // Unlike the ad request, where errors are only logged, tab errors reach the view through
        // renderTabsError.
        interactor.fetchTabs()
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(view::renderTabs, view::renderTabsError)
            .addTo(disposables)
    }

    override fun onStoreReviewRequestRequested() {
        interactor.fetchStoreReviewRequestAvailability()
            .subscribeOnIO()
            .observeOnUI()
            .subscribeBy(onError = { Timber.e(it) }, onSuccess = { isStoreReviewRequestAvailable ->
                if (isStoreReviewRequestAvailable) {
                    // Runs only when the availability check returns true. It marks the request as
                    // called before the view shows the prompt. A false result does nothing, and an
                    // error is only logged.
                    interactor.markStoreReviewRequestCalled()
                    view.renderStoreReviewRequest()
                }
            })
            .addTo(disposables)
    }

    override fun onUserTypeRequested(now: w1.d.a.d) {
        // The given time is passed unchanged to fetchUserType. Success and failure each go to
        // their own view method.
        interactor.fetchUserType(now)
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(
                view::renderUserType,
                view::renderUserTypeError
            )
            .addTo(disposables)
    }

    override fun onUpdateInAppNotificationBadgeRequested() {
        // On error the count is only logged and updateInAppNotificationCount is not called, so the
        // badge stays as it was.
        interactor.fetchInAppNotificationCount()
            .subscribeOnIO()
            .observeOnUI()
            .subscribeBy(onError = Timber::e, onSuccess = view::updateInAppNotificationCount)
            .addTo(disposables)
    }

}
