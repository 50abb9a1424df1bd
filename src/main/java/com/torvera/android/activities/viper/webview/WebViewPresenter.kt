/*
 * Presenter for a web view screen: it decides how the first URL is loaded and turns navigation
 * requests from the page into native routing transitions. Shared collaborators and the fragment's
 * context go to BaseWebViewPresenter, and every asynchronous job is added to the inherited
 * compositeDisposable. Most requests, whether from JavaScript or from URL hooks, end in
 * navigateSceneAndFinishWebviewIfNeeded with a transition built by routing and a boolean flag.
 * Logout and OpenID account merging are the other flows, and they report back through the back
 * stack or toasts.
 */
package com.torvera.android.activities.viper.webview

import android.net.Uri
import androidx.fragment.app.Fragment
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.infra.utils.WebUriUtils
import com.torvera.android.activities.js.TorveraAppFunctions.TorveraAppFunctionsCallbacks.Available
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.models.SupportTicketMode
import com.torvera.android.activities.network.web.isOpenIdLoginUrl
import com.torvera.android.activities.ui.components.tools.ToastUtils
import com.torvera.android.activities.ui.navigation.getNavigationController
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.entity.WebViewSupportedDestinationParams
import com.torvera.android.activities.usecase.accountmergingopenidlogin.AccountMergingOpenidLoginUseCase
import com.torvera.android.activities.utils.CookieUtils
import com.torvera.android.activities.views.webview.BaseWebViewPresenter
import com.torvera.android.activities.views.webview.WebViewRoutingTransition
import com.torvera.android.activities.settings.ServerSettings
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.net.MalformedURLException
import javax.inject.Inject

/**
 * The constructor calls fragment.requireContext() while building the superclass, so the fragment
 * must already be attached when this presenter is injected, or construction throws.
 */
class WebViewPresenter @Inject constructor(
    private val fragment: Fragment,
    private val view: WebViewContract.View,
    private val interactor: WebViewContract.Interactor,
    private val routing: WebViewContract.Routing,
    private val torveraAccount: TorveraAccount,
    private val accountMergingOpenidLoginUseCase: AccountMergingOpenidLoginUseCase,
    private val serverSettings: ServerSettings,
) : BaseWebViewPresenter(
    fragment.requireContext(),
    view,
    interactor,
    routing,
    torveraAccount,
    serverSettings
),
    WebViewContract.Presenter {
    init {
        // Runs once at construction, before any handler below can ask routing for
        // navigateRecipeEditor.
        routing.initializeRecipeEditorLauncher()
    }

    /**
     * Three outcomes for an allowed domain: with no credentials the URL loads unchanged, an OpenID
     * login URL loads after all cookies are cleared, and any other URL loads only after a login
     * token is fetched and added to it. A URL outside the allowed domains opens in the external
     * browser instead.
     */
    override fun onLoadFirstUrlRequested(url: String) {
        try {
            val uri = Uri.parse(url)
            if (with(WebUriUtils) { uri.isAllowedDomain(serverSettings) }) {
                when {
                    torveraAccount.hasNoCredentials() -> view.loadFirstUrl(url)
                    serverSettings.isOpenIdLoginUrl(url) -> {
                        // Cookies are cleared before loading, so the OpenID login page starts
                        // without the session cookies the web view held.
                        CookieUtils().removeAllCookie()
                        view.loadFirstUrl(url)
                    }
                    else -> {
                        // The token fetch runs on the IO scheduler, and the result comes back on
                        // the UI thread because the view is touched. Adding it to
                        // compositeDisposable lets it be disposed with the presenter's other work.
                        compositeDisposable.add(
                            interactor.fetchLoginTokenAndUpdateUrl(url)
                                .subscribeOnIO()
                                .observeOnUI()
                                .subscribe({ urlWithLoginToken ->
                                    view.loadFirstUrl(urlWithLoginToken)
                                }, {
                                    // The error tag uses the original URL, not the token-bearing
                                    // one, prefixed with "webview/".
                                    view.showError(
                                        fragment.getString(R.string.network_error),
                                        "webview/$url"
                                    )
                                })
                        )
                    }
                }
            } else {
                // Passes true as the flag, unlike the JavaScript destinations, which pass false.
                navigateSceneAndFinishWebviewIfNeeded(WebViewRoutingTransition.NativeTransition {
                    routing.navigateExternalBrowser(url)
                }, true)
            }
        } catch (e: MalformedURLException) {
            // Only logged as a warning; nothing is loaded and no error is shown.
            Timber.w(e)
        }
    }

    /**
     * Logs out with reason WEBVIEW_URL_HOOK. The back stack is cleared on the main thread only
     * after the logout completes; no error callback is given.
     */
    fun onLogoutRequested() {
        compositeDisposable.add(
            torveraAccount.logoutCompletable(TorveraAccount.LogoutReason.WEBVIEW_URL_HOOK)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Clearing the back stack keeps the user from returning to screens that
                    // belonged to the logged-out session.
                    fragment.getNavigationController().clearFragmentBackStack()
                }
        )
    }

    /**
     * Every JavaScript destination passes false as the flag. Login is matched by type because it
     * carries phoneNumberOrEmail and via, while LoginMenu and RecipeEditor are matched by
     * equality.
     */
    override fun onNavigateJsSupportedDestinationRequested(destinationParams: Available.JsSupportedDestinationParams) {
        when (destinationParams) {
            is Available.JsSupportedDestinationParams.Login -> {
                navigateSceneAndFinishWebviewIfNeeded(
                    routing.navigateLoginWithPhoneNumberOrEmail(
                        phoneNumberOrEmail = destinationParams.phoneNumberOrEmail,
                        via = destinationParams.via
                    ),
                    false
                )
            }
            Available.JsSupportedDestinationParams.LoginMenu -> {
                navigateSceneAndFinishWebviewIfNeeded(routing.navigateLogin(), false)
            }
            Available.JsSupportedDestinationParams.RecipeEditor -> {
                navigateSceneAndFinishWebviewIfNeeded(routing.navigateRecipeEditor(), false)
            }
        }
    }

    /**
     * Returns the routing result of navigateSceneAndFinishWebviewIfNeeded in most branches. Logout
     * and KitchenData always return true, and ContentSupportRequestNew returns false in SPWEB
     * mode. Because the when is an expression without else, any new destination type must get a
     * branch here.
     */
    override fun onNavigateDestinationRequested(
        uri: Uri,
        destinationParams: WebViewSupportedDestinationParams,
        launchedViaUrlHook: Boolean
    ): Boolean {
        return when (destinationParams) {
            is DestinationParams.RecipeDetail -> {
                navigateSceneAndFinishWebviewIfNeeded(
                    routing.navigateRecipeDetail(
                        recipeId = destinationParams.recipeId,
                        transitionUrl = uri.toString()
                    ),
                    launchedViaUrlHook
                )
            }
            is DestinationParams.Logout -> {
                onLogoutRequested()
                true
            }
            is DestinationParams.MyKitchen -> {
                navigateSceneAndFinishWebviewIfNeeded(
                    routing.navigateMyKitchen(),
                    launchedViaUrlHook
                )
            }
            is DestinationParams.RecipeList -> {
                navigateSceneAndFinishWebviewIfNeeded(
                    routing.navigateUserRecipeList(
                        userId = destinationParams.userId
                    ),
                    launchedViaUrlHook
                )
            }
            is DestinationParams.RecipeEditor -> {
                navigateSceneAndFinishWebviewIfNeeded(
                    routing.navigateRecipeEditor(),
                    launchedViaUrlHook
                )
            }
            is DestinationParams.PsLandingPage -> {
                navigateSceneAndFinishWebviewIfNeeded(
                    routing.navigateLandingPage(uri.toString()),
                    launchedViaUrlHook
                )
            }
            is DestinationParams.RecipeSearch -> {
                navigateSceneAndFinishWebviewIfNeeded(
                    routing.navigateSearchResult(
                        recipeSearchParams = destinationParams.recipeSearchParams
                    ),
                    launchedViaUrlHook
                )
            }
            is DestinationParams.ContentSupportRequestNew -> {
                // The ticket mode is read synchronously on the calling thread. In SPWEB mode
                // nothing is navigated and false is returned.
                if (interactor.fetchSupportTicketMode() != SupportTicketMode.SPWEB) {
                    navigateSceneAndFinishWebviewIfNeeded(
                        routing.navigateSupportTicketCreate(
                            transitionUrl = uri.toString()
                        ),
                        launchedViaUrlHook
                    )
                } else {
                    false
                }
            }
            is DestinationParams.GoikenNew -> {
                navigateSceneAndFinishWebviewIfNeeded(
                    routing.navigateGoikenCreate(destinationParams),
                    launchedViaUrlHook
                )
            }
            is DestinationParams.KitchenData -> {
                // The same string serves as the transition URL and, on failure, inside the error
                // tag.
                val transitionUrl = uri.toString()
                // This is null when there is no cached user or the user has no kitchen; in that
                // case the re-login message is shown instead.
                val kitchenId = torveraAccount.cachedUser?.kitchen?.id
                if (kitchenId != null) {
                    // The transition is wrapped in a NativeTransition lambda, so
                    // navigateKitchenReport runs only if the helper decides to perform it.
                    navigateSceneAndFinishWebviewIfNeeded(WebViewRoutingTransition.NativeTransition {
                        routing.navigateKitchenReport(kitchenId = kitchenId, transitionUrl)
                    }, launchedViaUrlHook)
                } else {
                    view.showError(
                        fragment.getString(R.string.urge_relogin),
                        "webview/${transitionUrl}"
                    )
                }
                // True is returned whether the report opened or the error was shown, so the
                // request counts as handled either way.
                true
            }
            is DestinationParams.UserRegistration -> {
                navigateSceneAndFinishWebviewIfNeeded(
                    routing.navigateUserRegistration(),
                    launchedViaUrlHook
                )
            }
            is DestinationParams.DailyAccessRanking -> {
                navigateSceneAndFinishWebviewIfNeeded(
                    routing.navigateDailyRanking(),
                    launchedViaUrlHook
                )
            }
            is DestinationParams.ProRecipe -> {
                // Delegates to the single sign-on external browser flow and returns its result.
                onNavigateExternalBrowserWithSSORequested(uri.toString(), launchedViaUrlHook)
            }
            is DestinationParams.LoginWithCustomTab -> {
                // Uses the same routing.navigateLogin as LoginMenu, but the flag comes from
                // launchedViaUrlHook rather than being fixed to false.
                navigateSceneAndFinishWebviewIfNeeded(
                    routing.navigateLogin(),
                    launchedViaUrlHook
                )
            }
            is DestinationParams.MyTsukurepoCandidateRecipes -> {
                navigateSceneAndFinishWebviewIfNeeded(
                    routing.navigateMyTsukurepoCandidateRecipes(),
                    launchedViaUrlHook
                )
            }
        }
    }

    override fun onNavigateFinishWebViewRequested() {
        // Leaves closing to the view; the presenter does no cleanup of its own here.
        view.onRequestToCloseWindow()
    }

    /**
     * The use case runs on IO, and ignoreElement drops its emitted value, so only success or
     * failure decides which toast shows on the main thread. requireContext is called when the
     * result arrives, so the fragment must still be attached then.
     */
    override fun onReceiveOpenIdCertification(identifier: String, provider: String) {
        compositeDisposable.add(
            accountMergingOpenidLoginUseCase.build(identifier, provider)
                .ignoreElement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        ToastUtils.show(
                            context = fragment.requireContext(),
                            messageId = R.string.login_complete
                        )
                    },
                    {
                        ToastUtils.show(
                            context = fragment.requireContext(),
                            messageId = R.string.login_failed
                        )
                    }
                )
        )
    }
}
