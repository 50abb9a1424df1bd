package com.torvera.android.activities.ui.navigation.pendingintent

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.userfeatures.UserFeaturesDataStore
import com.torvera.android.activities.settings.ServerSettings
import javax.inject.Inject

/**
 * One instance for the app: the after-login intent lives as long as the process. The composition
 * root also hands in the user features and the account, which the sign-in pages need not.
 */
class LoginCustomTabsImpl @Inject constructor(
    private val serverSettings: ServerSettings,
    userFeaturesDataStore: UserFeaturesDataStore,
    torveraAccount: TorveraAccount,
) : LoginCustomTabs {
    private var afterLoginIntent: Intent? = null

    override fun launch(context: Context, intent: Intent?) = open(context, serverSettings.torveraWebLoginUrl, intent)

    override fun launchRegistration(context: Context, initialScreenIntent: Intent) =
        open(context, serverSettings.torveraRegistrationUrl, initialScreenIntent)

    // Without a launch there is nothing to return to but the app's start.
    override fun getAfterLoginIntent(): Intent = afterLoginIntent ?: Intent(Intent.ACTION_MAIN)

    override fun clearAfterLoginIntent() {
        afterLoginIntent = null
    }

    private fun open(context: Context, url: String, intent: Intent?) {
        afterLoginIntent = intent
        CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(url))
    }
}
