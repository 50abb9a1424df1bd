/*
 * Renders one lazy-list item through LabelSection, passing the held product's discount rate
 * together with its label text.
 */
package com.torvera.android.activities.kaimono.viper.productdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class LabelItemContent(
    private val product: KaimonoProductDetailContract.Product
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        LabelSection(
            discountRate = product.discountRate,
            labelText = product.labelText
        )
    }
}
