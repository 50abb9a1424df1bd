/*
 * Declares the four roles of the grace-period notice screen: the View receives save results, the
 * Presenter takes user actions, the Interactor saves the confirmed time as a Completable, and
 * Routing opens the Play Store for a product.
 */
package com.torvera.android.activities.viper.ingraceperiodnotification

import com.torvera.iab.models.ProductId
import io.reactivex.Completable
interface InGracePeriodNotificationContract {
    interface View {
        fun renderGracePeriodConfirmedTime()
        fun renderGracePeriodConfirmedTimeError(throwable: Throwable)
    }

    interface Presenter {
        fun onNavigateGooglePlayStoreRequested(productId: ProductId)
        fun onSaveConfirmedTimeRequested()
        fun onDestroy()
    }

    interface Interactor {
        fun saveConfirmedTime(): Completable
    }

    interface Routing {
        fun navigateGooglePlayStore(productId: ProductId)
    }
}
