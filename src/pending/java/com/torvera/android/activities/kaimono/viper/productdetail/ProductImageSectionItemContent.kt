/*
 * Renders the product image carousel as one lazy-list item: ProductImageSection receives the
 * medias, the pager state, an action that expands the modal sheet and an action that scrolls the
 * pager.
 */
package com.torvera.android.activities.kaimono.viper.productdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class ProductImageSectionItemContent(
    private val product: KaimonoProductDetailContract.Product,
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope,
    private val modalState: ModalBottomSheetState
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Both actions are built anew on each recomposition, since they are not remembered, and
        // both launch their work in the held coroutine scope.
        ProductImageSection(
            medias = product.medias,
            pagerState = pagerState,
            expandModalAction = ExpandModalAction(coroutineScope, modalState),
            scrollProductImageAction = ScrollProductImageAction(coroutineScope, pagerState)
        )
    }
}
