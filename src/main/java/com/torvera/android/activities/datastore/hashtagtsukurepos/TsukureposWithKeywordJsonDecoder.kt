/*
 * Decodes keyword-search responses into HashtagTsukurepos with Moshi, working the same way as the
 * plain listing decoder. Parse failures and null results are logged, reported to Sentry with a
 * breadcrumb holding the request URL, and rethrown, so the search Single fails instead of emitting
 * a value.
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

object TsukureposWithKeywordJsonDecoder : Function<GarageResponse, HashtagTsukurepos> {
    override fun apply(response: GarageResponse): HashtagTsukurepos {
        try {
            val body = response.body
            val tsukurepos = try {
                // The adapter comes from the shared moshi instance on each call and is not held by
                // this object.
                val jsonAdapter: JsonAdapter<HashtagTsukurepos> =
                    moshi.adapter(HashtagTsukurepos::class.java)
                jsonAdapter.fromJson(body)
            } catch (e: Exception) {
                Timber.e(e)
                // Rethrown after Timber.e so the outer catch still records the breadcrumb.
                throw e
            }
            // fromJson yields null for a JSON null body, and checkNotNull turns that into
            // IllegalStateException, which the outer catch reports and rethrows.
            return checkNotNull(tsukurepos)
        } catch (e: Exception) {
            // Record the failed request as a Sentry breadcrumb before rethrowing
            val breadcrumb: Breadcrumb = BreadcrumbFactory.create(JsonDecodingErrorLog.Companion, response.requestUrl.toString())
            SentryReporter.report(breadcrumb, SentryLevel.ERROR, "GarageResponse", response, breadcrumb, e)
            throw e
        }
    }
}
