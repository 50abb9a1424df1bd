/*
 * Exposes onOrderDetailPageRequested of a bound ViewModel as a callback that takes a Long.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

internal class KaimonUserOrderedDeliveryDetailScreenRef16(
    receiver: Any?
) : kotlin.jvm.internal.FunctionReference(1, receiver, KaimonoUserOrderedDeliveryDetailContract.ViewModel::class.java, "onOrderDetailPageRequested", "onOrderDetailPageRequested(J)V", 0), kotlin.jvm.functions.Function1<Long, kotlin.Unit> {
    override fun invoke(p1: Long) {
        // The stored receiver is cast on every call, so a receiver of another type fails here, not
        // at construction.
        val receiver = this.receiver as KaimonoUserOrderedDeliveryDetailContract.ViewModel
        receiver.onOrderDetailPageRequested(p1);
    }
}
