/*
 * Supplies the OrmaDatabase, built by OrmaConfiguration.initialize from the context and the app's
 * debuggable flag. The provider function sits in the companion object and is marked @Singleton.
 */
package com.torvera.android.activities.di

import android.content.Context
import com.torvera.android.activities.database.OrmaConfiguration
import com.torvera.android.activities.datastore.OrmaDatabase
import com.torvera.android.activities.infra.AppSettings
import javax.inject.Singleton

abstract class OrmaModule {

    companion object {

        @Singleton
        fun provideOrmaDatabase(context: Context, appSettings: AppSettings): OrmaDatabase =
            OrmaConfiguration.initialize(context, appSettings.isDebuggable)
    }
}
