/*
 * Adapts the view model into a one-argument callback that passes a nullable order code, null
 * included, to its FAQ request.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

class FaqPageRequestedFunction(private val viewModel: KaimonoUserOrderedDeliveryDetailContract.ViewModel) :
    Function1<String?, Unit> {
    override fun invoke(orderCode: String?) =
        viewModel.onFaqPageRequested(orderCode)
}
