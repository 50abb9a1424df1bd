/*
 * Adapts the view model's product detail request into a plain function taking a product id.
 */
package com.torvera.android.activities.kaimono.viper.shopdetail

private class ProductDetailPageRequested(private val viewModel: KaimonoShopDetailContract.ViewModel) : (Long) -> Unit {
    override fun invoke(productId: Long) = viewModel.onKaimonoProductDetailPageRequested(productId)
}
