package com.torvera.android.activities.datasource.visitedhistory

import com.torvera.android.activities.infra.moshi
import com.torvera.android.garage.response.GarageResponse
import o1.j.e.g1.p.j
import q1.a.c0.g
import z1.a.a

/**
 * Parses a GarageResponse body into a list of VisitedHistoryResponse, which may be null.
 */
object PantryVisitedHistoryDataSourceFetchMapper : g<GarageResponse, List<VisitedHistoryResponse>?> {
    override fun apply(garageResponse: GarageResponse): List<VisitedHistoryResponse>? {
        val body = garageResponse.body
        return try {
            val type = j.F0(List::class.java, VisitedHistoryResponse::class.java)
            val adapter = moshi.b<List<VisitedHistoryResponse>>(type)
            adapter.fromJson(body)
        } catch (e: Exception) {
            // The exception is rethrown after a.d.e, so callers still see the failure.
            a.d.e(e)
            throw e
        }
    }
}
