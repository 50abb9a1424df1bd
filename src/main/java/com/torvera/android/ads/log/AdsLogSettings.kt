/*
 * Wires the ad error log into a Puree builder. AdsSdkErrorLog entries get the common-params filter
 * and then the session filter, registered in that order, and are sent by OutAdsLogs. It changes
 * the given builder and returns that same builder for chaining.
 */
package com.torvera.android.ads.log

import com.torvera.android.activities.puree.LogSessionProvider
import com.torvera.android.activities.puree.filters.LogSessionFilter
import com.torvera.android.logend.LogendClient
import com.torvera.puree.kotlin.PureeLogger

internal fun registerAdsLog(
    builder: PureeLogger.Builder,
    carrier: String,
    logendClient: LogendClient,
    logSessionProvider: LogSessionProvider
): PureeLogger.Builder {
    builder.filter(AdsCommonParamsFilter(carrier), AdsSdkErrorLog::class.java)
    builder.filter(LogSessionFilter(logSessionProvider), AdsSdkErrorLog::class.java)
    builder.output(OutAdsLogs(logendClient), AdsSdkErrorLog::class.java)
    return builder
}
