/*
 * Exposes the view model's onAddToCart as a (Long) -> Unit function, forwarding each product id
 * unchanged.
 */
package com.torvera.android.activities.kaimono.viper.featuredetail

internal class AddToCartHandler(
    private val receiver: KaimonoFeatureDetailContract.ViewModel
) : (Long) -> Unit {
    override fun invoke(productId: Long) {
        receiver.onAddToCart(productId)
    }
}
