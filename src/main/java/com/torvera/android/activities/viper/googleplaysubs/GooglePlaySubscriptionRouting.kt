/*
 * Implements the subscription screen's routing contract by turning each navigation request into an
 * intent or destination and passing it to NavigationController. Activity restarts are built by
 * InitialScreenIntentFactory and started with navigateActivity, and screen destinations are built
 * by AppDestinationFactory and opened with navigate. Login instead goes through LoginCustomTabs,
 * which receives a main activity intent. Help and terms URLs are resolved from ServerSettings on
 * each call.
 */
package com.torvera.android.activities.viper.googleplaysubs

import android.content.Context
import com.torvera.android.activities.network.web.TorveraWebContents
import com.torvera.android.activities.network.web.torveraWebUriString
import com.torvera.android.activities.network.web.SupportWebContents
import com.torvera.android.activities.network.web.supportWebUriString
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.entity.ContactKind
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.factory.InitialScreenIntentFactory
import com.torvera.android.activities.ui.navigation.pendingintent.LoginCustomTabs
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity
import javax.inject.Inject

class GooglePlaySubscriptionRouting @Inject constructor(
    private val context: Context,
    private val navigationController: NavigationController,
    private val serverSettings: ServerSettings,
    private val appDestinationFactory: AppDestinationFactory,
    private val initialScreenIntentFactory: InitialScreenIntentFactory,
    private val loginCustomTabs: LoginCustomTabs
) : GooglePlaySubscriptionContract.Routing {

    companion object {
        /**
         * Fixed non-web URI given to the support inquiry factory together with
         * ContactKind.PREMIUM_SERVICE; it is the only value this class supplies for that argument.
         */
        private const val NATIVE_GOOGLE_PLAY_SUBSCRIPTION_URI = "native://google_play/subscriptions"
    }

    /**
     * Builds the factory's restart intent for the initial screen and starts it as an activity
     * rather than opening a destination.
     */
    override fun navigateTorveraMainActivity() {
        val intent = initialScreenIntentFactory.createDefaultInitialScreenIntentForRestart(context)
        navigationController.navigateActivity(intent)
    }

    /**
     * Differs from navigateTorveraMainActivity only in the factory method, which builds the
     * purchase-completed intent instead of the restart intent.
     */
    override fun navigateTorveraMainActivityForAfterPurchaseCompleted() {
        val intent = initialScreenIntentFactory.createGooglePlaySubscriptionPurchaseCompletedIntent(context)
        navigationController.navigateActivity(intent)
    }

    /**
     * Opens login in a custom tab; a fresh TorveraMainActivity intent is created on each call and
     * handed over together with the context.
     */
    override fun navigateLogin() {
        loginCustomTabs.launch(
            context,
            TorveraMainActivity.createIntent(context),
        )
    }

    /**
     * Opens the support inquiry screen with the fixed native URI and the premium-service contact
     * kind, through navigate rather than navigateActivity.
     */
    override fun navigateTicketCreateActivityForInquiry() {
        val destination = appDestinationFactory.createSupportTicketCreateActivityIntent(
            context,
            NATIVE_GOOGLE_PLAY_SUBSCRIPTION_URI,
            ContactKind.PREMIUM_SERVICE
        )
        navigationController.navigate(destination)
    }

    /**
     * Resolves the multiple-accounts help URL from ServerSettings and shows it in the simple web
     * view activity.
     */
    override fun navigateWebViewAccountDuplicatedHelp() {
        val destination = appDestinationFactory.createSimpleWebViewActivityIntent(
            context,
            serverSettings.supportWebUriString(SupportWebContents.HELP_MULTIPLE_ACCOUNTS)
        )
        navigationController.navigate(destination)
    }

    /**
     * Resolves the TERMS_PS page URL from ServerSettings and shows it in the same simple web view
     * activity.
     */
    override fun navigateWebViewActivityForPsTerms() {
        val destination = appDestinationFactory.createSimpleWebViewActivityIntent(
            context,
            serverSettings.torveraWebUriString(TorveraWebContents.TERMS_PS)
        )
        navigationController.navigate(destination)
    }
}
