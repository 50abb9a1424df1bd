/*
 * Declares the screen contract for the web view, with presenter, view, interactor and routing
 * roles that each extend the base web view role. The presenter adds a first-URL load request and
 * the view adds a close-window callback. The interactor adds nothing, and the routing adds the
 * destinations the web content can move to.
 */
package com.torvera.android.activities.viper.webview

import com.torvera.android.activities.models.KitchenId
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.RecipeSearchParams
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.views.webview.BaseWebViewContract
import com.torvera.android.activities.views.webview.WebViewRoutingTransition

interface WebViewContract {

    interface Presenter : BaseWebViewContract.Presenter {

        /**
         * SubPageWebViewFragment passes either its argument URL or the URL currently shown.
         */
        fun onLoadFirstUrlRequested(url: String)
    }

    interface View : BaseWebViewContract.View {

        /**
         * SubPageWebViewFragment handles this by popping itself off the fragment back stack.
         */
        fun onRequestToCloseWindow()
    }

    interface Interactor : BaseWebViewContract.Interactor

    interface Routing : BaseWebViewContract.Routing {

        fun navigateLogin(): WebViewRoutingTransition

        fun navigateLoginWithPhoneNumberOrEmail(phoneNumberOrEmail: String, via: String): WebViewRoutingTransition

        fun navigateLandingPage(landingPageUrl: String): WebViewRoutingTransition

        fun navigateUserRegistration(): WebViewRoutingTransition

        fun navigateSearchResult(recipeSearchParams: RecipeSearchParams): WebViewRoutingTransition

        fun navigateMyTsukurepoCandidateRecipes(): WebViewRoutingTransition

        fun navigateSupportTicketCreate(transitionUrl: String): WebViewRoutingTransition

        fun navigateDailyRanking(): WebViewRoutingTransition

        fun navigateRecipeDetail(recipeId: RecipeId, transitionUrl: String): WebViewRoutingTransition

        fun navigateMyKitchen(): WebViewRoutingTransition

        fun navigateUserRecipeList(userId: UserId): WebViewRoutingTransition

        /**
         * Takes no destination and returns nothing, unlike the navigate calls around it.
         */
        fun initializeRecipeEditorLauncher()

        fun navigateRecipeEditor(): WebViewRoutingTransition

        /**
         * Returns nothing, so no transition comes back to the caller, unlike the other navigate
         * calls.
         */
        fun navigateKitchenReport(kitchenId: KitchenId, transitionUrl: String)

        fun navigateGoikenCreate(destinationParams: DestinationParams.GoikenNew): WebViewRoutingTransition
    }
}
