/*
 * Exposes onMartStationDetailPageRequested of a bound ViewModel as a callback that takes a Long.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

internal class KaimonUserOrderedDeliveryDetailScreenRef8(
    receiver: Any?
) : kotlin.jvm.internal.FunctionReference(1, receiver, KaimonoUserOrderedDeliveryDetailContract.ViewModel::class.java, "onMartStationDetailPageRequested", "onMartStationDetailPageRequested(J)V", 0), kotlin.jvm.functions.Function1<Long, kotlin.Unit> {
    override fun invoke(p1: Long) {
        // The receiver given at construction must be the contract's ViewModel, or this cast throws
        // ClassCastException when the callback first fires.
        val receiver = this.receiver as KaimonoUserOrderedDeliveryDetailContract.ViewModel
        receiver.onMartStationDetailPageRequested(p1);
    }
}
