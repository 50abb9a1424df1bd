package com.torvera.android.activities.infra

import android.content.Context

import com.torvera.android.activities.settings.AbstractProductionServerSettings
import com.torvera.android.activities.settings.external.BuildConfig

import javax.inject.Inject

/**
 * Production server settings built with the client id and secret taken from BuildConfig.
 * The system property "torvera.server", when set, points the app's own servers at that base URL
 * instead (runs and tests on this machine, against the local stand-in server).
 */
class ProductionServerSettings @Inject constructor(context: Context) : AbstractProductionServerSettings(
    context,
    BuildConfig.PANTRY_CLIENT_ID,
    BuildConfig.PANTRY_CLIENT_SECRET
) {
    private val server: String? = System.getProperty("torvera.server")

    override val pantryApiEndpoint: String = server ?: super.pantryApiEndpoint
    override val authCenterApiEndpoint: String = server ?: super.authCenterApiEndpoint
    override val logendEndpoint: String = server ?: super.logendEndpoint
    override val api4Endpoint: String = server?.let { "$it/graphql" } ?: super.api4Endpoint
    override val adsApiEndpoint: String = server ?: super.adsApiEndpoint
    override val oshiboriUrl: String = server?.let { "$it/v2/${context.packageName}/status.json" } ?: super.oshiboriUrl
}
