/*
 * Renders one lazy-list item that hands the held product's specifications to DetailSection for
 * display.
 */
package com.torvera.android.activities.kaimono.viper.productdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class DetailSpecificationsItemContent(
    private val product: KaimonoProductDetailContract.Product
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        DetailSection(detail = product.specifications)
    }
}
