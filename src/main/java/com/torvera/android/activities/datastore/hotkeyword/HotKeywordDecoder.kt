package com.torvera.android.activities.datastore.hotkeyword

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.BreadcrumbFactory
import com.torvera.android.activities.models.SentryReporter
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.garage.response.GarageResponse
import com.squareup.moshi.adapter
import io.sentry.SentryLevel
import timber.log.Timber
import io.reactivex.functions.Function

/**
 * Decodes a response body into a list of [HotKeyword], reporting decoding failures with a breadcrumb.
 */
object HotKeywordDecoder : Function<GarageResponse, List<HotKeyword>> {
    override fun apply(apiResponse: GarageResponse): List<HotKeyword> {
        try {
            val body = apiResponse.body
            val decoded = try {
                moshi.adapter<List<HotKeyword>>().fromJson(body)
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
            val breadcrumb = BreadcrumbFactory.create(
                JsonDecodingErrorLog.Companion,
                apiResponse.requestUrl.toString()
            )
            // Every failure is reported at ERROR with a breadcrumb carrying the request URL, then
            // rethrown to the caller.
            SentryReporter.report(breadcrumb, SentryLevel.ERROR, "GarageResponse", apiResponse, breadcrumb, e)
            throw e
        }
    }
}
