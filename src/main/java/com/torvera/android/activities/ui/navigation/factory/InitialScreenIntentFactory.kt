/*
 * Declares how intents to the first screen after the splash screen are built: from defaults, from
 * subscription states, from destination params or from a Uri. The companion reads two extras back
 * from such an intent.
 */
package com.torvera.android.activities.ui.navigation.factory

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.entity.InitialScreenSupportedDestinationParams

/**
 * Builds the intents that open the first screen after the splash screen.
 */
interface InitialScreenIntentFactory {
    fun createDefaultInitialScreenIntent(context: Context): Intent
    fun createDefaultInitialScreenIntentForRestart(context: Context): Intent
    fun createGooglePlaySubscriptionPurchaseCompletedIntent(context: Context): Intent
    fun createGooglePlaySubscriptionRestoreRequiredIntent(context: Context): Intent
    fun createInitialScreenIntentFromDestinationParams(
        context: Context,
        destinationParams: InitialScreenSupportedDestinationParams
    ): Intent
    fun createInitialScreenIntentFromUri(context: Context, uri: Uri): Intent
    /**
     * Unlike createInitialScreenIntentFromUri, this one may return null instead of an intent.
     */
    fun createInitialScreenIntentFromUriStrictly(context: Context, uri: Uri): Intent?

    companion object {
        // The extra names that InitialScreenIntentFactoryImpl writes.
        private const val EXTRA_BY_URL = "by_url"
        private const val EXTRA_DESTINATION_PARAMS = "destination_params"

        // Both readers accept an intent that lacks the extra: getByUrl falls back to false and
        // getDestinationParams to null.
        fun getByUrl(intent: Intent): Boolean = intent.getBooleanExtra(EXTRA_BY_URL, false)

        fun getDestinationParams(intent: Intent): DestinationParams? = intent.getParcelableExtra(EXTRA_DESTINATION_PARAMS)
    }
}
