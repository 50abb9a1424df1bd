/*
 * Presenter for a landing-page web view. It decides how the first URL is loaded and which
 * navigation requests from the page are handled natively. When the account has credentials, the
 * interactor turns the URL into a login-token URL off the UI thread before loading it. Navigation
 * requests either become routing transitions, run through the base class's
 * navigateSceneAndFinishWebviewIfNeeded, or are turned down by returning false. Every Rx
 * subscription is added to the inherited compositeDisposable, so its lifetime follows however the
 * base class clears that container.
 */
package com.torvera.android.activities.viper.googleplaysubs

import android.net.Uri
import androidx.fragment.app.Fragment
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.js.TorveraAppFunctions.TorveraAppFunctionsCallbacks.Available.JsSupportedDestinationParams
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.components.tools.ToastUtils
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.entity.WebViewSupportedDestinationParams
import com.torvera.android.activities.usecase.accountmergingopenidlogin.AccountMergingOpenidLoginUseCase
import com.torvera.android.activities.views.webview.BaseWebViewPresenter
import com.torvera.android.activities.views.webview.WebViewRoutingTransition
import javax.inject.Inject

internal class PsLandingPageWebViewPresenter @Inject constructor(
    private val fragment: Fragment,
    private val view: PsLandingPageWebViewContract.View,
    private val interactor: PsLandingPageWebViewContract.Interactor,
    private val routing: PsLandingPageWebViewContract.Routing,
    private val torveraAccount: TorveraAccount,
    private val accountMergingOpenidLoginUseCase: AccountMergingOpenidLoginUseCase,
    serverSettings: ServerSettings,
) : BaseWebViewPresenter(
    context = fragment.requireContext(),
    view = view,
    interactor = interactor,
    routing = routing,
    torveraAccount = torveraAccount,
    serverSettings = serverSettings
), PsLandingPageWebViewContract.Presenter {

    override fun onLoadFirstUrlRequested(url: String) {
        // Accounts without credentials skip the token fetch and load the requested URL unchanged.
        if (torveraAccount.hasNoCredentials()) {
            view.loadFirstUrl(url)
        } else {
            // The fetch runs on IO and delivers on the UI thread. On success the URL emitted by
            // the interactor is loaded, not the original one.
            interactor.fetchLoginTokenAndUpdateUrl(url)
                .subscribeOnIO()
                .observeOnUI()
                .subscribe(
                    { view.loadFirstUrl(url = it) },
                    {
                        // On failure nothing is loaded. The error screen name is "webview/"
                        // followed by the original URL, so each failing page reports under its own
                        // name.
                        view.showError(
                            reason = fragment.getString(R.string.network_error),
                            screenName = "webview/$url"
                        )
                    }
                )
                .also { compositeDisposable.add(it) }
        }
    }

    /**
     * Empty body, so a Logout destination performs no action here. Control then leaves the when
     * and the method returns true.
     */
    fun onLogoutRequested() {}

    override fun onNavigateDestinationRequested(
        uri: Uri,
        destinationParams: WebViewSupportedDestinationParams,
        shouldFinishWebView: Boolean,
    ): Boolean {
        // A false result leaves the request to the web view. Logout and KitchenData fall through
        // to return true. Every other branch returns its own result, either false or the helper's
        // result.
        when (destinationParams) {
            is DestinationParams.DailyAccessRanking,
            is DestinationParams.GoikenNew,
            is DestinationParams.ContentSupportRequestNew,
            is DestinationParams.MyKitchen,
            is DestinationParams.RecipeList,
            is DestinationParams.RecipeSearch -> {
                // Not supported
                return false
            }
            is DestinationParams.LoginWithCustomTab -> return false
            is DestinationParams.Logout -> onLogoutRequested()
            is DestinationParams.RecipeDetail -> return navigateSceneAndFinishWebviewIfNeeded(
                webViewRoutingTransition = routing.navigateRecipeDetail(destinationParams.recipeId, uri.toString()),
                shouldFinishWebview = shouldFinishWebView
            )
            is DestinationParams.RecipeEditor -> return navigateSceneAndFinishWebviewIfNeeded(
                webViewRoutingTransition = routing.navigateRecipeEditor(),
                shouldFinishWebview = shouldFinishWebView
            )
            is DestinationParams.KitchenData -> {
                // The helper's result is not returned here, so KitchenData ends at return true
                // whatever the helper reports. routing.navigateKitchenReport only runs when the
                // NativeTransition lambda is invoked.
                navigateSceneAndFinishWebviewIfNeeded(
                    webViewRoutingTransition = WebViewRoutingTransition.NativeTransition {
                        routing.navigateKitchenReport(uri.toString())
                    },
                    shouldFinishWebview = shouldFinishWebView
                )
            }
            is DestinationParams.UserRegistration -> return navigateSceneAndFinishWebviewIfNeeded(
                webViewRoutingTransition = routing.navigateUserRegistration(),
                shouldFinishWebview = shouldFinishWebView
            )
            is DestinationParams.MyTsukurepoCandidateRecipes -> return false
            is DestinationParams.ProRecipe -> return onNavigateExternalBrowserWithSSORequested(
                uri.toString(),
                shouldFinishWebView,
            )
            is DestinationParams.PsLandingPage -> return false
        }
        return true
    }

    override fun onNavigateFinishWebViewRequested() {
        routing.navigateFinishWebView()
    }

    override fun onNavigateJsSupportedDestinationRequested(
        destinationParams: JsSupportedDestinationParams
    ) {
        // Login and LoginMenu requests are ignored. RecipeEditor opens the editor and keeps the
        // web view open, because shouldFinishWebview is false.
        when (destinationParams) {
            is JsSupportedDestinationParams.Login,
            JsSupportedDestinationParams.LoginMenu -> {}
            JsSupportedDestinationParams.RecipeEditor -> {
                navigateSceneAndFinishWebviewIfNeeded(
                    webViewRoutingTransition = routing.navigateRecipeEditor(),
                    shouldFinishWebview = false
                )
            }
        }
    }

    /**
     * Merges the account using the OpenID identifier and provider. ignoreElement drops the emitted
     * value so only completion or error matters, and each outcome shows a toast built with the
     * fragment's context at callback time.
     */
    override fun onReceiveOpenIdCertification(identifier: String, provider: String) {
        accountMergingOpenidLoginUseCase
            .build(identifier = identifier, provider = provider)
            .ignoreElement()
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(
                {
                    ToastUtils.show(
                        fragment.requireContext(),
                        R.string.login_complete,
                    )
                },
                {
                    ToastUtils.show(
                        fragment.requireContext(),
                        R.string.login_failed,
                    )
                }
            )
            .also { compositeDisposable.add(it) }
    }
}
