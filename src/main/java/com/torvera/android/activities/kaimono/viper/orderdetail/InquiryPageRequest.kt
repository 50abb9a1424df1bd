/*
 * Adapts the view model's inquiry page handler into a function that takes an order code string.
 */
package com.torvera.android.activities.kaimono.viper.orderdetail

import kotlin.jvm.functions.Function1

private class InquiryPageRequest(
    private val receiver: KaimonoOrderDetailContract.ViewModel
) : Function1<String, Unit> {
    override fun invoke(orderCode: String) {
        receiver.onInquiryPageRequested(orderCode)
    }
}
