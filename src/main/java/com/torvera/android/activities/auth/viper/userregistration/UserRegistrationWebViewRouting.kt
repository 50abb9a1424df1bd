/*
 * Routing for the registration web view. Every navigate method except the one that finishes the
 * host activity returns a NativeTransition. The lambda inside that transition does the navigation
 * only when the transition is carried out, and it uses the context, factories and
 * NavigationController held as fields.
 */
package com.torvera.android.activities.auth.viper.userregistration

import android.content.Context

import androidx.fragment.app.Fragment

import com.torvera.android.activities.auth.viper.login.LoginActivity

import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.factory.AppLaunchIntentFactory
import com.torvera.android.activities.ui.navigation.factory.InitialScreenIntentFactory
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity
import com.torvera.android.activities.views.webview.BaseWebViewRouting
import com.torvera.android.activities.views.webview.WebViewRoutingTransition

import javax.inject.Inject

class UserRegistrationWebViewRouting @Inject constructor(
    private val context: Context,
    private val fragment: Fragment,
    private val navigationController: NavigationController,
    private val appDestinationFactory: AppDestinationFactory,
    private val initialScreenIntentFactory: InitialScreenIntentFactory,
    appLaunchIntentFactory: AppLaunchIntentFactory,
) : BaseWebViewRouting(context, navigationController, initialScreenIntentFactory, appLaunchIntentFactory), UserRegistrationWebViewContract.Routing {

    override fun navigateFinishWebView() {
        // If the fragment has no activity, activity is null and nothing is finished.
        this.fragment.activity?.finish()
    }

    override fun navigateLoginWithPhoneNumberOrEmail(phoneNumberOrEmail: String, via: String): WebViewRoutingTransition =
        WebViewRoutingTransition.NativeTransition {
            // Chooses the screen to show after login. For via "googlePlayAccountMerge" it is the
            // Google Play subscription-restore intent, and for any other value it is the main
            // activity. The chosen intent is handed to LoginActivity, with the phone number or
            // email as the username.
            val afterLoginIntent = when (via) {
                "googlePlayAccountMerge" -> initialScreenIntentFactory.createGooglePlaySubscriptionRestoreRequiredIntent(context)
                else -> TorveraMainActivity.createIntent(context)
            }
            navigationController.navigateActivity(LoginActivity.createIntentByUsername(context, phoneNumberOrEmail, afterLoginIntent))
        }

    override fun navigateSupportTicketCreate(referrer: String): WebViewRoutingTransition = WebViewRoutingTransition.NativeTransition {
        // The referrer is the string the caller passes in; the presenter passes the requested URI.
        navigationController.navigate(appDestinationFactory.createSupportTicketCreateActivityIntent(context, referrer, null))
    }

    /**
     * If the factory returns no destination for these params, the transition does nothing.
     */
    override fun navigateGoikenCreate(goikenParams: DestinationParams.GoikenNew): WebViewRoutingTransition = WebViewRoutingTransition.NativeTransition {
        (appDestinationFactory.createDestination(context, goikenParams))?.let { destination ->
            navigationController.navigate(destination)
        }
    }
}
