/*
 * Shows the delivery's available pickup schedules as one list item of the unknown-state screen;
 * the only field it holds is the delivery.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

import com.torvera.android.activities.kaimono.viper.userordereddeliverydetail.KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery
import x.g_2

internal class UnknownScreenContentSchedulesItem(
    private val userOrderedDelivery: UserOrderedDelivery
) : (g_2, g0.g_2, Int) -> Unit {

    override fun invoke(item: g_2, composer: g0.g_2, changed: Int) {
        if ((changed and 81) != 16 || !composer.j()) {
            // The last argument is a fixed 8, not bits derived from dirty, since this item is
            // given no dirty value.
            AvailableSchedulesSection(userOrderedDelivery.delivery.availablePickupSchedules, composer, 8)
        } else {
            composer.H()
        }
    }
}
