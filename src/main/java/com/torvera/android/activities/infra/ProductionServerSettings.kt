package com.torvera.android.activities.infra

import android.content.Context

import com.torvera.android.activities.settings.AbstractProductionServerSettings
import com.torvera.android.activities.settings.external.BuildConfig

import javax.inject.Inject

/**
 * Production server settings built with the client id and secret taken from BuildConfig.
 */
class ProductionServerSettings @Inject constructor(context: Context) : AbstractProductionServerSettings(
    context,
    BuildConfig.PANTRY_CLIENT_ID,
    BuildConfig.PANTRY_CLIENT_SECRET
)
