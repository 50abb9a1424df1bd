package com.torvera.android.activities.datastore.hashtagheader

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

object HashtagHeaderJsonDecoder : g_2<GarageResponse, Header> {
    override fun apply(it: GarageResponse): Header {
        try {
            val body = it.body
            val header = try {
                val jsonAdapter: JsonAdapter<Header> = c_2.b(moshi, b0_2.b(Header::class.java))
                jsonAdapter.fromJson(body)
            } catch (e: Exception) {
                a_2.a.e(e)
                // Rethrown after a_2.a.e so the outer catch still records the breadcrumb.
                throw e
            }
            // fromJson returns null for a JSON null body; checkNotNull turns that into an
            // IllegalStateException, which the outer catch also records.
            return checkNotNull(header)
        } catch (e: Exception) {
            // Record the failed request as a Sentry breadcrumb before rethrowing
            val breadcrumb: Breadcrumb = d_2.a(JsonDecodingErrorLog.Companion, it.requestUrl.j)
            b_2.b(breadcrumb, SentryLevel.ERROR, "GarageResponse", it, breadcrumb, e)
            throw e
        }
    }
}
