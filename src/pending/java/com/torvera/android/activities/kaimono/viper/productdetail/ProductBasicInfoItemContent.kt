/*
 * Renders one lazy-list item that passes the held product's sales unit and production area to
 * ProductBasicInfoSection.
 */
package com.torvera.android.activities.kaimono.viper.productdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class ProductBasicInfoItemContent(
    private val product: KaimonoProductDetailContract.Product
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        ProductBasicInfoSection(
            salesUnit = product.salesUnit,
            productionArea = product.productionArea
        )
    }
}
