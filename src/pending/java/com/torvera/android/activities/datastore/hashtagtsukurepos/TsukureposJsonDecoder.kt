package com.torvera.android.activities.datastore.hashtagtsukurepos

import cb.d_2
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.garage.response.GarageResponse
import com.squareup.moshi.JsonAdapter
import e1.c_2
import fw.b0_2
import fy.a_2
import io.sentry.Breadcrumb
import io.sentry.SentryLevel
import n7.b_2
import ru.g_2

/**
 * Parses a response body into HashtagTsukurepos; every failure, including a null result, is
 * recorded and rethrown, never swallowed.
 */
object TsukureposJsonDecoder : g_2<GarageResponse, HashtagTsukurepos> {
    override fun apply(response: GarageResponse): HashtagTsukurepos {
        try {
            val body = response.body
            val tsukurepos = try {
                val jsonAdapter: JsonAdapter<HashtagTsukurepos> =
                    c_2.b(moshi, b0_2.b(HashtagTsukurepos::class.java))
                jsonAdapter.fromJson(body)
            } catch (e: Exception) {
                a_2.a.e(e)
                throw e
            }
            // fromJson returns null for a JSON null body; checkNotNull turns that into an
            // exception the outer catch records.
            return checkNotNull(tsukurepos)
        } catch (e: Exception) {
            // Record the failed request as a Sentry breadcrumb before rethrowing
            val breadcrumb: Breadcrumb = d_2.a(JsonDecodingErrorLog.Companion, response.requestUrl.j)
            b_2.b(breadcrumb, SentryLevel.ERROR, "GarageResponse", response, breadcrumb, e)
            throw e
        }
    }
}
