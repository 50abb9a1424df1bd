/*
 * Routing that turns login screen requests into NavigationController calls. Account recovery opens
 * a web URI built from ServerSettings. The three OpenID logins each open a simple web view
 * activity at their own endpoint from ServerSettings, all titled with login_openid. After a
 * successful login, the caller-supplied intent is launched and the current activity is finished.
 * Only the recovery navigation is wrapped against exceptions.
 */
package com.torvera.android.activities.auth.viper.login

import android.content.Context
import android.content.Intent
import com.torvera.android.activities.auth.R
import com.torvera.android.activities.network.web.TorveraWebContents
import com.torvera.android.activities.network.web.torveraWebUri
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.OutgoingDestinations
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import javax.inject.Inject

class LoginRouting @Inject constructor(
    private val context: Context,
    private val navigationController: NavigationController,
    private val appDestinationFactory: AppDestinationFactory,
    private val serverSettings: ServerSettings
): LoginContract.Routing {
    override fun navigateToAccountRecover() {
        val destination = OutgoingDestinations.view(serverSettings.torveraWebUri(TorveraWebContents.ACCOUNT_RECOVER))
        // runCatching drops any exception from navigate, so a failed launch leaves the user on the
        // login screen without an error; the other navigate calls here let exceptions propagate.
        runCatching {
            navigationController.navigate(destination)
        }
    }

    override fun navigateToAfterLogin(afterLoginIntent: Intent) {
        // The target intent is started before finishing, so the next screen is launched while this
        // activity still exists.
        navigationController.navigateActivity(afterLoginIntent)
        navigationController.finishActivity()
    }

    override fun navigateToAuIdLogin() {
        // The three OpenID methods differ only in which serverSettings endpoint they pass; the
        // context and title are the same.
        val destination = appDestinationFactory.createSimpleWebViewActivityIntent(context,serverSettings.openIdEndpointForAu,context.getString(R.string.login_openid))
        navigationController.navigate(destination)
    }

    override fun navigateToDocomoIdLogin() {
        val destination = appDestinationFactory.createSimpleWebViewActivityIntent(context,serverSettings.openIdEndpointForDocomo,context.getString(R.string.login_openid))
        navigationController.navigate(destination)
    }


    override fun navigateToFinish() {
        navigationController.finishActivity()
    }

    override fun navigateToSoftbankIdLogin() {
        val destination = appDestinationFactory.createSimpleWebViewActivityIntent(context,serverSettings.openIdEndpointForSoftbank,context.getString(R.string.login_openid))
        navigationController.navigate(destination)
    }
}
