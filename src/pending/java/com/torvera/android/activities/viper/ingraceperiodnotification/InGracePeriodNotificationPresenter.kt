package com.torvera.android.activities.viper.ingraceperiodnotification

import bj.a_2
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.iab.models.ProductId
import vj.c_2

class InGracePeriodNotificationPresenter(
    private val view: InGracePeriodNotificationContract.View,
    private val interactor: InGracePeriodNotificationContract.Interactor,
    private val routing: InGracePeriodNotificationContract.Routing,
) : InGracePeriodNotificationContract.Presenter {
    private val disposables = a_2()

    override fun onNavigateGooglePlayStoreRequested(productId: ProductId) {
        routing.navigateGooglePlayStore(productId)
    }

    /**
     * Work runs on IO and results arrive on the UI thread, so view callbacks may touch views. The
     * first lambda handles errors, the second success.
     */
    override fun onSaveConfirmedTimeRequested() {
        val d = c_2.d(
            interactor.saveConfirmedTime()
                .subscribeOnIO()
                .observeOnUI(),
            {
                view.renderGracePeriodConfirmedTimeError(it)
            }, {
                view.renderGracePeriodConfirmedTime()

            }
        )
        // Kept so onDestroy can dispose it.
        disposables.b(d)
    }

    override fun onDestroy() {
        disposables.dispose()
    }
}
