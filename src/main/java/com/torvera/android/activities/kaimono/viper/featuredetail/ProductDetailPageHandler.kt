/*
 * Exposes the view model's onProductDetailPageRequested as a (Long) -> Unit, forwarding each
 * product id unchanged.
 */
package com.torvera.android.activities.kaimono.viper.featuredetail

internal class ProductDetailPageHandler(
    private val receiver: KaimonoFeatureDetailContract.ViewModel
) : (Long) -> Unit {
    override fun invoke(productId: Long) {
        receiver.onProductDetailPageRequested(productId)
    }
}
