/*
 * Dagger module that provides app-wide singleton AppSettings and UserAgent. Each provider takes an
 * Optional override and returns it when present, otherwise the internal implementation. The graph
 * must therefore also supply bindings for Optional<AppSettings> and Optional<UserAgent>, even if
 * they are empty.
 */
package com.torvera.android.activities.infra.di

import com.torvera.android.activities.infra.AppSettings
import com.torvera.android.activities.infra.InternalAppSettings
import com.torvera.android.activities.infra.commons.UserAgent
import com.torvera.android.activities.infra.commons.UserAgentImpl

import dagger.Module
import dagger.Provides

import java.util.Optional

import javax.inject.Singleton

@Module
abstract class InfraModule {
    @Module
    companion object {
        @Provides
        @Singleton
        @JvmName("provideAppSettings\$infra_release")
        internal fun provideAppSettings(
            appSettings: InternalAppSettings,
            debugOverride: Optional<AppSettings>
        ): AppSettings =
            debugOverride.orElse(appSettings)

        @Provides
        @Singleton
        @JvmName("provideUserAgent\$infra_release")
        internal fun provideUserAgent(userAgentImpl: UserAgentImpl, debugOverride: Optional<UserAgent>): UserAgent =
            debugOverride.orElse(userAgentImpl)
    }
}
