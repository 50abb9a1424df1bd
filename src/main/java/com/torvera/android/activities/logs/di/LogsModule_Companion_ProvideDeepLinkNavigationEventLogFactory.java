package com.torvera.android.activities.logs.di;

import com.torvera.android.activities.logs.DeepLinkNavigationEventLog;
import com.torvera.android.activities.logs.DeepLinkNavigationEventLogImpl;

import i2.h0_2;

import java.util.Optional;

import xi.c_2;

public final class LogsModule_Companion_ProvideDeepLinkNavigationEventLogFactory implements c_2 {
    /**
     * Static entry point that delegates to LogsModule.Companion, which picks the log to return
     * from the given implementation and the optional override.
     */
    public static DeepLinkNavigationEventLog provideDeepLinkNavigationEventLog(DeepLinkNavigationEventLogImpl deepLinkNavigationEventLogImpl, Optional<DeepLinkNavigationEventLog> optionalOfDeepLinkNavigationEventLog) {
        DeepLinkNavigationEventLog deepLinkNavigationEventLog = LogsModule.Companion.provideDeepLinkNavigationEventLog(deepLinkNavigationEventLogImpl, optionalOfDeepLinkNavigationEventLog);
        h0_2.f(deepLinkNavigationEventLog);
        return deepLinkNavigationEventLog;
    }
}
