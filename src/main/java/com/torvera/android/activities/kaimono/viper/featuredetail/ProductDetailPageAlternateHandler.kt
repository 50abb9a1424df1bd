/*
 * Forwards a product id to onProductDetailPageRequested on the view model, exactly as
 * ProductDetailPageHandler does.
 */
package com.torvera.android.activities.kaimono.viper.featuredetail

internal class ProductDetailPageAlternateHandler(
    private val receiver: KaimonoFeatureDetailContract.ViewModel
) : (Long) -> Unit {
    override fun invoke(productId: Long) {
        receiver.onProductDetailPageRequested(productId)
    }
}
