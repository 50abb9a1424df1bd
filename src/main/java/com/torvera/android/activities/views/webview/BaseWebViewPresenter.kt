/*
 * Drives a web view screen by deciding, for each URL the page tries to load, whether the WebView
 * loads it itself or it is handed off to native navigation. It also forwards page lifecycle,
 * JavaScript dialog and file chooser events to the view and routing. shouldOverrideUrlLoading
 * sorts each URL into a case, and most hand-offs go through navigateSceneAndFinishWebviewIfNeeded.
 * That method shows the contents, finishes the web view if asked, then runs the routing action.
 * Asynchronous work (token fetch, user data refresh, logout) is gathered in compositeDisposable,
 * which onDestroy clears.
 */
package com.torvera.android.activities.views.webview

import android.content.Context
import android.net.Uri
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebView

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.infra.utils.WebUriUtils
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.puree.daifuku.logs.category.WebviewLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.entity.WebViewSupportedDestinationParams
import com.torvera.android.activities.ui.navigation.utils.toDestinationParams

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

abstract class BaseWebViewPresenter(
    private val context: Context,
    private val view: BaseWebViewContract.View,
    private val interactor: BaseWebViewContract.Interactor,
    private val routing: BaseWebViewContract.Routing,
    private val torveraAccount: TorveraAccount,
    private val serverSettings: ServerSettings
) : BaseWebViewContract.Presenter {

    /**
     * Holds every subscription this presenter starts so onDestroy can cancel them; clear() leaves
     * the container usable afterwards, unlike dispose().
     */
    val compositeDisposable = CompositeDisposable()

    init {
        // Registers the file chooser launcher as soon as the presenter is built, because the
        // routing's launcher is lateinit and navigateFileChooserForResult would fail if it ran
        // first.
        routing.initializeFileChooserLauncher()
    }

    override fun onDestroy() {
        // Cancels pending token, user data and logout work so their callbacks never reach a
        // destroyed view or start navigation.
        compositeDisposable.clear()
    }

    /**
     * Returns true when the URL is handled natively and the WebView must not load it, false to let
     * the WebView load it. Branches are tested top to bottom, so scheme prefixes win over domain
     * checks: "tel:000" goes to the phone dialer, while an https URL on an allowed host that is
     * not a web view authority reaches else and returns false.
     */
    override fun shouldOverrideUrlLoading(loadingUrl: String, isFirstLoadingPage: Boolean): Boolean {
        Timber.i(loadingUrl)
        val uri = Uri.parse(loadingUrl)
        return when {
            loadingUrl.startsWith("tel:") -> {
                WebviewLog.handlingExceptionalUrlScheme(loadingUrl)
                    .send()
                onNavigatePhoneCallRequested(loadingUrl, isFirstLoadingPage)
            }
            loadingUrl.startsWith("mailto:") -> {
                WebviewLog.handlingExceptionalUrlScheme(loadingUrl)
                    .send()
                onNavigateMailToRequested(loadingUrl, isFirstLoadingPage)
            }
            loadingUrl.startsWith("market") -> {
                WebviewLog.handlingExceptionalUrlScheme(loadingUrl)
                    .send()
                onNavigateExternalBrowserWithSSORequested(loadingUrl, isFirstLoadingPage)
            }
            // startsWith is case-sensitive, so both spellings of the first scheme are listed;
            // these URLs take the external-browser path.
            loadingUrl.startsWith("control-auoneidsetting://") || loadingUrl.startsWith("Control-auoneidsetting://") || loadingUrl.startsWith("ast-servicestart://") || loadingUrl.startsWith("auonemkt://") -> {
                WebviewLog.handlingExceptionalUrlScheme(loadingUrl)
                    .send()
                onNavigateExternalBrowserWithSSORequested(loadingUrl, isFirstLoadingPage)
            }
            // In-app scheme URLs are turned into an app screen intent by routing instead of being
            // loaded.
            uri.scheme == "torvera" -> shouldOverrideInAppSchemeUrlLoading(uri, isFirstLoadingPage)
            // Any host outside the allowed domains leaves the app for the external browser; this
            // runs before the authority check, so a host that is not allowed never reaches it.
            !with(WebUriUtils) { uri.isAllowedDomain(serverSettings) } -> {
                Timber.d(loadingUrl)
                onNavigateExternalBrowserWithSSORequested(loadingUrl, isFirstLoadingPage)
            }
            // Allowed hosts that are also web view authorities may map to a native destination;
            // other allowed hosts fall through to false and load in the WebView.
            serverSettings.isWebViewAuthorityUri(uri) -> shouldOverrideWebViewDomainUrlLoading(
                uri,
                isFirstLoadingPage
            )
            else -> false
        }
    }

    override fun onUpdateUserInfoRequested() {
        // ignoreElement drops the refreshed data so only completion matters; the app relaunches
        // only on success, and a failure is just logged, leaving the user on the page.
        val disposable = torveraAccount.updateUserData()
            .ignoreElement()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                routing.navigateReLaunchApp()
            }, {
                Timber.w(it)
            })
        compositeDisposable.add(disposable)
    }

    override fun reloadUserAccountAndGoHomeRequested() {
        // Unlike onUpdateUserInfoRequested, this does not wait for the refresh to finish before
        // relaunching.
        torveraAccount.updateUserDataOnBackground()
        routing.navigateReLaunchApp()
    }

    override fun onJsAlertRequested(view: WebView, url: String, message: String, result: JsResult): Boolean {
        // this.view is needed because the WebView parameter named view shadows the presenter's
        // view field; the returned Boolean tells the WebView whether the dialog is handled.
        return this.view.showJsAlert(url, message, result)
    }

    override fun onJsConfirmRequested(view: WebView, url: String, message: String, result: JsResult): Boolean {
        return this.view.showJsConfirm(url, message, result)
    }

    override fun onReceivedError(loadedUrl: String) {
        view.showError(context.getString(R.string.network_error), "webview/$loadedUrl")
    }

    override fun onPageStarted(loadedUrl: String) {
        view.showLoading()
    }

    override fun onPageFinished(loadedUrl: String) {
        view.onPageFinished(loadedUrl)
    }

    /**
     * Always reports the chooser request as handled; the callback is passed to routing, which
     * launches the registered chooser with it.
     */
    override fun onNavigateFileChooserForResultRequested(callback: ValueCallback<Array<Uri>>): Boolean {
        routing.navigateFileChooserForResult(callback)
        return true
    }

    /**
     * A URL matching DROP_COMPLETED logs the user out and relaunches, returning true. Otherwise
     * the URL is mapped to destination params, and only WebViewSupportedDestinationParams lead to
     * onNavigateDestinationRequested; any other result returns false so the WebView loads the
     * page.
     */
    private fun shouldOverrideWebViewDomainUrlLoading(uri: Uri, isFirstLoadingPage: Boolean): Boolean {
        val host = uri.host
        val normalizedLoadingUrl = uri.buildUpon().scheme(null).authority(null).toString()
        val webViewUrlPattern = uri.toWebViewUrlPattern(serverSettings, true)
        if (webViewUrlPattern == WebViewUrlPattern.DROP_COMPLETED) {
            onLogoutAndAppRelaunchRequested()
            return true
        }
        Timber.d(normalizedLoadingUrl)
        val destinationParams = uri.toDestinationParams(serverSettings)
        return if (destinationParams is WebViewSupportedDestinationParams) {
            onNavigateDestinationRequested(uri, destinationParams, isFirstLoadingPage)
        } else {
            false
        }
    }

    private fun shouldOverrideInAppSchemeUrlLoading(uri: Uri, isFirstLoadingPage: Boolean): Boolean {
        return onNavigateInAppSchemeUrlIntentRequested(uri, isFirstLoadingPage)
    }

    /**
     * For a web view authority host, returns true at once, fetches a login token and opens the
     * external browser with the token-bearing URL when the fetch finishes; a fetch error shows a
     * network error instead. Any other URL opens in the external browser directly.
     */
    override fun onNavigateExternalBrowserWithSSORequested(
        url: String,
        isFirstLoadingPage: Boolean
    ): Boolean {
        return if (serverSettings.isWebViewAuthorityUri(Uri.parse(url))) {
            view.showContents()
            val disposable = interactor.fetchLoginTokenAndUpdateUrl(url)
                .subscribeOnIO()
                .observeOnUI()
                .subscribe(
                    { urlWithToken ->
                        navigateSceneAndFinishWebviewIfNeeded(
                            WebViewRoutingTransition.NativeTransition { routing.navigateExternalBrowser(urlWithToken) },
                            isFirstLoadingPage
                        )
                    },
                    {
                        view.showError(context.getString(R.string.network_error), "webview/$url")
                    }
                )
            compositeDisposable.add(disposable)
            true
        } else {
            navigateSceneAndFinishWebviewIfNeeded(
                WebViewRoutingTransition.NativeTransition { routing.navigateExternalBrowser(url) },
                isFirstLoadingPage
            )
        }
    }

    fun onNavigateMailToRequested(url: String, isFirstLoadingPage: Boolean): Boolean {
        return navigateSceneAndFinishWebviewIfNeeded(
            WebViewRoutingTransition.NativeTransition { routing.navigateMailTo(url) },
            isFirstLoadingPage
        )
    }

    fun onNavigatePhoneCallRequested(phoneUrl: String, isFirstLoadingPage: Boolean): Boolean {
        return navigateSceneAndFinishWebviewIfNeeded(
            WebViewRoutingTransition.NativeTransition { routing.navigatePhoneCall(phoneUrl) },
            isFirstLoadingPage
        )
    }

    fun onNavigateInAppSchemeUrlIntentRequested(
        uri: Uri,
        isFirstLoadingPage: Boolean
    ): Boolean {
        return navigateSceneAndFinishWebviewIfNeeded(
            WebViewRoutingTransition.NativeTransition { routing.navigateInAppSchemeUrlIntent(uri) },
            isFirstLoadingPage
        )
    }

    /**
     * Only NativeTransition is acted on: contents are shown, the web view is finished first when
     * asked, then the routing action runs and true is returned. Any other transition returns false
     * and does nothing. Callers pass isFirstLoadingPage here, so a hand-off from the very first
     * page also closes the web view.
     */
    fun navigateSceneAndFinishWebviewIfNeeded(
        webViewRoutingTransition: WebViewRoutingTransition,
        shouldFinishWebview: Boolean
    ): Boolean {
        return if (webViewRoutingTransition is WebViewRoutingTransition.NativeTransition) {
            view.showContents()
            if (shouldFinishWebview) {
                onNavigateFinishWebViewRequested()
            }
            webViewRoutingTransition.action.invoke()
            true
        } else {
            false
        }
    }

    /**
     * Clears account data on the IO thread and, only after that completes, relaunches through
     * navigateReLaunchAppForDropAccount; an error is only logged and no relaunch happens.
     */
    private fun onLogoutAndAppRelaunchRequested() {
        val disposable = interactor.logoutAndResetData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                routing.navigateReLaunchAppForDropAccount()
            }
            .subscribe({}, {
                Timber.w(it)
            })
        compositeDisposable.add(disposable)
    }
}
