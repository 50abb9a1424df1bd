/*
 * Exposes onMartStationDetailPageRequested of a bound ViewModel as a callback that takes a Long.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

internal class KaimonUserOrderedDeliveryDetailScreenRef2(
    receiver: Any?
) : kotlin.jvm.internal.FunctionReference(1, receiver, KaimonoUserOrderedDeliveryDetailContract.ViewModel::class.java, "onMartStationDetailPageRequested", "onMartStationDetailPageRequested(J)V", 0), kotlin.jvm.functions.Function1<Long, kotlin.Unit> {
    override fun invoke(p1: Long) {
        // Casts the stored receiver on each call; a receiver that is not the contract's ViewModel
        // throws ClassCastException here.
        val receiver = this.receiver as KaimonoUserOrderedDeliveryDetailContract.ViewModel
        receiver.onMartStationDetailPageRequested(p1);
    }
}
