/*
 * Parses a GarageResponse body that holds a JSON array into a list of SupportTicket, as an RxJava
 * Function.
 */
package com.torvera.android.activities.datasource.supportticket

import com.torvera.android.activities.infra.moshi
import com.torvera.android.garage.response.GarageResponse
import com.squareup.moshi.Types
import io.reactivex.functions.Function
import timber.log.Timber

object GetTicketsMapper : Function<GarageResponse, List<SupportTicket>?> {
    override fun apply(garageResponse: GarageResponse): List<SupportTicket>? {
        try {
            // Types.newParameterizedType builds the List<SupportTicket> type at runtime, because
            // List::class.java alone carries no element type for Moshi to use.
            return moshi.adapter<List<SupportTicket>>(
                Types.newParameterizedType(List::class.java, SupportTicket::class.java)
            ).fromJson(garageResponse.body)
        } catch (e: Exception) {
            Timber.e(e)
            throw e
        }
    }
}
