/*
 * Renders the orders and the delivery start time as one list item, passing the order click and
 * copy-code callbacks on to OrderSection.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

import com.torvera.android.activities.kaimono.viper.userordereddeliverydetail.KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery
import x.g_2

internal class UnknownScreenContentOrderItem(
    private val userOrderedDelivery: UserOrderedDelivery,
    private val onClickOrder: (Long) -> Unit,
    private val onClickCopyOrderCode: (String) -> Unit,
    private val dirty: Int
) : (g_2, g0.g_2, Int) -> Unit {

    override fun invoke(item: g_2, composer: g0.g_2, changed: Int) {
        if ((changed and 81) != 16 || !composer.j()) {
            // The flags move bits 4 to 9 of dirty up three places and always set 72; dirty = 0
            // gives 72, and dirty = 16 gives 128 or 72 = 200.
            OrderSection(
                userOrderedDelivery.delivery.startedAt,
                userOrderedDelivery.orders,
                onClickOrder,
                onClickCopyOrderCode,
                composer,
                (((dirty shl 3) and 896) or 72) or ((dirty shl 3) and 7168)
            )
        } else {
            composer.H()
        }
    }
}
