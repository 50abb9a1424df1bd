/*
 * Connects a registration web view to the fragment that hosts it, and answers the page's callbacks
 * on that fragment's behalf. Page-load, error and close events are passed to the container's
 * handle methods. Links for mail, phone, outside sites and support tickets become Android intents,
 * and JavaScript alert, confirm and custom method calls become ConfirmDialog instances. Several
 * navigation callbacks only log an error through unexpectedCall. Token fetches, OpenID login and
 * user-data reloads run on IO and finish on the UI thread. Their subscriptions join
 * container.disposables, so each one ends with the container.
 */
package com.torvera.android.activities.auth.viper.userregistration

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.webkit.JsResult
import android.webkit.WebView

import androidx.fragment.app.Fragment

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.auth.R
import com.torvera.android.activities.datasource.logintokens.LoginTokensDataSource
import com.torvera.android.activities.listeners.LoadListener
import com.torvera.android.activities.navigation.AppLaunchIntentFactory
import com.torvera.android.activities.network.garage.PantryException
import com.torvera.android.activities.network.web.TorveraUrlConstants
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.app.TorveraBaseDialogFragment
import com.torvera.android.activities.ui.dialogs.ConfirmDialog
import com.torvera.android.activities.ui.tools.ToastUtils
import com.torvera.android.activities.usecase.accountmergingopenidlogin.AccountMergingOpenidLoginUseCase
import com.torvera.android.activities.utils.UrlUtils
import com.torvera.android.activities.views.CustomWebView
import com.torvera.android.activities.viper.splashscreen.SplashScreenActivity
import com.torvera.android.activities.viper.supportticket.create.SupportTicketCreateActivity

import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

import app.extensions.AppHelper
import timber.log.Timber

/**
 * TContainer must be a Fragment and also both container interfaces. One reference therefore gives
 * access to lifecycle checks (activity, isAdded, isResumed), fragment managers and the handle
 * methods. The adapter keeps no state of its own beyond the injected collaborators.
 */
class UserRegistrationWebViewCallbackAdapter<TContainer> @Inject constructor(
    val container: TContainer,
    val loginTokensDataSource: LoginTokensDataSource,
    val torveraAccount: TorveraAccount,
    val accountMergingOpenidLoginUseCase: AccountMergingOpenidLoginUseCase,
    val serverSettings: ServerSettings,
    val appLaunchIntentFactory: AppLaunchIntentFactory
) : LoadListener(), CustomWebView.WebPageCallback, CustomWebView.OnOutsideUrlListener
        where TContainer : Fragment, TContainer : UserRegistrationWebViewContainer, TContainer : WebViewContainer {

    // This callback and the others that only call unexpectedCall log at error level and then do
    // nothing: no navigation happens and the back-stack flag is ignored.
    override fun onGoingDailyRanking(shouldPopBackStack: Boolean) {
        unexpectedCall("CustomWebView.OnOutsideUrlListener#onGoingDailyRanking(shouldPopBackStack = " + shouldPopBackStack + ")")
    }

    override fun onGoingLandingPage(url: String, shouldPopBackStack: Boolean) {
        unexpectedCall("CustomWebView.OnOutsideUrlListener#onGoingLandingPage(url = " + url + ", shouldPopBackStack = " + shouldPopBackStack + ")")
    }

    // The result is always true, and no recipe screen is opened.
    override fun onGoingRecipePage(recipeId: Int, loadedUrl: String?, shouldPopBackStack: Boolean): Boolean {
        unexpectedCall("CustomWebView.OnOutsideUrlListener#onGoingRecipePage(recipeId = " + recipeId + ", loadedUrl = " + loadedUrl + ", shouldPopBackStack = " + shouldPopBackStack + ")")
        return true
    }

    override fun onGoingSearchPage(keyword: String, shouldPopBackStack: Boolean): Boolean {
        unexpectedCall("CustomWebView.OnOutsideUrlListener#onGoingPage(keyword = " + keyword + ", shouldPopBackStack = " + shouldPopBackStack + ")")
        return true
    }

    override fun onGoingKitchenReportPage(loadedUrl: String?, shouldPopBackStack: Boolean): Boolean {
        unexpectedCall("CustomWebView.OnOutsideUrlListener#onGoingKitchenReportPage(loadedUrl = " + loadedUrl + ", shouldPopBackStack = " + shouldPopBackStack + ")")
        return true
    }

    // The call is logged as unexpected, but the back stack is still cleared when the container is
    // visible. Nothing happens when the fragment has no activity or is not resumed.
    override fun onGoingTop(resId: Int) {
        unexpectedCall("CustomWebView.OnOutsideUrlListener#onGoingTop(resId = " + resId + ")")
        if (container.activity != null && container.isResumed) {
            val activity = container.requireActivity()
            // Passing a null name with flag 1 (FragmentManager.POP_BACK_STACK_INCLUSIVE) pops
            // every entry on the activity's back stack, not just the top one.
            activity.supportFragmentManager.popBackStack(null, 1)
        }
    }

    override fun onGoingMyKitchen() {
        unexpectedCall("CustomWebView.OnOutsideUrlListener#onGoingMyKitchen")
    }

    override fun onGoingLoginMenu() {
        unexpectedCall("CustomWebView.OnOutsideUrlListener#onGoingLoginMenu")
    }

    override fun onGoingLogin(afterGoingUrl: String, shouldPopBackStack: Boolean) {
        unexpectedCall("CustomWebView.OnOutsideUrlListener#onGoingLogin(afterLoginUrl = " + afterGoingUrl + ", shouldPopBackStack = " + shouldPopBackStack + ")")
    }

    override fun onOutsideUrl(url: String, shouldPopBackStack: Boolean) {
        Timber.d("CustomWebView.OnOutsideUrlListener#onOutsideUrl(url = " + url + ")")
        // A URL outside the torvera web view domain is handed straight to any app that handles
        // ACTION_VIEW, and no token is fetched.
        if (!UrlUtils.isTorveraWebViewDomain(url, serverSettings)) {
            startActivityIfAvailable(Intent("android.intent.action.VIEW", Uri.parse(url)), shouldPopBackStack)
            return
        }
        // Only URLs on the torvera web view domain reach this point. A login token is fetched on
        // IO, and the browser is then opened at the login-token URL instead of the original URL.
        // The subscription joins container.disposables, so it is disposed along with the
        // container.
        AppHelper.observeOnUI(AppHelper.subscribeOnIO(loginTokensDataSource.fetch(url))).subscribe({ loginToken ->
            // The token itself is a credential and is kept out of the log.
            Timber.d("Login token fetched")
            container.handleWebViewHideLoading()
            // appendPath encodes the token as a single path segment. For example, token "ab/c" is
            // appended as "ab%2Fc" after the LOGIN_TOKENS path, so it cannot add segments of its
            // own.
            val loginTokenUrl = AppHelper.getBuilder(serverSettings, TorveraUrlConstants.LOGIN_TOKENS).appendPath(loginToken.token).toString()
            startActivityIfAvailable(Intent("android.intent.action.VIEW", Uri.parse(loginTokenUrl)), shouldPopBackStack)
        }, { error ->
            if (error is PantryException && error.errorStatus.isUnauthorized) {
                container.handleWebViewError(container.getString(R.string.urge_relogin), "webview/" + container.handleWebViewGetUrl())
            } else {
                container.handleWebViewError(container.getString(R.string.network_error), "webview/" + container.handleWebViewGetUrl())
            }
        }).addTo(container.disposables)
    }

    override fun onMailTo(url: String, shouldPopBackStack: Boolean) {
        Timber.d("CustomWebView.OnOutsideUrlListener#onMailTo(url = " + url + ", shouldPopBackStck = " + shouldPopBackStack + ")")
        // ACTION_SENDTO with the mailto URL is wrapped in a chooser with no title, so the user
        // picks the mail app each time.
        startActivityIfAvailable(Intent.createChooser(Intent("android.intent.action.SENDTO", Uri.parse(url)), null), shouldPopBackStack)
    }

    override fun onPhoneCall(phoneNumber: String, shouldPopBackStack: Boolean) {
        Timber.d("CustomWebView.OnOutsideUrlListener#onPhoneCall(phoneNumber = " + phoneNumber + ", shouldPopBackStack = " + shouldPopBackStack + ")")
        // The number gets a "tel:" prefix, so "123" becomes "tel:123". ACTION_DIAL only fills in
        // the dialer and does not place the call.
        startActivityIfAvailable(Intent("android.intent.action.DIAL", Uri.parse("tel:" + phoneNumber)), shouldPopBackStack)
    }

    override fun onOpenFragment(fragment: Fragment, shouldPopBackStack: Boolean) {
        unexpectedCall("CustomWebView.OnOutsideUrlListener#onOpenFragment(fragment = " + fragment + ", shouldPopBackStack = " + shouldPopBackStack + ")")
    }

    override fun onOpenRecipeEditor() {
        unexpectedCall("CustomWebView.OnOutsideUrlListener#onOpenRecipeEditor")
    }

    override fun onGoingLoginWithPhoneNumberOrEmail(phoneNumberOrEmail: String, via: String) {
        Timber.d("onGoingLoginWithPhoneNumberOrEmail(phoneNumberOrEmail = " + phoneNumberOrEmail + ", via = " + via + ")")
        // Both values are forwarded unchanged. The container decides how the login continues.
        container.handleLoginWithPhoneNumberOrEmail(phoneNumberOrEmail, via)
    }

    // Method 3 shows a plain message dialog, method 4 a confirmation that may open a URL.
    override fun onJsMethod(args: Bundle) {
        // getInt returns 0 when the "method" key is missing. A bundle without it therefore skips
        // both branches and is logged as unexpected.
        val method = args.getInt("method")
        if (method == 3) {
            // requireActivity throws IllegalStateException when the fragment is detached, so no
            // dialog is built for a detached container.
            val context: Context = container.requireActivity()
            val dialog = ConfirmDialog()
            val bundle = Bundle()
            val title = args.getString("title")
            val message = args.getString("message")
            // Title and message come from the page, but the only button is the app's own close
            // label. No click listener is attached, so closing the dialog reports nothing back.
            val positiveButtonText = context.getString(R.string.close)
            bundle.putInt("args_custom_view_id", -1)
            if (!TextUtils.isEmpty(title)) {
                bundle.putString("args_dialog_title", title)
            }
            if (!TextUtils.isEmpty(message)) {
                bundle.putString("args_dialog_message", message)
            }
            if (!TextUtils.isEmpty(positiveButtonText)) {
                bundle.putString("args_dialog_positive_button_text", positiveButtonText)
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("args_dialog_neutral_button_text", null)
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("args_dialog_negative_button_text", null)
            }
            bundle.putBoolean("cancelable", true)
            dialog.arguments = bundle
            dialog.show(AppHelper.requirePrimaryNavigationFragmentManager(container), ConfirmDialog.TAG)
            return
        }
        if (method != 4) {
            unexpectedCall("onJsMethod(method = " + method + ")")
            return
        }
        // The result is discarded. The call acts only as a guard that throws before the dialog is
        // built if the fragment has no activity.
        container.requireActivity()
        val dialog = ConfirmDialog()
        val bundle = Bundle()
        val title = args.getString("title")
        val message = args.getString("message")
        // Button labels come from the page. A missing or empty label is left out of the bundle, so
        // ConfirmDialog receives no text for that button.
        val positiveButtonText = args.getString("ok")
        val negativeButtonText = args.getString("cancel")
        val onClickListener = TorveraBaseDialogFragment.OnClickListener { clickedBundle ->
            if (clickedBundle.getBoolean("bundle_key_yes", false)) {
                // appendEncodedPath appends the page's "url" value without re-encoding it. For
                // example, "help/faq?x=%20" keeps its slash and its %20 as given, placed after the
                // BASE_WEB_URL path.
                val url = AppHelper.getBuilder(serverSettings, TorveraUrlConstants.BASE_WEB_URL).appendEncodedPath(args.getString("url")).toString()
                // A true "flag" loads the URL in this same web view. false, or a missing key,
                // opens it in an outside app without popping the back stack.
                if (args.getBoolean("flag")) {
                    container.handleWebViewLoadUrl(url)
                } else {
                    startActivityIfAvailable(Intent("android.intent.action.VIEW", Uri.parse(url)), false)
                }
            }
        }
        bundle.putInt("args_custom_view_id", -1)
        if (!TextUtils.isEmpty(title)) {
            bundle.putString("args_dialog_title", title)
        }
        if (!TextUtils.isEmpty(message)) {
            bundle.putString("args_dialog_message", message)
        }
        if (!TextUtils.isEmpty(positiveButtonText)) {
            bundle.putString("args_dialog_positive_button_text", positiveButtonText)
        }
        if (!TextUtils.isEmpty(null)) {
            bundle.putString("args_dialog_neutral_button_text", null)
        }
        if (!TextUtils.isEmpty(negativeButtonText)) {
            bundle.putString("args_dialog_negative_button_text", negativeButtonText)
        }
        bundle.putBoolean("cancelable", true)
        dialog.arguments = bundle
        dialog.onClickListener = onClickListener
        dialog.show(AppHelper.requirePrimaryNavigationFragmentManager(container), ConfirmDialog.TAG)
    }

    override fun shouldOverrideUserRegistration(shouldPopBackStack: Boolean): Boolean {
        Timber.d("CustomWebView.OnOutsideUrlListener#shouldOverrideUserRegistration")
        // Always false, with no other action taken.
        return false
    }

    override fun shouldOverrideTorveraSchemeUrlIntent(intent: Intent, uri: Uri): Boolean {
        Timber.d("CustomWebView.OnOutsideUrlListener#shouldOverrideTorveraSchemeUrlIntent")
        // The intent starts only while the fragment has both an activity and a context. The method
        // still returns true when neither is present.
        if (container.activity != null && container.context != null) {
            container.requireActivity().startActivity(intent)
        }
        return true
    }

    // A WebView page stays blocked on alert() until its JsResult is confirmed or cancelled. The
    // dialog's close button confirms, and any other click result cancels.
    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
        val context: Context = container.requireActivity()
        val dialog = ConfirmDialog()
        val bundle = Bundle()
        val title = context.getString(R.string.app_name)
        val positiveButtonText = context.getString(R.string.close)
        val onClickListener = TorveraBaseDialogFragment.OnClickListener { clickedBundle ->
            if (clickedBundle.getBoolean("bundle_key_yes", false)) {
                result.confirm()
            } else {
                result.cancel()
            }
        }
        // Dismissing the dialog also cancels, so closing it by back press or an outside touch
        // still releases the waiting page script.
        val onDismissListener = TorveraBaseDialogFragment.OnDismissListener(result::cancel)
        bundle.putInt("args_custom_view_id", -1)
        if (!TextUtils.isEmpty(title)) {
            bundle.putString("args_dialog_title", title)
        }
        if (!TextUtils.isEmpty(message)) {
            bundle.putString("args_dialog_message", message)
        }
        if (!TextUtils.isEmpty(positiveButtonText)) {
            bundle.putString("args_dialog_positive_button_text", positiveButtonText)
        }
        if (!TextUtils.isEmpty(null)) {
            bundle.putString("args_dialog_neutral_button_text", null)
        }
        if (!TextUtils.isEmpty(null)) {
            bundle.putString("args_dialog_negative_button_text", null)
        }
        bundle.putBoolean("cancelable", true)
        dialog.arguments = bundle
        dialog.onClickListener = onClickListener
        dialog.onDismissListener = onDismissListener
        dialog.show(AppHelper.requirePrimaryNavigationFragmentManager(container), ConfirmDialog.TAG)
        return true
    }

    // Same dialog flow as onJsAlert, but with yes and no buttons. The page's confirm() returns
    // true only when the click bundle carries bundle_key_yes = true. No, or a dismissal, makes it
    // return false.
    override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
        val context: Context = container.requireActivity()
        val dialog = ConfirmDialog()
        val bundle = Bundle()
        val title = context.getString(R.string.app_name)
        val positiveButtonText = context.getString(R.string.yes)
        val negativeButtonText = context.getString(R.string.no)
        val onClickListener = TorveraBaseDialogFragment.OnClickListener { clickedBundle ->
            if (clickedBundle.getBoolean("bundle_key_yes")) {
                result.confirm()
            } else {
                result.cancel()
            }
        }
        val onDismissListener = TorveraBaseDialogFragment.OnDismissListener(result::cancel)
        bundle.putInt("args_custom_view_id", -1)
        if (!TextUtils.isEmpty(title)) {
            bundle.putString("args_dialog_title", title)
        }
        if (!TextUtils.isEmpty(message)) {
            bundle.putString("args_dialog_message", message)
        }
        if (!TextUtils.isEmpty(positiveButtonText)) {
            bundle.putString("args_dialog_positive_button_text", positiveButtonText)
        }
        if (!TextUtils.isEmpty(null)) {
            bundle.putString("args_dialog_neutral_button_text", null)
        }
        if (!TextUtils.isEmpty(negativeButtonText)) {
            bundle.putString("args_dialog_negative_button_text", negativeButtonText)
        }
        bundle.putBoolean("cancelable", true)
        dialog.arguments = bundle
        dialog.onClickListener = onClickListener
        dialog.onDismissListener = onDismissListener
        dialog.show(AppHelper.requirePrimaryNavigationFragmentManager(container), ConfirmDialog.TAG)
        return true
    }

    override fun onReceiveOpenIdCertification(identifier: String, provider: String) {
        unexpectedCall("CustomWebView.OnOutsideUrlListener#onReceiveOpenIdCertification")
        // ignoreElement drops the use case's result and keeps only success or failure, which
        // select the toast shown. requireActivity in either toast callback throws if the fragment
        // has been detached before the login finishes.
        val loginCompletable = accountMergingOpenidLoginUseCase.build(identifier, provider).ignoreElement()
        AppHelper.observeOnUI(AppHelper.subscribeOnIO(loginCompletable)).subscribe({
            ToastUtils.show(container.requireActivity(), R.string.login_complete)
        }, {
            ToastUtils.show(container.requireActivity(), R.string.login_failed)
        }).addTo(container.disposables)
    }

    override fun onDoingLogout() {
        unexpectedCall("CustomWebView.OnOutsideUrlListener#onDoingLogout")
    }

    override fun reloadUserAccountAndGoHome() {
        unexpectedCall("CustomWebView.OnOutsideUrlListener#reloadUserAccountAndGoHome")
        // onErrorComplete turns any update failure into completion. The empty subscribe()
        // therefore never receives an error.
        val updateCompletable = torveraAccount.updateUserData().ignoreElement().onErrorComplete()
        AppHelper.observeOnUI(AppHelper.subscribeOnIO(updateCompletable)).subscribe().addTo(container.disposables)
        val parentFragmentManager = container.parentFragmentManager
        // The back stack is cleared right away in the container's parent manager, without waiting
        // for the user-data update to finish.
        AppHelper.clearBackStack(parentFragmentManager)
    }

    override fun onRequestUpdateUserInfo() {
        unexpectedCall("CustomWebView.OnOutsideUrlListener#onRequestUpdateUserInfo")
        // Only a successful update restarts SplashScreenActivity with extra_is_skip_splash = true.
        // A failure is logged as a warning, and the user stays on the current screen.
        AppHelper.observeOnUI(AppHelper.subscribeOnIO(torveraAccount.updateUserData())).subscribe({
            val activity = container.requireActivity()
            val intent = Intent(activity, SplashScreenActivity::class.java)
            intent.putExtra("extra_is_skip_splash", true)
            container.startActivity(intent)
        }, Timber::w).addTo(container.disposables)
    }

    override fun onRequestCreateTicket(referrer: String, shouldPopBackStack: Boolean) {
        Timber.d("CustomWebView.OnOutsideUrlListener#onRequestCreateTicket(shouldPopBackStack = " + shouldPopBackStack + ")")
        if (shouldPopBackStack) {
            // popBackStack is asynchronous. The container is still attached when requireActivity
            // runs on the next line, so the ticket screen opens even after the pop is requested.
            container.parentFragmentManager.popBackStack()
        }
        val activity = container.requireActivity()
        container.startActivity(SupportTicketCreateActivity.createIntent(activity, referrer))
    }

    override fun onRequestCloseWindow() {
        Timber.d("CustomWebView.OnOutsideUrlListener#onRequestCloseWindow")
        container.handleWebViewClose()
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        Timber.d("CustomWebView.WebPageCallback#onPageStarted(url = " + url + ")")
    }

    override fun onPageFinished(view: WebView, loadedUrl: String) {
        Timber.d("CustomWebView.WebPageCallback#onPageFinished(loadedUrl = " + loadedUrl + ")")
        // Each finished page's URL is passed to the container's handleSendPvLog. The start of a
        // page load is only logged.
        container.handleSendPvLog(loadedUrl)
    }

    override fun onStart() {
        Timber.d("CustomWebView.LoadListener#onStart")
        // This and onFinish mark the beginning and end of a load on the container, which shows or
        // hides its loading state.
        container.handleWebViewLoading()
    }

    override fun onFinish() {
        Timber.d("CustomWebView.LoadListener#onFinish")
        container.handleWebViewLoadFinished()
    }

    override fun onError() {
        Timber.d("CustomWebView.LoadListener#onError")
        // getString needs an attached context and throws otherwise. Errors that arrive after the
        // fragment is removed are therefore dropped.
        if (container.isAdded) {
            container.handleWebViewError(container.getString(R.string.network_error), "webview/" + container.handleWebViewGetUrl())
        }
    }

    fun unexpectedCall(message: String) {
        // Only logs at error level. It never throws and never changes the flow of the caller.
        Timber.e("Unexpected call " + message)
    }

    // Does nothing unless the fragment has an activity and is added. When the flag is set, it pops
    // one entry from the parent fragment manager before starting the intent from the activity.
    fun startActivityIfAvailable(intent: Intent, shouldPopBackStack: Boolean) {
        if (container.activity != null && container.isAdded) {
            if (shouldPopBackStack) {
                container.parentFragmentManager.popBackStack()
            }
            container.requireActivity().startActivity(intent)
        }
    }
}
