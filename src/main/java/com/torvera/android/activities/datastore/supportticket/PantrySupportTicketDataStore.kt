/*
 * Fetches and creates support tickets through PantryApiClient and decodes each JSON response body
 * with the shared moshi instance. All three methods run the same two-level error handling inside
 * map. The inner catch logs a decoding failure as a warning and rethrows. The outer catch sends a
 * JsonDecodingErrorLog with the request URL, logs the body as an error and rethrows, so the Single
 * fails. No state is kept between calls.
 */
package com.torvera.android.activities.datastore.supportticket

import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.squareup.moshi.adapter
import timber.log.Timber
import io.reactivex.Single
import javax.inject.Inject

class PantrySupportTicketDataStore @Inject constructor(
    private val apiClient: PantryApiClient,
) : SupportTicketDataStore {
    override fun getTicket(ticketId: Long): Single<SupportTicket> {
        // Unlike the field list in getTickets, this one includes comments.
        val field = PantryField().apply {
            field(
                "id",
                "subject",
                "description",
                "created_at",
                "updated_at",
                "read_at",
                "comments"
            )
        }.stringValue
        return apiClient.get("/v1/users/{loginUserId}/support_tickets/$ticketId", field)
            .map { response ->
                try {
                    val body = response.body
                    val decoded = try {
                        moshi.adapter<SupportTicket?>().fromJson(body)
                    } catch (exception: Exception) {
                        // A parse failure is logged twice: once as a warning here and once as an
                        // error below.
                        Timber.w(exception)
                        throw exception
                    }
                    // A body that is the JSON literal null decodes to null, and checkNotNull turns
                    // that into an IllegalStateException, which the outer catch reports like a
                    // parse error.
                    checkNotNull(decoded)
                } catch (exception: Exception) {
                    // This catch runs for parse failures and for the null check alike, so each
                    // failure inside map is reported once and then rethrown, making the Single
                    // emit onError.
                    send(JsonDecodingErrorLog.raiseError(response.requestUrl.toString()))
                    Timber.e(exception, response.body)
                    throw exception
                }
            }
    }

    override fun getTickets(): Single<List<SupportTicket>> {
        val field = PantryField().apply {
            field(
                "id",
                "subject",
                "description",
                "created_at",
                "updated_at",
                "read_at"
            )
        }.stringValue
        // The body is expected to be a top-level JSON array of tickets; an empty array yields an
        // empty list, not an error.
        return apiClient.get("/v1/users/{loginUserId}/support_tickets", field)
            .map { response ->
                try {
                    val body = response.body
                    val decoded = try {
                        moshi.adapter<List<SupportTicket>?>().fromJson(body)
                    } catch (exception: Exception) {
                        Timber.w(exception)
                        throw exception
                    }
                    checkNotNull(decoded)
                } catch (exception: Exception) {
                    send(JsonDecodingErrorLog.raiseError(response.requestUrl.toString()))
                    Timber.e(exception, response.body)
                    throw exception
                }
            }
    }

    override fun postTicket(supportTicketDraft: SupportTicketDraft): Single<SupportTicket> {
        return apiClient.post(
            "/v1/users/{loginUserId}/support_tickets",
            body = moshi.adapter<SupportTicketDraft>().toJson(supportTicketDraft)
        )
            .map { response ->
                try {
                    val body = response.body
                    val decoded = try {
                        moshi.adapter<SupportTicket?>().fromJson(body)
                    } catch (exception: Exception) {
                        Timber.w(exception)
                        throw exception
                    }
                    checkNotNull(decoded)
                } catch (exception: Exception) {
                    send(JsonDecodingErrorLog.raiseError(response.requestUrl.toString()))
                    Timber.e(exception, response.body)
                    throw exception
                }
            }
    }
}
