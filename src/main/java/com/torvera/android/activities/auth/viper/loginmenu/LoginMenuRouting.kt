/*
 * Maps each login menu choice to the next screen. The three carrier OpenID choices each build a
 * web view intent from a ServerSettings endpoint, all under the same title string, and pass it to
 * navigationController.navigate. Password login, registration and subscription restore start
 * activities through navigateActivity instead. Finish closes the current activity. The injected
 * context is used both for string lookup and for building intents.
 */
package com.torvera.android.activities.auth.viper.loginmenu

import android.content.Context
import android.content.Intent
import com.torvera.android.activities.auth.R
import com.torvera.android.activities.auth.viper.login.LoginActivity
import com.torvera.android.activities.auth.viper.userregistration.UserRegistrationActivity
import com.torvera.android.activities.navigation.entity.ShishamoNavigator
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionRestoreActivity
import javax.inject.Inject

/**
 * 次画面への遷移
 */
class LoginMenuRouting @Inject constructor(
        private val context: Context,
        private val navigationController: NavigationController,
        private val appDestinationFactory: AppDestinationFactory,
        private val serverSettings: ServerSettings) : LoginMenuContract.Routing {

    override fun navigateToLoginBySignedDocomoId() {
        // All three carrier sign-ins use the login_openid title, and only the endpoint changes
        // between them.
        val title = context.getString(R.string.login_openid)
        val intent = appDestinationFactory.createSimpleWebViewActivityIntent(
                context, serverSettings.openIdEndpointForDocomo, title)
        // The web view intent goes through navigate rather than navigateActivity, unlike the
        // activity-based routes below.
        navigationController.navigate(intent)
    }

    override fun navigateToLoginBySignedPassword(afterLoginIntent: Intent) {
        // afterLoginIntent is passed into LoginActivity.createIntent together with the context.
        navigationController.navigateActivity(LoginActivity.createIntent(context, afterLoginIntent))
    }

    override fun navigateToLoginBySignedAuId() {
        val title = context.getString(R.string.login_openid)
        val intent = appDestinationFactory.createSimpleWebViewActivityIntent(
                context, serverSettings.openIdEndpointForAu, title)
        navigationController.navigate(intent)
    }

    override fun navigateToLoginBySignedSoftbankId() {
        val title = context.getString(R.string.login_openid)
        val intent = appDestinationFactory.createSimpleWebViewActivityIntent(
                context, serverSettings.openIdEndpointForSoftbank, title)
        navigationController.navigate(intent)
    }

    override fun navigateToRestoreGooglePlaySubscription() {
        navigationController.navigateActivity(GooglePlaySubscriptionRestoreActivity.createIntent(context))
    }

    override fun navigateToUserRegistration() {
        // Registration is always started with ShishamoNavigator.Default.
        navigationController.navigateActivity(UserRegistrationActivity.createIntent(context, ShishamoNavigator.Default))
    }

    override fun navigateToFinish() {
        // Closes the current activity instead of opening another screen.
        navigationController.finishActivity()
    }

}
