/*
 * Renders the product's price, tax-inclusive price and normal tax-inclusive price as one lazy-list
 * item through PriceSection.
 */
package com.torvera.android.activities.kaimono.viper.productdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class PriceItemContent(
    private val product: KaimonoProductDetailContract.Product
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // isDiscounting is derived only from discountRate being non-null; a null rate gives false.
        PriceSection(
            price = product.price,
            priceIncludingTax = product.priceIncludingTax,
            normalPriceIncludingTax = product.normalPriceIncludingTax,
            isDiscounting = product.discountRate != null
        )
    }
}
