/*
 * Extends the base web view contract for the simple web view screen. The view can be asked to
 * close its window, and the presenter receives the first URL to load. The routing adds login,
 * registration, GoikenNew, support ticket and recipe editor targets, and each one returns a
 * WebViewRoutingTransition.
 */
package com.torvera.android.activities.viper.simplewebviewactivity

import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.views.webview.BaseWebViewContract
import com.torvera.android.activities.views.webview.WebViewRoutingTransition

interface SimpleWebViewContract {
    interface View : BaseWebViewContract.View {
        fun onRequestToCloseWindow()
    }

    interface Presenter : BaseWebViewContract.Presenter {
        fun onLoadFirstUrlRequested(url: String)
    }

    interface Interactor : BaseWebViewContract.Interactor

    interface Routing : BaseWebViewContract.Routing {
        /**
         * Unlike every navigate method in this interface, this one returns no transition.
         */
        fun initializeRecipeEditorLauncher()

        fun navigateGoikenCreate(params: DestinationParams.GoikenNew): WebViewRoutingTransition

        fun navigateLogin(): WebViewRoutingTransition

        fun navigateLoginWithPhoneNumberOrEmail(phoneNumberOrEmail: String, password: String): WebViewRoutingTransition

        fun navigateRecipeEditor(): WebViewRoutingTransition

        fun navigateSupportTicketCreate(category: String): WebViewRoutingTransition

        fun navigateUserRegistration(): WebViewRoutingTransition
    }
}
