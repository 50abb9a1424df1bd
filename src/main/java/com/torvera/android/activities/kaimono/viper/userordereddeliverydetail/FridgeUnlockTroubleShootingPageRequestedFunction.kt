/*
 * Wraps the view model as a (Long) -> Unit callback: each call passes the delivery id to its
 * fridge unlock troubleshooting request.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

class FridgeUnlockTroubleShootingPageRequestedFunction(private val viewModel: KaimonoUserOrderedDeliveryDetailContract.ViewModel) :
    Function1<Long, Unit> {
    override fun invoke(userOrderedDeliveryId: Long) =
        viewModel.onKaimonoFridgeUnlockTroubleShootingPageRequested(userOrderedDeliveryId)
}
