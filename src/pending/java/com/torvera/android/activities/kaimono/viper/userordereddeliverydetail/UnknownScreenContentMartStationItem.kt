/*
 * Shows the delivery's mart station as one list item, passing the station click callback straight
 * to MartStationSection.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

import com.torvera.android.activities.kaimono.viper.userordereddeliverydetail.KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery
import x.g_2

internal class UnknownScreenContentMartStationItem(
    private val userOrderedDelivery: UserOrderedDelivery,
    private val onClickMartStation: (Long) -> Unit,
    private val dirty: Int
) : (g_2, g0.g_2, Int) -> Unit {

    override fun invoke(item: g_2, composer: g0.g_2, changed: Int) {
        // Skips the item when its inputs are unchanged and the composer may skip
        if ((changed and 81) != 16 || !composer.j()) {
            // dirty shr 6 and 112 moves bits 10 to 12 of dirty down to bits 4 to 6; for dirty =
            // 1024 this gives 16.
            MartStationSection(userOrderedDelivery.martStation, onClickMartStation, composer, ((dirty shr 6) and 112))
        } else {
            composer.H()
        }
    }
}
