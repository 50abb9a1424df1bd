/*
 * Presenter for a registration web view. It turns destinations requested by the page or its
 * JavaScript bridge into native routing transitions, and it runs Rx work for OpenID account
 * merging and registration fetching. Routing builds each transition, which goes to the inherited
 * navigateSceneAndFinishWebviewIfNeeded together with the modal flag. Background work runs on the
 * IO scheduler, reports back on the UI thread and is kept in the inherited compositeDisposable.
 */
package com.torvera.android.activities.auth.viper.userregistration

import android.net.Uri

import androidx.fragment.app.Fragment

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.auth.R
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.js.TorveraAppFunctions.TorveraAppFunctionsCallbacks.Available.JsSupportedDestinationParams
import com.torvera.android.activities.models.SupportTicketMode
import com.torvera.android.activities.navigation.entity.ShishamoNavigator
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.components.tools.ToastUtils
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.entity.WebViewSupportedDestinationParams
import com.torvera.android.activities.usecase.accountmergingopenidlogin.AccountMergingOpenidLoginUseCase
import com.torvera.android.activities.views.webview.BaseWebViewPresenter

import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

/**
 * The base class is built with fragment.requireContext(), so the presenter must be created while
 * the fragment is attached, or requireContext throws IllegalStateException.
 */
class UserRegistrationWebViewPresenter @Inject constructor(
    private val fragment: Fragment,
    private val view: UserRegistrationWebViewContract.View,
    private val interactor: UserRegistrationWebViewContract.Interactor,
    private val routing: UserRegistrationWebViewContract.Routing,
    private val accountMergingOpenidLoginUseCase: AccountMergingOpenidLoginUseCase,
    torveraAccount: TorveraAccount,
    serverSettings: ServerSettings,
) : BaseWebViewPresenter(fragment.requireContext(), view, interactor, routing, torveraAccount, serverSettings), UserRegistrationWebViewContract.Presenter {

    override fun onNavigateFinishWebViewRequested() = routing.navigateFinishWebView()

    /**
     * The when is an expression, so it must stay exhaustive: a new kind of destination will not
     * compile until it is placed in one of these branches. ProRecipe opens the URI string through
     * the inherited SSO external-browser helper.
     */
    override fun onNavigateDestinationRequested(uri: Uri, destinationParams: WebViewSupportedDestinationParams, fromModal: Boolean): Boolean = when (destinationParams) {
        is DestinationParams.ProRecipe -> onNavigateExternalBrowserWithSSORequested(uri.toString(), fromModal)
        is DestinationParams.ContentSupportRequestNew -> when (interactor.fetchSupportTicketMode()) {
            // In SPWEB mode the support request is not routed natively and false is returned. In
            // any other mode the native ticket screen opens, with the full URI string as referrer.
            SupportTicketMode.SPWEB -> false
            else -> navigateSceneAndFinishWebviewIfNeeded(routing.navigateSupportTicketCreate(uri.toString()), fromModal)
        }
        is DestinationParams.GoikenNew -> {
            navigateSceneAndFinishWebviewIfNeeded(routing.navigateGoikenCreate(destinationParams), fromModal)
        }
        is DestinationParams.Logout -> {
            // Logout always reports true, after calling onLogoutRequested.
            this.onLogoutRequested()
            true
        }
        is DestinationParams.KitchenData,
        is DestinationParams.RecipeList,
        is DestinationParams.LoginWithCustomTab,
        is DestinationParams.UserRegistration,
        is DestinationParams.DailyAccessRanking,
        is DestinationParams.MyKitchen,
        is DestinationParams.RecipeEditor,
        is DestinationParams.RecipeDetail,
        is DestinationParams.RecipeSearch,
        is DestinationParams.PsLandingPage,
        is DestinationParams.MyTsukurepoCandidateRecipes -> false
    }

    /**
     * Only Login builds a transition, and it always passes false for fromModal.
     */
    override fun onNavigateJsSupportedDestinationRequested(destinationParams: JsSupportedDestinationParams) {
        when (destinationParams) {
            is JsSupportedDestinationParams.Login -> {
                navigateSceneAndFinishWebviewIfNeeded(routing.navigateLoginWithPhoneNumberOrEmail(destinationParams.phoneNumberOrEmail, destinationParams.via), false)
            }
            JsSupportedDestinationParams.LoginMenu -> {
            }
            JsSupportedDestinationParams.RecipeEditor -> {
            }
        }
    }

    fun onLogoutRequested() {}

    /**
     * ignoreElement drops the use case's value, so only success or failure matters. Each outcome
     * shows a toast on the UI thread through fragment.requireActivity(), which throws if the
     * fragment has been detached by then.
     */
    override fun onReceiveOpenIdCertification(identifier: String, provider: String) {
        accountMergingOpenidLoginUseCase.build(identifier, provider)
            .ignoreElement()
            .subscribeOnIO()
            .observeOnUI()
            .subscribe({
                ToastUtils.show(fragment.requireActivity(), R.string.login_complete)
            }, {
                ToastUtils.show(fragment.requireActivity(), R.string.login_failed)
            })
            .addTo(compositeDisposable)
    }

    /**
     * The fetch runs on the IO scheduler. Its value goes to view.render and any error goes to
     * view.renderError, both on the UI thread.
     */
    override fun onRequestUserRegistration(navigator: ShishamoNavigator<*>) {
        interactor.fetch(navigator)
            .subscribeOnIO()
            .observeOnUI()
            .subscribe({ view.render(it) }, { view.renderError(it) })
            .addTo(compositeDisposable)
    }
}
