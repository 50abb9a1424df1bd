/*
 * Renders one lazy-list item that passes the held product's name to ProductNameSection.
 */
package com.torvera.android.activities.kaimono.viper.productdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class ProductNameItemContent(
    private val product: KaimonoProductDetailContract.Product
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        ProductNameSection(
            productName = product.name
        )
    }
}
