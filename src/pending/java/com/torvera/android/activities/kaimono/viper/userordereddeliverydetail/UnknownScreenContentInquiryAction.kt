/*
 * Click handler that forwards an order code from the delivery to the inquiry callback.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

import bn.s_2
import com.torvera.android.activities.kaimono.viper.userordereddeliverydetail.KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery

internal class UnknownScreenContentInquiryAction(
    private val userOrderedDelivery: UserOrderedDelivery,
    private val onClickInquiry: (String) -> Unit
) : () -> Unit {

    override fun invoke() {
        // Nothing is sent if s_2.B0 returns null or if its result has no code, so onClickInquiry
        // never receives null.
        s_2.B0(userOrderedDelivery.orders)?.let { order ->
            order.code?.let(onClickInquiry)
        }
    }
}
