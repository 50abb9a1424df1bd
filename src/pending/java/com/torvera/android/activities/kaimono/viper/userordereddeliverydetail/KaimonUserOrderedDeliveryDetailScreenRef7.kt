/*
 * Exposes acceptAllOrders of a bound ViewModel as a callback that takes a list of Long.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

internal class KaimonUserOrderedDeliveryDetailScreenRef7(
    receiver: Any?
) : kotlin.jvm.internal.FunctionReference(1, receiver, KaimonoUserOrderedDeliveryDetailContract.ViewModel::class.java, "acceptAllOrders", "acceptAllOrders(Ljava/util/List;)V", 0), kotlin.jvm.functions.Function1<List<Long>, kotlin.Unit> {
    override fun invoke(p1: List<Long>) {
        val receiver = this.receiver as KaimonoUserOrderedDeliveryDetailContract.ViewModel
        // The list is handed over as the same reference; an empty list is passed through without
        // any check here.
        receiver.acceptAllOrders(p1);
    }
}
