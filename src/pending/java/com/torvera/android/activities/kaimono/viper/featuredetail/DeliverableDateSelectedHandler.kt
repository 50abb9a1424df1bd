/*
 * Logs a tap on a deliverable calendar date with the date, station code and source
 * "KaimonoFeatureDetail", then notifies the caller.
 */
package com.torvera.android.activities.kaimono.viper.featuredetail

import com.torvera.android.activities.puree.daifuku.logs.category.KaimonoLog
import com.torvera.android.activities.puree.daifuku.logs.send
import java.time.LocalDate

internal class DeliverableDateSelectedHandler(
    private val onDeliverableDateSelected: (martStationCode: Long) -> Unit
) : (Long, LocalDate) -> Unit {
    override fun invoke(martStationCode: Long, deliveryDate: LocalDate) {
        send(
            KaimonoLog.tapDeliveryCalendar(
                deliveryDate = deliveryDate,
                martStationCode = martStationCode,
                source = "KaimonoFeatureDetail",
            )
        )
        // Only the station code is forwarded; the delivery date reaches the log but not the
        // callback.
        onDeliverableDateSelected(martStationCode)
    }
}
