/*
 * Builds launch Intents for TorveraMainActivity, turning a URI into DestinationParams through
 * toDestinationParams and ServerSettings. createAppLaunchIntentFromUri first tries the strict
 * path; when the URI maps to nothing, it falls back to a plain main intent carrying the raw URI.
 * Every URI-built intent gets the by_url extra, and each path sends an AppLaunchLog, so an
 * unmapped URI is logged once by each.
 */
package com.torvera.android.activities.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.torvera.android.activities.navigation.entity.DestinationParams
import com.torvera.android.activities.navigation.utils.toDestinationParams
import com.torvera.android.activities.puree.daifuku.logs.category.AppLaunchLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity
import com.torvera.android.activities.viper.splashscreen.launchByUrl
import javax.inject.Inject

class AppLaunchIntentFactoryImpl @Inject constructor(
    private val serverSettings: ServerSettings
) : AppLaunchIntentFactory {
    override fun createAppLaunchIntentFromDestinationParams(context: Context, destinationParams: DestinationParams): Intent {
        return TorveraMainActivity.createIntent(context).apply {
            // Written under the same key that the interface's destinationParams reader parses.
            putExtra("destination_params", destinationParams)
        }
    }

    override fun createAppLaunchIntentFromUri(context: Context, uri: Uri): Intent =
        createAppLaunchIntentFromUriStrictly(context, uri)
            ?: TorveraMainActivity.createIntent(context).apply {
                // Keeps the raw URI on the intent, since no DestinationParams carries it here.
                data = uri
                action = Intent.ACTION_MAIN
                putExtra("by_url", true)
                // Logged with null params; the strict call above has already logged this URI once.
                AppLaunchLog.launchByUrl(uri.toString(), null).send()
            }

    override fun createAppLaunchIntentFromUriStrictly(context: Context, uri: Uri): Intent? {
        // Null means the URI maps to no destination, which makes the method return null.
        val params = uri.toDestinationParams(serverSettings)
        AppLaunchLog.launchByUrl(uri.toString(), params).send()
        return if (params != null) {
            when (params) {
                DestinationParams.RECEIVED_TSUKUREPO -> {
                    createAppLaunchIntentFromDestinationParams(context, params).apply {
                        // Assigning flags replaces any flags createIntent set, so only
                        // FLAG_ACTIVITY_CLEAR_TOP remains.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                }
                DestinationParams.KITCHEN_REPORT -> {
                    createAppLaunchIntentFromDestinationParams(context, params).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                }
                is DestinationParams.RECIPE_REPORT -> {
                    // A RECIPE_REPORT is sent on as KITCHEN_REPORT, so any data held in the
                    // RECIPE_REPORT instance is not passed along.
                    createAppLaunchIntentFromDestinationParams(
                        context,
                        DestinationParams.KITCHEN_REPORT
                    ).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                }
                is DestinationParams.DELICIOUS_WAY -> {
                    createAppLaunchIntentFromDestinationParams(context, params).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                }
                else -> {
                    // Remaining destinations keep whatever flags createIntent set.
                    createAppLaunchIntentFromDestinationParams(context, params)
                }
            }
        } else {
            null
        }?.apply {
            // Runs only for a non-null intent, because the safe call skips null; the fallback adds
            // its own by_url extra.
            putExtra("by_url", true)
        }
    }

    override fun createAppLaunchIntent(context: Context): Intent {
        return TorveraMainActivity.createIntent(context)
    }

    override fun createGooglePlaySubscriptionPurchaseCompletedIntent(context: Context): Intent {
        return TorveraMainActivity.createIntentForGooglePlaySubscriptionPurchaseCompleted(context)
    }

    override fun createGooglePlaySubscriptionRestoreRequiredIntent(context: Context): Intent {
        return TorveraMainActivity.createIntentForGooglePlaySubscriptionRestoreDialog(context)
    }
}
