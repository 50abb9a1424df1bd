/*
 * Declares the four roles of the login menu screen. The presenter takes requests from the view,
 * the interactor supplies Rx results, and routing performs navigation. LoginMenuActivity
 * implements View, and LoginMenuInteractor implements Interactor.
 */
package com.torvera.android.activities.auth.viper.loginmenu

import android.content.Intent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface LoginMenuContract {
    interface Presenter {
        fun onRequestLoginMenu()
        fun onRequestLoginBySignedPassword(afterLoginIntent: Intent)
        fun onRequestUserRegistration()
        fun onRequestRestoreGooglePlaySubscription()
        fun onRequestLoginBySignedDocomoId()
        fun onRequestLoginBySignedAuId()
        fun onRequestLoginBySignedSoftbankId()
        fun onRequestFinish()
        fun onDestroy()
    }

    interface View {
        fun render(showRegistration: Boolean)
        fun renderError(throwable: Throwable)
    }

    interface Interactor {
        fun removeAllCookieIfNeeded() : Completable
        /**
         * In LoginMenuInteractor this succeeds with true or fails with LoginUnavailableException,
         * which the view turns into a finish request.
         */
        fun fetchLoginMenu(): Single<Boolean>
    }

    interface Routing {
        fun navigateToLoginBySignedPassword(afterLoginIntent: Intent)
        fun navigateToUserRegistration()
        fun navigateToRestoreGooglePlaySubscription()
        fun navigateToFinish()
        fun navigateToLoginBySignedDocomoId()
        fun navigateToLoginBySignedAuId()
        fun navigateToLoginBySignedSoftbankId()
    }
}
