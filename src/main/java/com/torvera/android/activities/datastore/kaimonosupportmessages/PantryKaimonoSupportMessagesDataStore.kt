/*
 * Fetches support messages from the `/v3/mart/support_messages` endpoint and decodes the response
 * body with the shared `moshi` instance. Each of the three methods makes the same kind of request,
 * waits for it, and decodes it. They differ only in the query parameters and in the type they
 * decode. If decoding fails, the exception is logged with Timber, reported to Sentry at ERROR
 * level with a breadcrumb built from the request URL, and then rethrown to the caller.
 */
package com.torvera.android.activities.datastore.kaimonosupportmessages

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.BreadcrumbFactory
import com.torvera.android.activities.models.SentryReporter
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.garage.request.QueryParams
import com.torvera.android.moshicorn.generated.Fields
import com.squareup.moshi.adapter
import io.sentry.SentryLevel
import kotlinx.coroutines.rx2.await
import timber.log.Timber
import javax.inject.Inject

class PantryKaimonoSupportMessagesDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : KaimonoSupportMessagesDataStore {
    override suspend fun fetchAndCheckSupportMessages(): List<SummarySupportMessage> {
        val params = QueryParams()
        // This query parameter is the only thing that sets this request apart from the one in
        // `fetchSupportMessages`.
        params.put("with_checked", "1")
        // `await` suspends until the Rx request completes, and this call sits outside the try
        // block. A failure in the request itself therefore reaches the caller without being
        // reported to Sentry.
        val response = apiClient.get(
            "/v3/mart/support_messages",
            Fields.getValue(SummarySupportMessage::class.java),
            params
        ).await()
        try {
            val body = response.body
            val result = try {
                moshi.adapter<List<SummarySupportMessage>>().fromJson(body)
            } catch (e: Exception) {
                // This inner catch only logs the exception and rethrows it. The outer catch still
                // sees the same exception and reports it.
                Timber.e(e)
                throw e
            }
            // `checkNotNull` turns a null decode result into an `IllegalStateException`, and the
            // outer catch reports that too.
            return checkNotNull(result)
        } catch (e: Exception) {
            // Record the failed decoding together with the request URL
            val breadcrumb = BreadcrumbFactory.create(JsonDecodingErrorLog.Companion, response.requestUrl.toString())
            // The report carries the response and the caught exception, so a decoding failure can
            // be traced to the request that caused it.
            SentryReporter.report(breadcrumb, SentryLevel.ERROR, "GarageResponse", response, breadcrumb, e)
            // The exception is rethrown after reporting, so the caller still receives the failure
            // and no empty list is returned.
            throw e
        }
    }

    override suspend fun fetchSupportMessages(): List<SummarySupportMessage> {
        val response = apiClient.get(
            "/v3/mart/support_messages",
            Fields.getValue(SummarySupportMessage::class.java)
        ).await()
        try {
            val body = response.body
            val result = try {
                moshi.adapter<List<SummarySupportMessage>>().fromJson(body)
            } catch (e: Exception) {
                Timber.e(e)
                throw e
            }
            return checkNotNull(result)
        } catch (e: Exception) {
            val breadcrumb = BreadcrumbFactory.create(JsonDecodingErrorLog.Companion, response.requestUrl.toString())
            SentryReporter.report(breadcrumb, SentryLevel.ERROR, "GarageResponse", response, breadcrumb, e)
            throw e
        }
    }

    /**
     * The id goes straight into the path, and the response is decoded as one
     * `DetailedSupportMessage` rather than as a list.
     */
    override suspend fun fetchSupportMessage(id: Long): DetailedSupportMessage {
        val response = apiClient.get(
            "/v3/mart/support_messages/$id",
            Fields.getValue(DetailedSupportMessage::class.java)
        ).await()
        try {
            val body = response.body
            val result = try {
                moshi.adapter<DetailedSupportMessage>().fromJson(body)
            } catch (e: Exception) {
                Timber.e(e)
                throw e
            }
            return checkNotNull(result)
        } catch (e: Exception) {
            val breadcrumb = BreadcrumbFactory.create(JsonDecodingErrorLog.Companion, response.requestUrl.toString())
            SentryReporter.report(breadcrumb, SentryLevel.ERROR, "GarageResponse", response, breadcrumb, e)
            throw e
        }
    }
}
