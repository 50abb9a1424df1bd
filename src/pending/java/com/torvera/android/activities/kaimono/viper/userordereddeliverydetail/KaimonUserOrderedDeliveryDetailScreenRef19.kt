/*
 * Turns a bound ViewModel's onKaimonoInquiryPageRequested into a Function1 over String, for use as
 * a click callback.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

internal class KaimonUserOrderedDeliveryDetailScreenRef19(
    receiver: Any?
) : kotlin.jvm.internal.FunctionReference(1, receiver, KaimonoUserOrderedDeliveryDetailContract.ViewModel::class.java, "onKaimonoInquiryPageRequested", "onKaimonoInquiryPageRequested(Ljava/lang/String;)V", 0), kotlin.jvm.functions.Function1<String, kotlin.Unit> {
    override fun invoke(p1: String) {
        // The cast happens on each call, so a receiver of the wrong type only fails once the
        // callback fires.
        val receiver = this.receiver as KaimonoUserOrderedDeliveryDetailContract.ViewModel
        receiver.onKaimonoInquiryPageRequested(p1);
    }
}
