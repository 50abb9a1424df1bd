/*
 * Turns the view model into a plain (Long) -> Unit callback: each call passes the mart station id
 * to its detail page request.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

class MartStationDetailPageRequestedFunction(private val viewModel: KaimonoUserOrderedDeliveryDetailContract.ViewModel) :
    Function1<Long, Unit> {
    override fun invoke(martStationId: Long) =
        viewModel.onMartStationDetailPageRequested(martStationId)
}
