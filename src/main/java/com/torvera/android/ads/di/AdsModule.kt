/*
 * Supplies an AdViewDataStore by passing the context, server settings and destination factory
 * straight to AdViewDataStoreFactory.build. The module keeps no state of its own.
 */
package com.torvera.android.ads.di

import android.content.Context
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.ads.datasource.adview.AdViewDataStore
import com.torvera.android.ads.datasource.adview.AdViewDataStoreFactory

class AdsModule {
    fun provideAdViewDataStore(
        context: Context,
        serverSettings: ServerSettings,
        appDestinationFactory: AppDestinationFactory
    ): AdViewDataStore {
        return AdViewDataStoreFactory.build(context, serverSettings, appDestinationFactory)
    }
}
