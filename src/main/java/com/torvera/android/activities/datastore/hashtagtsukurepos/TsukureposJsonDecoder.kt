/*
 * Decodes a response body into HashtagTsukurepos with Moshi and serves as the Rx map step for the
 * plain listing request. Any parse failure or null result is logged, reported to Sentry with a
 * breadcrumb naming the request URL, and rethrown so the Single fails.
 */
package com.torvera.android.activities.datastore.hashtagtsukurepos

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

object TsukureposJsonDecoder : Function<GarageResponse, HashtagTsukurepos> {
    override fun apply(response: GarageResponse): HashtagTsukurepos {
        try {
            val body = response.body
            val tsukurepos = try {
                val jsonAdapter: JsonAdapter<HashtagTsukurepos> =
                    moshi.adapter(HashtagTsukurepos::class.java)
                jsonAdapter.fromJson(body)
            } catch (e: Exception) {
                Timber.e(e)
                // Rethrowing here lets the outer catch also send the Sentry report, not just the
                // Timber log.
                throw e
            }
            // A JSON null body parses to null, and checkNotNull turns that into
            // IllegalStateException, which is reported the same way as a parse failure.
            return checkNotNull(tsukurepos)
        } catch (e: Exception) {
            // Record the failed request as a Sentry breadcrumb before rethrowing
            val breadcrumb: Breadcrumb = BreadcrumbFactory.create(JsonDecodingErrorLog.Companion, response.requestUrl.toString())
            SentryReporter.report(breadcrumb, SentryLevel.ERROR, "GarageResponse", response, breadcrumb, e)
            throw e
        }
    }
}
