/*
 * Exposes onFaqPageRequested of a bound ViewModel as a callback that takes a nullable String.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

internal class KaimonUserOrderedDeliveryDetailScreenRef18(
    receiver: Any?
) : kotlin.jvm.internal.FunctionReference(1, receiver, KaimonoUserOrderedDeliveryDetailContract.ViewModel::class.java, "onFaqPageRequested", "onFaqPageRequested(Ljava/lang/String;)V", 0), kotlin.jvm.functions.Function1<String?, kotlin.Unit> {
    override fun invoke(p1: String?) {
        val receiver = this.receiver as KaimonoUserOrderedDeliveryDetailContract.ViewModel
        // A null argument is passed through unchanged, and this wrapper does no null check of its
        // own.
        receiver.onFaqPageRequested(p1);
    }
}
