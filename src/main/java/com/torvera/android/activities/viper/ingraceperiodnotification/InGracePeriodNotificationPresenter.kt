/*
 * Sends navigation requests to routing and runs the confirmed-time save on the IO scheduler,
 * reporting the outcome to the view on the UI thread. Every save subscription goes into one
 * CompositeDisposable, which onDestroy disposes.
 */
package com.torvera.android.activities.viper.ingraceperiodnotification

import io.reactivex.disposables.CompositeDisposable
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.iab.models.ProductId
import io.reactivex.rxkotlin.subscribeBy

class InGracePeriodNotificationPresenter(
    private val view: InGracePeriodNotificationContract.View,
    private val interactor: InGracePeriodNotificationContract.Interactor,
    private val routing: InGracePeriodNotificationContract.Routing,
) : InGracePeriodNotificationContract.Presenter {
    private val disposables = CompositeDisposable()

    override fun onNavigateGooglePlayStoreRequested(productId: ProductId) {
        routing.navigateGooglePlayStore(productId)
    }

    override fun onSaveConfirmedTimeRequested() {
        val disposable = interactor.saveConfirmedTime()
                .subscribeOnIO()
                .observeOnUI()
                .subscribeBy({
                view.renderGracePeriodConfirmedTimeError(it)
            }, {
                view.renderGracePeriodConfirmedTime()

            }
        )
        disposables.add(disposable)
    }

    override fun onDestroy() {
        // A disposed CompositeDisposable also disposes any subscription added to it later, so
        // saves requested after onDestroy never report back.
        disposables.dispose()
    }
}
