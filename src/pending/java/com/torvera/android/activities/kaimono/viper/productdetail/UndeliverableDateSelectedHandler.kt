/*
 * Wraps a callback for taps on undeliverable dates: each tap sends a KaimonoLog delivery-calendar
 * tap event with the date and a null id, then forwards the date.
 */
package com.torvera.android.activities.kaimono.viper.productdetail

import com.torvera.android.activities.puree.daifuku.logs.category.KaimonoLog
import com.torvera.android.activities.puree.daifuku.logs.send
import java.time.LocalDate

internal class UndeliverableDateSelectedHandler(
    private val onUndeliverableDateSelected: (LocalDate) -> Unit
) : (LocalDate) -> Unit {
    override fun invoke(deliveryDate: LocalDate) {
        KaimonoLog.tapDeliveryCalendar(deliveryDate, null, "KaimonoProductDetail").send()
        onUndeliverableDateSelected(deliveryDate)
    }
}
