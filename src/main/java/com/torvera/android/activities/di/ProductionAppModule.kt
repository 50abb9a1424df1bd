/*
 * Provides one fixed AppVersion for the whole app. Its revision, version code and version name are
 * literals written in the code, not values read at runtime.
 */
package com.torvera.android.activities.di

import com.torvera.android.activities.infra.AppVersion

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ProductionAppModule {

    @Singleton
    @Provides
    fun provideAppVersion(): AppVersion = object : AppVersion {
        override val pullRequestTitle: String = ""
        override val revision: String = "8a0e411"
        override val versionCode: Int = 242200051
        override val versionName: String = "24.22.0.5"
    }
}
