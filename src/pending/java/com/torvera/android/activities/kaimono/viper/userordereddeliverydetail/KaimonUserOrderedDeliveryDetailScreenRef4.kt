/*
 * Exposes onKaimonoInquiryPageRequested of a bound ViewModel as a callback that takes a String.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

internal class KaimonUserOrderedDeliveryDetailScreenRef4(
    receiver: Any?
) : kotlin.jvm.internal.FunctionReference(1, receiver, KaimonoUserOrderedDeliveryDetailContract.ViewModel::class.java, "onKaimonoInquiryPageRequested", "onKaimonoInquiryPageRequested(Ljava/lang/String;)V", 0), kotlin.jvm.functions.Function1<String, kotlin.Unit> {
    override fun invoke(p1: String) {
        // The receiver must be a KaimonoUserOrderedDeliveryDetailContract.ViewModel, or this cast
        // throws ClassCastException on the first call.
        val receiver = this.receiver as KaimonoUserOrderedDeliveryDetailContract.ViewModel
        receiver.onKaimonoInquiryPageRequested(p1);
    }
}
