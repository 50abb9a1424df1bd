/*
 * Builds the lazy-list item for one product image thumbnail. It is marked selected when its index
 * matches the pager's current page, and a click reports that index.
 */
package com.torvera.android.activities.kaimono.viper.productdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.accompanist.pager.PagerState

internal fun productImageSectionItem(
    media: KaimonoProductDetailContract.Product.Media,
    index: Int,
    pagerState: PagerState,
    onClickNavigatorImage: (index: Int) -> Unit
): @Composable LazyItemScope.() -> Unit = {
    val thumbnailUrl = media.thumbnailUrl
    val selected = index == pagerState.currentPage
    ProductImageThumbnail(
        thumbnailUrl,
        selected,
        remember(onClickNavigatorImage, index) {
            { onClickNavigatorImage(index) }
        }
    )
}
