/*
 * Exposes acceptOrderItem of a bound ViewModel as a callback that takes a Long.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

internal class KaimonUserOrderedDeliveryDetailScreenRef6(
    receiver: Any?
) : kotlin.jvm.internal.FunctionReference(1, receiver, KaimonoUserOrderedDeliveryDetailContract.ViewModel::class.java, "acceptOrderItem", "acceptOrderItem(J)V", 0), kotlin.jvm.functions.Function1<Long, kotlin.Unit> {
    override fun invoke(p1: Long) {
        // The stored receiver is cast on each call, so a receiver of the wrong type fails only
        // when the callback fires.
        val receiver = this.receiver as KaimonoUserOrderedDeliveryDetailContract.ViewModel
        receiver.acceptOrderItem(p1);
    }
}
