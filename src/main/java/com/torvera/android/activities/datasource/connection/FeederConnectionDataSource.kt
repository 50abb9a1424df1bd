/*
 * Fetches the connection between two users from the feeder endpoint. Both ids go out as decimal
 * query parameters, and the response body is parsed with the shared Moshi instance into a
 * Connection.
 */
package com.torvera.android.activities.datasource.connection

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.garage.request.QueryParams
import java.util.Objects
import javax.inject.Inject
import io.reactivex.Single
import timber.log.Timber

class FeederConnectionDataSource @Inject constructor(
        private val apiClient: PantryApiClient
) : ConnectionDataSource {

    override fun getConnection(sourceUserId: Long, targetUserId: Long): Single<Connection> {
        val params = QueryParams().apply {
            put("source_user_id", sourceUserId.toString())
            put("target_user_id", targetUserId.toString())
        }
        return apiClient.get("/v1/feeder/connection", queryParams = params)
                .map {
                    val responseBody = it.body
                    // Log the parse failure before passing it on
                    val connection = try {
                        moshi.adapter(Connection::class.java).fromJson(responseBody)
                    } catch (e: Exception) {
                        // Any parse exception is logged and then rethrown, so inside map it
                        // reaches the subscriber as the Single's error.
                        Timber.e(e)
                        throw e
                    }
                    // If parsing yields null, this throws NullPointerException, which also fails
                    // the Single.
                    return@map Objects.requireNonNull(connection, "Response body is null")
                }
    }
}
