/*
 * Declares the view, presenter, interactor and routing interfaces for the landing page web view,
 * and each one extends its BaseWebViewContract counterpart. A host of the view can implement
 * PageLoadingListener to receive the landing page identifier. Three routing methods return a
 * WebViewRoutingTransition to their caller, and the other two return nothing.
 */
package com.torvera.android.activities.viper.googleplaysubs

import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.views.webview.BaseWebViewContract
import com.torvera.android.activities.views.webview.WebViewRoutingTransition

interface PsLandingPageWebViewContract {
    interface View : BaseWebViewContract.View {
        interface PageLoadingListener {
            fun onLandingPageLoaded(lpIdentifier: String)
        }
    }

    interface Presenter : BaseWebViewContract.Presenter {
        fun onLoadFirstUrlRequested(url: String)
    }

    interface Interactor : BaseWebViewContract.Interactor

    interface Routing : BaseWebViewContract.Routing {
        fun navigateKitchenReport(targetUrl: String)
        fun navigateUserRegistration(): WebViewRoutingTransition
        fun navigateFinishWebView()
        fun navigateRecipeDetail(recipeId: RecipeId, lpIdentifier: String): WebViewRoutingTransition
        fun navigateRecipeEditor(): WebViewRoutingTransition
    }
}
