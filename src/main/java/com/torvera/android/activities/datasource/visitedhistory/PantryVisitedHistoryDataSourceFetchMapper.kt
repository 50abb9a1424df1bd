/*
 * An RxJava Function that parses a GarageResponse body as a JSON array of VisitedHistoryResponse,
 * using the shared moshi instance. Any parsing failure is logged and then rethrown.
 */
package com.torvera.android.activities.datasource.visitedhistory

import com.torvera.android.activities.infra.moshi
import com.torvera.android.garage.response.GarageResponse
import com.squareup.moshi.Types
import io.reactivex.functions.Function
import timber.log.Timber

object PantryVisitedHistoryDataSourceFetchMapper : Function<GarageResponse, List<VisitedHistoryResponse>?> {
    override fun apply(garageResponse: GarageResponse): List<VisitedHistoryResponse>? {
        val body = garageResponse.body
        return try {
            // A parameterized List<VisitedHistoryResponse> type is built because List::class alone
            // loses the element type to erasure.
            val type = Types.newParameterizedType(List::class.java, VisitedHistoryResponse::class.java)
            val adapter = moshi.adapter<List<VisitedHistoryResponse>>(type)
            // The result can be null, for example when the body is the JSON literal null, which is
            // why the return type is nullable.
            adapter.fromJson(body)
        } catch (e: Exception) {
            // The exception is rethrown after Timber.e, so callers still see the failure.
            Timber.e(e)
            throw e
        }
    }
}
