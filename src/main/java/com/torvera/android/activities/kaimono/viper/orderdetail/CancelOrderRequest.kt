/*
 * Adapts the view model's cancel-order handler into a one-argument function that takes the whole
 * order.
 */
package com.torvera.android.activities.kaimono.viper.orderdetail

import kotlin.jvm.functions.Function1

private class CancelOrderRequest(
    private val receiver: KaimonoOrderDetailContract.ViewModel
) : Function1<KaimonoOrderDetailContract.Order, Unit> {
    override fun invoke(orderCode: KaimonoOrderDetailContract.Order) {
        // Forwards the order unchanged, with no logging or checks here.
        receiver.onCancelOrderRequested(orderCode)
    }
}
