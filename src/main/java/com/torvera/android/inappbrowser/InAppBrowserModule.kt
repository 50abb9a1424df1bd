package com.torvera.android.inappbrowser

import analytics.AnalyticsLogger
import com.torvera.android.activities.TorveraApplication
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The Koin definitions of the in-app browser: its view model over the app's user agent, server settings and auth. */
val inAppBrowserModule = module {
    single { AnalyticsLogger() }
    viewModel {
        val application = androidApplication() as TorveraApplication
        InAppBrowserViewModel(get(), application.userAgent.getUserAgent(), application.serverSettings, application.torveraAuth)
    }
}
