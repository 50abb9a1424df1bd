/*
 * Callback that passes a non-null order code to the view model's inquiry page request.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

class KaimonoInquiryPageRequestedFunction(private val viewModel: KaimonoUserOrderedDeliveryDetailContract.ViewModel) :
    Function1<String, Unit> {
    override fun invoke(orderCode: String) =
        viewModel.onKaimonoInquiryPageRequested(orderCode)
}
