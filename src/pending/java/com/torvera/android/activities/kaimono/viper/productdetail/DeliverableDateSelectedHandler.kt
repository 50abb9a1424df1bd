/*
 * Wraps a callback for taps on deliverable dates: each tap first sends a KaimonoLog
 * delivery-calendar tap event carrying the date and id, then forwards only the id.
 */
package com.torvera.android.activities.kaimono.viper.productdetail

import com.torvera.android.activities.puree.daifuku.logs.category.KaimonoLog
import com.torvera.android.activities.puree.daifuku.logs.send
import java.time.LocalDate

internal class DeliverableDateSelectedHandler(
    private val onDeliverableDateSelected: (Long) -> Unit
) : (Long, LocalDate) -> Unit {
    override fun invoke(id: Long, deliveryDate: LocalDate) {
        KaimonoLog.tapDeliveryCalendar(deliveryDate, id, "KaimonoProductDetail").send()
        onDeliverableDateSelected(id)
    }
}
