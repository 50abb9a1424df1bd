package com.torvera.android.activities.models

import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel

/**
 * Sends a caught exception to Sentry at the given level, with the breadcrumb and one named context
 * (for example the GarageResponse whose body failed to decode).
 */
object SentryReporter {
    fun report(
        breadcrumb: Breadcrumb,
        level: SentryLevel,
        contextKey: String,
        context: Any,
        scopeBreadcrumb: Breadcrumb,
        throwable: Throwable,
    ) {
        Sentry.addBreadcrumb(breadcrumb)
        Sentry.captureException(throwable) { scope ->
            scope.level = level
            scope.setContexts(contextKey, context.toString())
            if (scopeBreadcrumb !== breadcrumb) scope.addBreadcrumb(scopeBreadcrumb)
        }
    }
}
