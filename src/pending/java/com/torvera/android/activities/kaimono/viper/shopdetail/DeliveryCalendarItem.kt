/*
 * Renders the shop's delivery calendar as a list item and routes each tap by whether that date can
 * be delivered.
 */
package com.torvera.android.activities.kaimono.viper.shopdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.torvera.android.activities.puree.daifuku.logs.category.KaimonoLog
import com.torvera.android.activities.puree.daifuku.logs.send
import java.time.LocalDate

private class DeliveryCalendarItem(
    private val shop: KaimonoShopDetailContract.Shop,
    private val onDeliverableCalendarClicked: (Long) -> Unit,
    private val onUndeliverableCalendarClicked: (LocalDate) -> Unit
) {

    @Composable
    fun invoke(item: LazyItemScope) {
        val deliveryCalendarComponents = shop.deliveryCalendarComponents
        // Both handlers log the same calendar-tap event before forwarding. A deliverable tap logs
        // the date with its id and forwards only the id. An undeliverable tap logs a null id and
        // forwards the date itself.
        DeliverableDateCalendarSection(
            deliveryCalendarComponents = deliveryCalendarComponents,
            onDeliverableCalendarClicked = { deliveryDateId, deliveryDate ->
                send(KaimonoLog.tapDeliveryCalendar(deliveryDate, deliveryDateId, "KaimonoShopDetail"))
                onDeliverableCalendarClicked(deliveryDateId)
            },
            onUndeliverableCalendarClicked = { deliveryDate ->
                send(KaimonoLog.tapDeliveryCalendar(deliveryDate, null, "KaimonoShopDetail"))
                onUndeliverableCalendarClicked(deliveryDate)
            }
        )
    }
}
