/*
 * Builds the intents that open TorveraMainActivity as the app's first screen: a plain launch, the
 * subscription purchase or restore flows, or a launch aimed at a destination. A URI is first
 * decoded into DestinationParams using the server settings.
 * createInitialScreenIntentFromUriStrictly sends the launch log and returns an intent only for
 * destinations that can be an initial screen. createInitialScreenIntentFromUri falls back to a
 * generic main-activity intent that carries the raw URI. Destination intents carry the params in
 * the "destination_params" extra, and URL-started ones are marked with "by_url".
 */
package com.torvera.android.activities.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.torvera.android.activities.puree.daifuku.logs.category.AppLaunchLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.entity.InitialScreenSupportedDestinationParams
import com.torvera.android.activities.ui.navigation.factory.InitialScreenIntentFactory
import com.torvera.android.activities.ui.navigation.utils.toDestinationParams
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity
import javax.inject.Inject

class InitialScreenIntentFactoryImpl @Inject constructor(
    private val serverSettings: ServerSettings
) : InitialScreenIntentFactory {
    /**
     * Passes false as the second argument, whereas the restart variant below relies on
     * createIntent's default for it.
     */
    override fun createDefaultInitialScreenIntent(context: Context): Intent =
        TorveraMainActivity.createIntent(context, false)

    override fun createDefaultInitialScreenIntentForRestart(context: Context): Intent =
        TorveraMainActivity.createIntent(context)

    override fun createGooglePlaySubscriptionPurchaseCompletedIntent(context: Context): Intent =
        TorveraMainActivity.createIntentForGooglePlaySubscriptionPurchaseCompleted(context)

    override fun createGooglePlaySubscriptionRestoreRequiredIntent(context: Context): Intent =
        TorveraMainActivity.createIntentForGooglePlaySubscriptionRestoreDialog(context)

    override fun createInitialScreenIntentFromDestinationParams(
        context: Context,
        destinationParams: InitialScreenSupportedDestinationParams
    ): Intent =
        TorveraMainActivity.createIntent(context).apply {
            putExtra("destination_params", destinationParams)
        }

    /**
     * When the strict path yields null, the fallback keeps the URI as data with ACTION_MAIN. It
     * also sends a second launch log with null params, which launchByUrl records as "unknown".
     */
    override fun createInitialScreenIntentFromUri(context: Context, uri: Uri): Intent =
        createInitialScreenIntentFromUriStrictly(context, uri) ?: TorveraMainActivity.createIntent(context).apply {
            data = uri
            action = Intent.ACTION_MAIN
            putExtra("by_url", true)
            send(
                AppLaunchLog.launchByUrl(uri.toString(), null)
            )
        }

    override fun createInitialScreenIntentFromUriStrictly(context: Context, uri: Uri): Intent? {
        val destinationParams = uri.toDestinationParams(serverSettings)
        // The log is sent before the destination is checked, so every call records a launch even
        // when null is returned.
        send(
            AppLaunchLog.launchByUrl(uri.toString(), destinationParams)
        )
        // These four destinations replace the intent's flags with FLAG_ACTIVITY_CLEAR_TOP. They
        // must come before the general InitialScreenSupportedDestinationParams branch because the
        // first matching branch wins.
        val intent = when (destinationParams) {
            is DestinationParams.ReceivedTsukurepo -> createInitialScreenIntentFromDestinationParams(context, destinationParams).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            is DestinationParams.KitchenReport -> createInitialScreenIntentFromDestinationParams(context, destinationParams).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            is DestinationParams.RecipeReport -> createInitialScreenIntentFromDestinationParams(context, destinationParams).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            is DestinationParams.DeliciousWay -> createInitialScreenIntentFromDestinationParams(context, destinationParams).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            is InitialScreenSupportedDestinationParams -> createInitialScreenIntentFromDestinationParams(context, destinationParams)
            else -> null
        }
        // Only a non-null intent gets "by_url", so callers can tell a URL launch from one built
        // directly from params.
        return intent?.apply {
            putExtra("by_url", true)
        }
    }
}
