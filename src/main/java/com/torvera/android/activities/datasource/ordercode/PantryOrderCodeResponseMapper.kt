/*
 * Parses a GarageResponse body into OrderCodes with the shared Moshi instance, logging any parse
 * failure before rethrowing it.
 */
package com.torvera.android.activities.datasource.ordercode

import com.torvera.android.activities.infra.moshi
import com.torvera.android.garage.response.GarageResponse
import io.reactivex.functions.Function
import timber.log.Timber

object PantryOrderCodeResponseMapper : Function<GarageResponse, OrderCodes> {
    override fun apply(garageResponse: GarageResponse): OrderCodes {
        val orderCodes = try {
            moshi.adapter(OrderCodes::class.java)
                .fromJson(garageResponse.body)
        } catch (e: Exception) {
            Timber.e(e)
            throw e
        }
        // Moshi returns null for a JSON null body, so checkNotNull turns that into an
        // IllegalStateException instead of returning null.
        return checkNotNull(orderCodes)
    }
}
