/*
 * Declares how launch Intents are built for the app and, in its companion, reads back the two
 * extras that builders put on them: a by-URL flag and a parcelable DestinationParams.
 */
package com.torvera.android.activities.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.torvera.android.activities.navigation.entity.DestinationParams

interface AppLaunchIntentFactory {
    fun createAppLaunchIntent(context: Context): Intent
    fun createAppLaunchIntentFromUri(context: Context, uri: Uri): Intent
    fun createAppLaunchIntentFromDestinationParams(context: Context, destinationParams: DestinationParams): Intent
    /**
     * Returns null where the URI maps to no DestinationParams, unlike
     * createAppLaunchIntentFromUri, whose return type cannot be null.
     */
    fun createAppLaunchIntentFromUriStrictly(context: Context, uri: Uri): Intent?
    fun createGooglePlaySubscriptionPurchaseCompletedIntent(context: Context): Intent
    fun createGooglePlaySubscriptionRestoreRequiredIntent(context: Context): Intent

    companion object {
        private const val EXTRA_BY_URL = "by_url"
        private const val EXTRA_DESTINATION_PARAMS = "destination_params"

        val Intent.byUrl get() = getBooleanExtra(EXTRA_BY_URL, false)

        val Intent.destinationParams: DestinationParams? get() = getParcelableExtra(EXTRA_DESTINATION_PARAMS)
    }
}
