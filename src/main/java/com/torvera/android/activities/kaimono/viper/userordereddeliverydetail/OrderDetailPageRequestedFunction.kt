/*
 * Passes each order id it receives to the view model's order detail page request.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

class OrderDetailPageRequestedFunction(private val viewModel: KaimonoUserOrderedDeliveryDetailContract.ViewModel) :
    Function1<Long, Unit> {
    override fun invoke(orderId: Long) =
        viewModel.onOrderDetailPageRequested(orderId)
}
