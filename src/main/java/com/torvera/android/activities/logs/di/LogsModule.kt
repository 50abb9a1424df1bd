/*
 * Hilt module that supplies DeepLinkNavigationEventLog to the singleton component.
 */
package com.torvera.android.activities.logs.di

import com.torvera.android.activities.logs.DeepLinkNavigationEventLog
import com.torvera.android.activities.logs.DeepLinkNavigationEventLogImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.util.Optional

@Module
@InstallIn(SingletonComponent::class)
abstract class LogsModule {
    companion object {
        /**
         * An injected Optional that holds a log takes precedence, and the no-op Impl is used only
         * when it is empty. The provider has no scope, so it runs on each injection.
         */
        @Provides
        fun provideDeepLinkNavigationEventLog(
            deepLinkNavigationEventLog: DeepLinkNavigationEventLogImpl,
            debugOverride: Optional<DeepLinkNavigationEventLog>
        ): DeepLinkNavigationEventLog = debugOverride.orElse(deepLinkNavigationEventLog)
    }
}
