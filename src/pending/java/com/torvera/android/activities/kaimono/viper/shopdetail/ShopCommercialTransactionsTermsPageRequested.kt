/*
 * Forwards a shop id to the view model's request for the commercial transactions terms page.
 */
package com.torvera.android.activities.kaimono.viper.shopdetail

private class ShopCommercialTransactionsTermsPageRequested(private val viewModel: KaimonoShopDetailContract.ViewModel) : (Long) -> Unit {
    override fun invoke(shopId: Long) = viewModel.onShopCommercialTransactionsTermsPageRequested(shopId)
}
