/*
 * Turns each settings menu choice into a navigation destination. AppDestinationFactory builds the
 * destination and NavigationController receives it, with one such pair of calls in each method.
 * ServerSettings maps a SupportWebContents or TorveraWebContents key to a URI string for each web
 * page, and most of those pages also get a title from string resources. No state is kept between
 * calls. Only navigateToDropAccount reads account data, and it uses the cached user to choose its
 * title.
 */
package com.torvera.android.activities.viper.settings

import android.content.Context
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.hasCommunicationMeans
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.network.web.TorveraWebContents
import com.torvera.android.activities.network.web.SupportWebContents
import com.torvera.android.activities.network.web.torveraWebUriString
import com.torvera.android.activities.network.web.supportWebUriString
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import javax.inject.Inject

class SettingsRouting @Inject constructor(
    private val context: Context,
    private val navigationController: NavigationController,
    private val serverSettings: ServerSettings,
    private val appDestinationFactory: AppDestinationFactory,
    private val torveraAccount: TorveraAccount
) : SettingsContract.Routing {

    override fun navigateToAboutTorvera() {
        val destination = appDestinationFactory.createAboutTorveraFragment()
        navigationController.navigate(destination)
    }

    override fun navigateToContact() {
        // Contact and the model change guide use support-site URIs. The drop account, registration
        // and terms pages use Torvera web URIs.
        val destination =
            appDestinationFactory.createWebViewFragment(serverSettings.supportWebUriString(SupportWebContents.HELP_URL), context.getString(R.string.title_web_contact))
        navigationController.navigate(destination)
    }

    override fun navigateToDropAccount() {
        // The URI is always DROP_ACCOUNT. The title is settings_drop_account when the cached user
        // has a communication means, and settings_drop_appdata otherwise.
        val destination = appDestinationFactory.createWebViewFragment(
            serverSettings.torveraWebUriString(TorveraWebContents.DROP_ACCOUNT),
            if (torveraAccount.cachedUser.hasCommunicationMeans()) {
                context.getString(R.string.settings_drop_account)
            } else {
                context.getString(R.string.settings_drop_appdata)
            }
        )
        navigationController.navigate(destination)
    }

    override fun navigateToModelChangeGuide() {
        // This is the only web page here that is given no title argument.
        val destination = appDestinationFactory.createWebViewFragment(serverSettings.supportWebUriString(SupportWebContents.HELP_MODEL_CHANGE_GUIDE))
        navigationController.navigate(destination)
    }

    override fun navigateToPushSettings() {
        val destination = appDestinationFactory.createPushSetting()
        navigationController.navigate(destination)
    }

    override fun navigateToRegistrationInformation() {
        val destination = appDestinationFactory.createWebViewFragment(
            serverSettings.torveraWebUriString(TorveraWebContents.USER_EDIT),
            context.getString(R.string.title_web_registration_information)
        )
        navigationController.navigate(destination)
    }

    override fun navigateToSupportTicketList() {
        // This destination comes from an activity intent factory that needs the context, but it
        // still goes through the same navigate call as the fragments.
        val destination = appDestinationFactory.createSupportTicketListActivityIntent(context)
        navigationController.navigate(destination)
    }

    override fun navigateToTerms() {
        val destination =
            appDestinationFactory.createWebViewFragment(serverSettings.torveraWebUriString(TorveraWebContents.TERMS), context.getString(R.string.title_web_guide))
        navigationController.navigate(destination)
    }
}
