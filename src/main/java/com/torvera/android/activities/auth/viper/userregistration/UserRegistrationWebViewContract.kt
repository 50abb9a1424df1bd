/*
 * Declares the registration web view's four roles on top of the base web view contracts. The
 * fragment passes its navigator to Presenter.onRequestUserRegistration. Interactor.fetch yields
 * the registration, and View.render or renderError shows the outcome.
 */
package com.torvera.android.activities.auth.viper.userregistration

import com.torvera.android.activities.auth.viper.userregistration.UserRegistrationContract.UserRegistration
import com.torvera.android.activities.navigation.entity.ShishamoNavigator
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.views.webview.BaseWebViewContract
import com.torvera.android.activities.views.webview.WebViewRoutingTransition
import io.reactivex.Single

/**
 * The registration web view: the base web view contracts plus the registration page's URL, fetched
 * for a navigator and shown by the view.
 */
interface UserRegistrationWebViewContract {
    interface View : BaseWebViewContract.View {
        fun render(registration: UserRegistration)
        fun renderError(throwable: Throwable)
    }

    interface Presenter : BaseWebViewContract.Presenter {
        fun onRequestUserRegistration(navigator: ShishamoNavigator<*>)
    }

    interface Interactor : BaseWebViewContract.Interactor {
        /**
         * The Single gives exactly one UserRegistration or an error, which matches the View's
         * render and renderError pair.
         */
        fun fetch(navigator: ShishamoNavigator<*>): Single<UserRegistration>
    }

    /**
     * Apart from navigateFinishWebView, every route returns a WebViewRoutingTransition.
     */
    interface Routing : BaseWebViewContract.Routing {
        fun navigateFinishWebView()
        fun navigateLoginWithPhoneNumberOrEmail(phoneNumberOrEmail: String, via: String): WebViewRoutingTransition
        fun navigateSupportTicketCreate(referrer: String): WebViewRoutingTransition
        fun navigateGoikenCreate(goikenParams: DestinationParams.GoikenNew): WebViewRoutingTransition
    }
}
