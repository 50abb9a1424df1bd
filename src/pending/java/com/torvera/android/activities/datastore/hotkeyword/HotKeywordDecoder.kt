package com.torvera.android.activities.datastore.hotkeyword

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.BreadcrumbFactory
import com.torvera.android.activities.models.SentryReporter
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.garage.response.GarageResponse
import com.google.android.gms.cloudmessaging.t_2
import io.sentry.SentryLevel
import kotlin.reflect.typeOf
import timber.log.Timber
import yl.g_2

/**
 * Decodes a response body into a list of [HotKeyword], reporting decoding failures with a breadcrumb.
 */
object HotKeywordDecoder : g_2<GarageResponse, List<HotKeyword>> {
    override fun apply(apiResponse: GarageResponse): List<HotKeyword> {
        try {
            val body = apiResponse.body
            val decoded = try {
                t_2.j<List<HotKeyword>>(moshi, typeOf<List<HotKeyword>>()).fromJson(body)
            } catch (e: Exception) {
                // The failure is passed to Timber.e and rethrown, so the outer catch still reports
                // it.
                Timber.e(e)
                throw e
            }
            // A body of JSON null decodes to null. checkNotNull turns that into
            // IllegalStateException, which is reported too.
            return checkNotNull(decoded)
        } catch (e: Exception) {
            val breadcrumb = BreadcrumbFactory.createBreadcrumb(
                JsonDecodingErrorLog.Companion,
                apiResponse.requestUrl.i
            )
            // Every failure is reported at ERROR with a breadcrumb carrying the request URL, then
            // rethrown to the caller.
            SentryReporter.report(breadcrumb, SentryLevel.ERROR, "GarageResponse", apiResponse, breadcrumb, e)
            throw e
        }
    }
}
