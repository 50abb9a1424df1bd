/*
 * Presenter for an in-app web view that decides how the first URL is loaded, which intercepted
 * destinations leave the web view for native screens, and how logout and OpenID account merging
 * are handled. The first URL follows one of four paths: a disallowed domain goes to the external
 * browser; a logged-out user's URL or an OpenID login URL loads as is; any other URL is first
 * rewritten by the interactor with a login token. Rx work runs on the IO scheduler, and its
 * results are handled on the main thread. Every subscription is added to the inherited
 * compositeDisposable.
 */
package com.torvera.android.activities.viper.simplewebviewactivity

import android.net.Uri
import androidx.fragment.app.Fragment
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.infra.utils.WebUriUtils
import com.torvera.android.activities.js.TorveraAppFunctions.TorveraAppFunctionsCallbacks.Available.JsSupportedDestinationParams
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.models.SupportTicketMode
import com.torvera.android.activities.network.web.isOpenIdLoginUrl
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.components.tools.ToastUtils
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.entity.WebViewSupportedDestinationParams
import com.torvera.android.activities.ui.navigation.getNavigationController
import com.torvera.android.activities.usecase.accountmergingopenidlogin.AccountMergingOpenidLoginUseCase
import com.torvera.android.activities.utils.CookieUtils
import com.torvera.android.activities.views.webview.BaseWebViewPresenter
import com.torvera.android.activities.views.webview.WebViewRoutingTransition
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.net.MalformedURLException
import javax.inject.Inject

class SimpleWebViewPresenter @Inject constructor(
    private val fragment: Fragment,
    private val view: SimpleWebViewContract.View,
    private val interactor: SimpleWebViewContract.Interactor,
    private val routing: SimpleWebViewContract.Routing,
    private val torveraAccount: TorveraAccount,
    private val accountMergingOpenidLoginUseCase: AccountMergingOpenidLoginUseCase,
    private val serverSettings: ServerSettings
) : BaseWebViewPresenter(fragment.requireContext(), view, interactor, routing, torveraAccount, serverSettings), SimpleWebViewContract.Presenter {

    init {
        // This runs once at construction, so the launcher is set up before any later call to
        // routing.navigateRecipeEditor.
        routing.initializeRecipeEditorLauncher()
    }

    override fun onLoadFirstUrlRequested(url: String) {
        try {
            // Only allowed domains are loaded in the web view. If a MalformedURLException is
            // thrown, it is only logged, and nothing is loaded or routed.
            if (with(WebUriUtils) { Uri.parse(url).isAllowedDomain(serverSettings) }) {
                if (torveraAccount.hasNoCredentials()) {
                    // ログイン状態でない場合
                    view.loadFirstUrl(url)
                } else {
                    // For an OpenID login URL, all cookies are removed before the load, so that
                    // page starts with none.
                    if (serverSettings.isOpenIdLoginUrl(url)) {
                        // 先にcookieを消す
                        CookieUtils().removeAllCookie()
                        view.loadFirstUrl(url)
                    } else {
                        // The interactor returns the URL updated with a login token, and that
                        // string is what gets loaded. On failure, the network_error text is shown,
                        // tagged as "webview/" plus the original URL.
                        val disposable = interactor.fetchLoginTokenAndUpdateUrl(url)
                            .subscribeOnIO()
                            .observeOnUI()
                            .subscribe(
                                {
                                    view.loadFirstUrl(it)
                                },
                                {
                                    view.showError(fragment.getString(R.string.network_error), "webview/$url")
                                }
                            )
                        // Adding the subscription to the shared composite ties its disposal to the
                        // base presenter.
                        compositeDisposable.add(disposable)
                    }
                }
            } else {
                // True is passed here in the same position that receives fromJs in
                // onNavigateDestinationRequested.
                navigateSceneAndFinishWebviewIfNeeded(WebViewRoutingTransition.NativeTransition { routing.navigateExternalBrowser(url) }, true)
            }
        } catch (e: MalformedURLException) {
            Timber.w(e)
        }
    }

    fun onLogoutRequested() {
        val disposable = torveraAccount.logoutCompletable(TorveraAccount.LogoutReason.WEBVIEW_URL_HOOK)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The back stack is cleared only after logout completes. No error callback is
                // given, so a failed logout leaves the screen unchanged.
                fragment.getNavigationController().clearFragmentBackStack()
            }
        compositeDisposable.add(disposable)
    }

    override fun onNavigateDestinationRequested(uri: Uri, destinationParams: WebViewSupportedDestinationParams, fromJs: Boolean): Boolean {
        // The result is true for Logout. The native routes return whatever
        // navigateSceneAndFinishWebviewIfNeeded returns. The listed destinations, and a new
        // support request in SPWEB mode, return false.
        return when (destinationParams) {
            is DestinationParams.ProRecipe -> {
                onNavigateExternalBrowserWithSSORequested(uri.toString(), fromJs)
            }

            is DestinationParams.LoginWithCustomTab -> {
                navigateSceneAndFinishWebviewIfNeeded(routing.navigateLogin(), fromJs)
            }

            is DestinationParams.Logout -> {
                // Logout runs asynchronously, and true is returned at once without waiting for it.
                onLogoutRequested()
                true
            }

            is DestinationParams.UserRegistration -> {
                navigateSceneAndFinishWebviewIfNeeded(routing.navigateUserRegistration(), fromJs)
            }

            is DestinationParams.ContentSupportRequestNew -> {
                // SPWEB 以外ではチケット作成画面へ遷移する
                if (interactor.fetchSupportTicketMode() == SupportTicketMode.SPWEB) {
                    // In SPWEB mode no ticket screen is opened, and false is returned.
                    false
                } else {
                    navigateSceneAndFinishWebviewIfNeeded(routing.navigateSupportTicketCreate(uri.toString()), fromJs)
                }
            }

            is DestinationParams.GoikenNew -> {
                // The whole destinationParams object is handed to routing, not the URI.
                navigateSceneAndFinishWebviewIfNeeded(routing.navigateGoikenCreate(destinationParams), fromJs)
            }

            is DestinationParams.RecipeList,
            is DestinationParams.DailyAccessRanking,
            is DestinationParams.MyKitchen,
            is DestinationParams.RecipeEditor,
            is DestinationParams.RecipeDetail,
            is DestinationParams.RecipeSearch,
            is DestinationParams.PsLandingPage,
            is DestinationParams.KitchenData,
            is DestinationParams.MyTsukurepoCandidateRecipes -> false
        }
    }

    /**
     * The close request is forwarded to the view.
     */
    override fun onNavigateFinishWebViewRequested() {
        view.onRequestToCloseWindow()
    }

    override fun onNavigateJsSupportedDestinationRequested(destinationParams: JsSupportedDestinationParams) {
        // Every JS-requested destination passes false as the second argument, whatever the
        // request's origin.
        when (destinationParams) {
            is JsSupportedDestinationParams.Login -> {
                navigateSceneAndFinishWebviewIfNeeded(
                    routing.navigateLoginWithPhoneNumberOrEmail(destinationParams.phoneNumberOrEmail, destinationParams.via),
                    false
                )
            }

            is JsSupportedDestinationParams.LoginMenu -> navigateSceneAndFinishWebviewIfNeeded(routing.navigateLogin(), false)

            is JsSupportedDestinationParams.RecipeEditor -> navigateSceneAndFinishWebviewIfNeeded(routing.navigateRecipeEditor(), false)
        }
    }

    override fun onReceiveOpenIdCertification(identifier: String, provider: String) {
        // ignoreElement discards the use case's value. Only success or failure matters, and each
        // one shows its own toast.
        val disposable = accountMergingOpenidLoginUseCase.build(identifier, provider)
            .ignoreElement()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { ToastUtils.show(fragment.requireContext(), R.string.login_complete) },
                { ToastUtils.show(fragment.requireContext(), R.string.login_failed) }
            )
        // The subscription is tracked with the others, so it is disposed together with them.
        compositeDisposable.add(disposable)
    }
}
