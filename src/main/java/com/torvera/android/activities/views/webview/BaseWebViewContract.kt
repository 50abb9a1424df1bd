/*
 * Declares the four roles of a web view screen: View, Presenter, Interactor and Routing. View and
 * Presenter extend their WebViewExternalContract counterparts. Going by the signatures, the
 * presenter receives page and browser events and answers with a Boolean saying whether it handled
 * them. The view shows loading, content or error states and JavaScript dialogs. The interactor
 * supplies login-token URLs as a Single and a logout as a Completable, and the routing opens
 * files, mail, calls, app relaunches and external browsers.
 */
package com.torvera.android.activities.views.webview

import android.net.Uri
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebView
import com.torvera.android.activities.models.SupportTicketMode
import io.reactivex.Completable
import io.reactivex.Single

interface BaseWebViewContract {

    interface View : WebViewExternalContract.View {
        fun showContents()
        fun showError(reason: String, screenName: String)
        /**
         * Returning true means the view took over the JsResult and must later confirm or cancel
         * it; the fragment implementation does this through a dialog.
         */
        fun showJsAlert(url: String, message: String, result: JsResult): Boolean
        fun showJsConfirm(url: String, message: String, result: JsResult): Boolean
        fun loadFirstUrl(url: String)
        fun onPageFinished(loadedUrl: String)
        fun showLoading()
    }

    interface Presenter : WebViewExternalContract.Presenter {
        fun onPageStarted(url: String)
        fun onPageFinished(url: String)
        fun onReceivedError(url: String)
        fun onDestroy()
        fun onUpdateUserInfoRequested()
        fun reloadUserAccountAndGoHomeRequested()
        fun onJsAlertRequested(webView: WebView, url: String, message: String, result: JsResult): Boolean
        fun onJsConfirmRequested(webView: WebView, url: String, message: String, result: JsResult): Boolean
        /**
         * isForMainFrame separates top-level navigations from those of subframes, so the two can
         * be handled differently.
         */
        fun shouldOverrideUrlLoading(url: String, isForMainFrame: Boolean): Boolean
        fun onNavigateExternalBrowserWithSSORequested(url: String, shouldAttachSsoToken: Boolean): Boolean
        fun onNavigateFileChooserForResultRequested(filePathCallback: ValueCallback<Array<Uri>>): Boolean
    }

    interface Interactor {
        /**
         * Emits the URL to load in place of the given one, built from a fetched login token.
         */
        fun fetchLoginTokenAndUpdateUrl(url: String): Single<String>
        fun fetchSupportTicketMode(): SupportTicketMode
        fun logoutAndResetData(): Completable
    }

    interface Routing {
        fun initializeFileChooserLauncher()
        fun navigateFileChooserForResult(filePathCallback: ValueCallback<Array<Uri>>)
        fun navigateMailTo(mailTo: String)
        fun navigatePhoneCall(phoneNumber: String)
        fun navigateReLaunchApp()
        fun navigateReLaunchAppForDropAccount()
        fun navigateInAppSchemeUrlIntent(uri: Uri)
        fun navigateExternalBrowser(url: String)
    }
}
