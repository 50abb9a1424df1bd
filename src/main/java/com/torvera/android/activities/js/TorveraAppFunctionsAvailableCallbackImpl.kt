/*
 * Turns the bridge's Available calls into app actions: account logout, device id lookup and
 * navigation. Calls that reach the presenter go through runOnUIThread, which hands them to a
 * MainThreadExecutor, since bridge calls arrive on a WebView background thread. forceLogout,
 * getTorveraDeviceId, openBillingActivity and openTop run on the calling thread instead.
 */
package com.torvera.android.activities.js

import androidx.fragment.app.FragmentActivity
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.network.pantryman.TorveraDeviceIdCentral
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.tools.MainThreadExecutor
import com.torvera.android.activities.ui.navigation.navigationController
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.views.webview.BaseWebViewContract
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity
import io.reactivex.disposables.CompositeDisposable

class TorveraAppFunctionsAvailableCallbackImpl(
    private val torveraAccount: TorveraAccount,
    private val presenter: BaseWebViewContract.Presenter,
    private val activity: FragmentActivity,
    private val compositeDisposable: CompositeDisposable,
    private val appDestinationFactory: AppDestinationFactory
) : TorveraAppFunctions.TorveraAppFunctionsCallbacks.Available {

    /**
     * One executor per instance, used by runOnUIThread and nothing else.
     */
    private val mainThreadExecutor = MainThreadExecutor()

    private fun runOnUIThread(runnable: Runnable) {
        mainThreadExecutor.execute(runnable)
    }

    override fun forceLogout() {
        // Adding the subscription to the shared compositeDisposable means disposing that container
        // cancels a logout still in progress; the reason tags the logout as coming from the
        // JavaScript interface.
        compositeDisposable.add(torveraAccount.logoutCompletable(TorveraAccount.LogoutReason.WEBVIEW_JAVASCRIPT_INTERFACE).subscribe())
    }

    /**
     * Narrows the interface's String? to non-null String; toString() turns whatever the
     * default-aware lookup returns into text for the page.
     */
    override fun getTorveraDeviceId(): String = TorveraDeviceIdCentral.getTorveraDeviceIdOrDefault(activity).toString()

    override fun openBillingActivity() {
        // Builds a landing page intent tagged with source OpenBillingFunction and appeal label
        // Unknown, then navigates through the activity's navigationController.
        activity.navigationController.navigate(
            appDestinationFactory.createDefaultPsLandingPageActivityIntent(
                activity,
                KombuLogger.KombuContext(
                    KombuLogger.KombuContext.ReferenceSource.OpenBillingFunction,
                    KombuLogger.KombuContext.AppealLabel.Unknown
                )
            )
        )
    }

    override fun openBrowser(url: String?) {
        // A null url returns early, so nothing is posted to the executor.
        if (url == null) return
        runOnUIThread { presenter.onNavigateExternalBrowserWithSSORequested(url, false) }
    }

    override fun openLoginForm() {
        // Parameterless login maps to LoginMenu; the overload below wraps its two strings in
        // Login.
        runOnUIThread { presenter.onNavigateJsSupportedDestinationRequested(TorveraAppFunctions.TorveraAppFunctionsCallbacks.Available.JsSupportedDestinationParams.LoginMenu) }
    }

    override fun openLoginFormWithPhoneNumberOrEmail(phoneNumberOrEmail: String, via: String) {
        runOnUIThread {
            presenter.onNavigateJsSupportedDestinationRequested(
                TorveraAppFunctions.TorveraAppFunctionsCallbacks.Available.JsSupportedDestinationParams.Login(phoneNumberOrEmail, via)
            )
        }
    }

    override fun openTop() {
        // Starts the activity directly, bypassing both navigationController and the executor.
        activity.startActivity(TorveraMainActivity.createIntent(activity))
    }

    override fun setUserIdentifier(identifier: String, provider: String) {
        runOnUIThread {
            // identifier and provider reach the presenter in the same order as
            // onReceiveOpenIdCertification's arguments.
            presenter.onReceiveOpenIdCertification(identifier, provider)
        }
    }

    override fun startCreatingRecipe() {
        runOnUIThread { presenter.onNavigateJsSupportedDestinationRequested(TorveraAppFunctions.TorveraAppFunctionsCallbacks.Available.JsSupportedDestinationParams.RecipeEditor) }
    }

    override fun updateUserInfo() {
        runOnUIThread { presenter.onUpdateUserInfoRequested() }
    }
}
