/*
 * Adapts the view model's change-of-delivery handler into a plain function taking an id.
 */
package com.torvera.android.activities.kaimono.viper.shopdetail

private class ChangeUserDeliveryRequested(
    private val viewModel: KaimonoShopDetailContract.ViewModel
) : (Long) -> Unit {
    override fun invoke(id: Long) = viewModel.onChangeUserDelivery(id)
}
