/*
 * Shows the ready screen's order section. It gets the delivery's startedAt, its order list and
 * both click callbacks, all passed through unchanged.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class ReadyScreenOrderItem(
    private val userOrderedDelivery: KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery,
    private val onClickOrder: (Long) -> Unit,
    private val onClickCopyOrderCode: (String) -> Unit,
) {

    @Composable
    fun invoke(lazyItemScope: LazyItemScope) {
        // These are the same four values the preparing screen passes by position, so both screens
        // show orders from the same data.
        OrderSection(
            startedAt = userOrderedDelivery.delivery.startedAt,
            orders = userOrderedDelivery.orders,
            onClickOrder = onClickOrder,
            onClickCopyOrderCode = onClickCopyOrderCode,
        )
    }
}
