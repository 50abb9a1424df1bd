/*
 * Fills the product image bottom sheet via ProductImageModalContent with one media entry, a close
 * action and a showing flag, all drawn from the held product, pager state and sheet state.
 */
package com.torvera.android.activities.kaimono.viper.productdetail

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class ProductImageModalSheetContent(
    private val product: KaimonoProductDetailContract.Product,
    private val pagerState: PagerState,
    private val modalState: ModalBottomSheetState,
    private val coroutineScope: CoroutineScope
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // getOrNull yields null rather than throwing when the index falls outside medias, e.g.
        // index 3 with two medias; isModalShowing is true for any sheet value other than Hidden.
        ProductImageModalContent(
            product.medias.getOrNull(pagerState.i()),
            closeAction = HideModalAction(coroutineScope, modalState),
            isModalShowing = modalState.f() != ModalBottomSheetValue.Hidden
        )
    }
}
