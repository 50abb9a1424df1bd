/*
 * Logs a tap on an undeliverable calendar date with no station code, then passes the date on to
 * the callback.
 */
package com.torvera.android.activities.kaimono.viper.featuredetail

import com.torvera.android.activities.puree.daifuku.logs.category.KaimonoLog
import com.torvera.android.activities.puree.daifuku.logs.send
import java.time.LocalDate

internal class UndeliverableDateSelectedHandler(
    private val onUndeliverableDateSelected: (deliveryDate: LocalDate) -> Unit
) : (LocalDate) -> Unit {
    override fun invoke(deliveryDate: LocalDate) {
        // The null martStationCode sets these taps apart from deliverable ones, which send the
        // same log with a code.
        send(
            KaimonoLog.tapDeliveryCalendar(
                deliveryDate = deliveryDate,
                martStationCode = null,
                source = "KaimonoFeatureDetail",
            )
        )
        onUndeliverableDateSelected(deliveryDate)
    }
}
