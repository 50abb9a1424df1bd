/*
 * Exposes onOrderDetailPageRequested of a bound ViewModel as a callback that takes a Long.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

internal class KaimonUserOrderedDeliveryDetailScreenRef5(
    receiver: Any?
) : kotlin.jvm.internal.FunctionReference(1, receiver, KaimonoUserOrderedDeliveryDetailContract.ViewModel::class.java, "onOrderDetailPageRequested", "onOrderDetailPageRequested(J)V", 0), kotlin.jvm.functions.Function1<Long, kotlin.Unit> {
    override fun invoke(p1: Long) {
        val receiver = this.receiver as KaimonoUserOrderedDeliveryDetailContract.ViewModel
        // The order identifier reaches the ViewModel unchanged; this wrapper does no checks or
        // conversion beyond unboxing.
        receiver.onOrderDetailPageRequested(p1);
    }
}
