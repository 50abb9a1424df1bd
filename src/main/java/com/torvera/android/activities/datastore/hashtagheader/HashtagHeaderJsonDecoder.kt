/*
 * Turns a response body into a Header with Moshi and serves as an Rx map function. On any failure
 * it logs the error, reports it to Sentry with a breadcrumb carrying the request URL, and
 * rethrows, so the surrounding Single ends in error rather than emitting a value.
 */
package com.torvera.android.activities.datastore.hashtagheader

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.BreadcrumbFactory
import com.torvera.android.activities.models.SentryReporter
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.garage.response.GarageResponse
import com.squareup.moshi.JsonAdapter
import io.sentry.Breadcrumb
import io.sentry.SentryLevel
import io.reactivex.functions.Function
import timber.log.Timber

object HashtagHeaderJsonDecoder : Function<GarageResponse, Header> {
    override fun apply(it: GarageResponse): Header {
        try {
            val body = it.body
            val header = try {
                // The adapter is looked up from the shared moshi instance on every call instead of
                // being cached here.
                val jsonAdapter: JsonAdapter<Header> = moshi.adapter(Header::class.java)
                jsonAdapter.fromJson(body)
            } catch (e: Exception) {
                Timber.e(e)
                // Rethrown after Timber.e so the outer catch still records the breadcrumb.
                throw e
            }
            // fromJson returns null for a JSON null body, and checkNotNull then throws
            // IllegalStateException, which the outer catch reports like a parse error.
            return checkNotNull(header)
        } catch (e: Exception) {
            // Record the failed request as a Sentry breadcrumb before rethrowing
            val breadcrumb: Breadcrumb = BreadcrumbFactory.create(JsonDecodingErrorLog.Companion, it.requestUrl.toString())
            SentryReporter.report(breadcrumb, SentryLevel.ERROR, "GarageResponse", it, breadcrumb, e)
            throw e
        }
    }
}
