/*
 * Adapts the view model's product detail page handler into a function that takes a product
 * variant's Long id.
 */
package com.torvera.android.activities.kaimono.viper.orderdetail

import kotlin.jvm.functions.Function1

private class ProductDetailPageRequest(
    private val receiver: KaimonoOrderDetailContract.ViewModel
) : Function1<Long, Unit> {
    override fun invoke(productVariantId: Long) {
        receiver.onProductDetailPageRequested(productVariantId)
    }
}
