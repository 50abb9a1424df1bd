/*
 * Parses a GarageResponse body into a SupportTicket in the same way as GetTicketMapper, as an
 * RxJava Function.
 */
package com.torvera.android.activities.datasource.supportticket

import com.torvera.android.activities.infra.moshi
import com.torvera.android.garage.response.GarageResponse
import io.reactivex.functions.Function
import timber.log.Timber

object PostTicketMapper : Function<GarageResponse, SupportTicket?> {
    override fun apply(garageResponse: GarageResponse): SupportTicket? {
        try {
            return moshi.adapter(SupportTicket::class.java).fromJson(garageResponse.body)
        } catch (e: Exception) {
            // Logs the failure, then rethrows it so the caller's error path still runs.
            Timber.e(e)
            throw e
        }
    }
}
