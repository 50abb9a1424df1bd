/*
 * Logs a tap on an undeliverable calendar date and forwards both the date and the mart station
 * name to the callback.
 */
package com.torvera.android.activities.kaimono.viper.top

import com.torvera.android.activities.puree.daifuku.logs.category.KaimonoLog
import com.torvera.android.activities.puree.daifuku.logs.send
import java.time.LocalDate

internal class TapUndeliverableDate(private val onTapUndeliverableDate: (deliveryDate: LocalDate, martStationName: String) -> Unit) :
    (LocalDate, String) -> Unit {

    override fun invoke(
        deliveryDate: LocalDate,
        martStationName: String
    ) {
        // This path has no calendar id, so null goes in the slot where the deliverable-date
        // handler logs one.
        KaimonoLog.tapDeliveryCalendar(
            deliveryDate,
            null,
            "KaimonoTop"
        ).send()
        onTapUndeliverableDate(deliveryDate, martStationName)
    }
}
