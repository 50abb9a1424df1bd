/*
 * Renders one lazy-list item that hands the held product's notes to NotesSection.
 */
package com.torvera.android.activities.kaimono.viper.productdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class NotesItemContent(
    private val product: KaimonoProductDetailContract.Product
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        NotesSection(notes = product.notes)
    }
}
