/*
 * Handles a tap on a deliverable calendar date. It logs the date with its calendar id and the
 * screen name, then forwards only the calendar id and drops the date.
 */
package com.torvera.android.activities.kaimono.viper.top

import com.torvera.android.activities.puree.daifuku.logs.category.KaimonoLog
import com.torvera.android.activities.puree.daifuku.logs.send
import java.time.LocalDate

internal class TapDeliverableDate(private val onTapDeliverableDate: (deliveryCalendarId: Long) -> Unit) :
    (Long, LocalDate) -> Unit {

    override fun invoke(
        deliveryCalendarId: Long,
        deliveryDate: LocalDate
    ) {
        KaimonoLog.tapDeliveryCalendar(
            deliveryDate,
            deliveryCalendarId,
            "KaimonoTop"
        ).send()
        onTapDeliverableDate(deliveryCalendarId)
    }
}
