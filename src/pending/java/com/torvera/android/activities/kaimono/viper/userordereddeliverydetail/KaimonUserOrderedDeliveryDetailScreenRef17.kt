/*
 * Exposes onMartStationDetailPageRequested of a bound ViewModel as a callback that takes a Long.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

internal class KaimonUserOrderedDeliveryDetailScreenRef17(
    receiver: Any?
) : kotlin.jvm.internal.FunctionReference(1, receiver, KaimonoUserOrderedDeliveryDetailContract.ViewModel::class.java, "onMartStationDetailPageRequested", "onMartStationDetailPageRequested(J)V", 0), kotlin.jvm.functions.Function1<Long, kotlin.Unit> {
    /**
     * The boxed Long argument is unboxed to the primitive that the ViewModel method takes,
     * matching its (J)V signature.
     */
    override fun invoke(p1: Long) {
        val receiver = this.receiver as KaimonoUserOrderedDeliveryDetailContract.ViewModel
        receiver.onMartStationDetailPageRequested(p1);
    }
}
