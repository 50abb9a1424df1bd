/*
 * Adapts the view model's add-to-cart handler into a plain function taking a product id.
 */
package com.torvera.android.activities.kaimono.viper.shopdetail

private class AddToCartRequested(private val viewModel: KaimonoShopDetailContract.ViewModel) : (Long) -> Unit {
    override fun invoke(productId: Long) = viewModel.onAddToCart(productId)
}
