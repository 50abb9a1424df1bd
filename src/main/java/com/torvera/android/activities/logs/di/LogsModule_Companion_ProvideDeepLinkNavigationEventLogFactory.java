/*
 * Hands Dagger the DeepLinkNavigationEventLog binding by calling
 * LogsModule.Companion.provideDeepLinkNavigationEventLog with the concrete implementation and an
 * optional alternative, both passed through unchanged. It then rejects a null result before
 * returning it.
 */
package com.torvera.android.activities.logs.di;

import com.torvera.android.activities.logs.DeepLinkNavigationEventLog;
import com.torvera.android.activities.logs.DeepLinkNavigationEventLogImpl;

import dagger.internal.Preconditions;

import java.util.Optional;

public final class LogsModule_Companion_ProvideDeepLinkNavigationEventLogFactory {
    public static DeepLinkNavigationEventLog provideDeepLinkNavigationEventLog(DeepLinkNavigationEventLogImpl deepLinkNavigationEventLogImpl, Optional<DeepLinkNavigationEventLog> optionalOfDeepLinkNavigationEventLog) {
        DeepLinkNavigationEventLog deepLinkNavigationEventLog = LogsModule.Companion.provideDeepLinkNavigationEventLog(deepLinkNavigationEventLogImpl, optionalOfDeepLinkNavigationEventLog);
        // Dagger's check throws if the provider method returned null, so a null never reaches code
        // that injects DeepLinkNavigationEventLog.
        Preconditions.checkNotNullFromProvides(deepLinkNavigationEventLog);
        return deepLinkNavigationEventLog;
    }
}
