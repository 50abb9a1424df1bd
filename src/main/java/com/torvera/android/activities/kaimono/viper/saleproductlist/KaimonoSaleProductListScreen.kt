/*
 * Shows sale products as a paged two-column grid, or an error, loading or empty view instead. The
 * screen collects the view model's paging flow and error flag, then picks one view in a fixed
 * order of checks. The grid builds tiles through a local items extension that reads entries from
 * the LazyPagingItems by index. A tile tap first logs an event, then either adds the variation to
 * the cart through the view model or opens product detail through routing. One timestamp is kept
 * for the whole screen, so every tile compares its sale end against the same instant.
 */
package com.torvera.android.activities.kaimono.viper.saleproductlist

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.torvera.android.activities.kaimono.KaimonoContract
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.ui.AlertProvider
import com.torvera.android.activities.kaimono.ui.EmptyContent
import com.torvera.android.activities.kaimono.ui.ErrorContent
import com.torvera.android.activities.kaimono.ui.LoadingContent
import com.torvera.android.activities.kaimono.ui.producttile.SaleProductTile
import com.torvera.android.activities.puree.daifuku.logs.category.KaimonoLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.compose.ReadablePaddingConstraints
import java.time.ZonedDateTime

@Composable
fun KaimonoSaleProductListScreen(
    viewModel: KaimonoSaleProductListContract.ViewModel,
    routing: KaimonoSaleProductListContract.Routing
) {
    // These paging items drive both the choice of view below and the grid's contents.
    val state = viewModel.saleProductsFlow.collectAsLazyPagingItems()
    val isError by viewModel.errorViewVisibility.collectAsState()

    // Keyed on nothing, so the time is taken once at first composition and does not change on
    // recomposition.
    val currentTime = remember {
        ZonedDateTime.now()
    }

    AlertProvider(viewModel.alertState.collectAsState()) {
        viewModel.onHideDialog()
    }

    when {
        // Error is checked first, so a failed refresh shows the error view even when items are
        // already loaded.
        isError || state.loadState.refresh is LoadState.Error -> {
            ErrorContent(
                reason = stringResource(R.string.network_error),
                screenName = "KaimonoSaleProductList",
            ) {
                // Asks the paging library to run the failed load again.
                state.retry()
            }
        }

        // Checked before emptiness because itemCount is still 0 while the first page loads, which
        // would otherwise show the empty message.
        state.loadState.refresh is LoadState.Loading -> LoadingContent()

        // Reached only when the refresh is neither failed nor loading.
        state.itemCount == 0 -> EmptyContent(text = stringResource(id = R.string.kaimono_sale_product_list_empty))

        else -> KaimonoSaleProductListScreenContent(
            state = state,
            currentTime = currentTime,
            onClickAddToCartButton = viewModel::onAddToCart,
            onClickProductTile = routing::navigateKaimonoProductDetail
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private
fun KaimonoSaleProductListScreenContent(
    state: LazyPagingItems<KaimonoContract.SaleProduct>,
    currentTime: ZonedDateTime,
    onClickAddToCartButton: (variationId: Long) -> Unit,
    onClickProductTile: (variationId: Long) -> Unit,
) {
    // Read here during composition, because the tap callbacks that use it run outside composition.
    val haptic = LocalHapticFeedback.current
    // The padding values passed into this lambda become the grid's start and end content padding.
    ReadablePaddingConstraints {
        val defaultPadding = 16.dp
        val margin = 12.dp
        // Start and end padding are resolved with a fixed Ltr direction, and 100.dp of bottom
        // padding leaves space below the last row.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.padding(horizontal = defaultPadding),
            contentPadding = PaddingValues(
                start = it.calculateStartPadding(LayoutDirection.Ltr),
                top = margin,
                end = it.calculateEndPadding(LayoutDirection.Ltr),
                bottom = 100.dp
            ),
            verticalArrangement = Arrangement.spacedBy(margin),
            horizontalArrangement = Arrangement.spacedBy(margin)
        ) {
            // A null value is a placeholder for an item whose page has not loaded yet, and it is
            // left as an empty cell.
            items(lazyPagingItems = state) { saleProduct ->
                if (saleProduct != null) {
                    // Both callbacks log before acting, and only the add-to-cart tap also plays a
                    // long-press haptic.
                    SaleProductTile(
                        product = saleProduct.product,
                        saleFinishedAt = saleProduct.finishedAt,
                        currentTime = currentTime,
                        onTapAddToCartButton = {
                            KaimonoLog.tapAddToCartButton(
                                productId = it.id,
                                discountRate = it.discountRate,
                                labelText = it.labelText,
                                screenName = "KaimonoSaleProductList"
                            ).send()
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            onClickAddToCartButton(it.id)
                        },
                        onTap = {
                            KaimonoLog.tapProductTile(
                                productId = it.id,
                                discountRate = it.discountRate,
                                labelText = it.labelText,
                                screenName = "KaimonoSaleProductList"
                            ).send()
                            onClickProductTile(it.id)
                        }
                    )
                }
            }
            // An empty cell that takes the rest of the current row: after 3 tiles it takes the one
            // free column, and after 4 tiles it takes both columns of a new row.
            item(span = { GridItemSpan(this.maxCurrentLineSpan) }) {
                /* no-op */
            }
        }
    }
}

/**
 * Reading an item through lazyPagingItems[index] also tells Paging which index was accessed, so
 * more pages load as the grid scrolls. Unloaded positions come back as null.
 */
private fun <T : Any> LazyGridScope.items(
    lazyPagingItems: LazyPagingItems<T>,
    itemContent: @Composable LazyGridItemScope.(value: T?) -> Unit
) {
    items(
        count = lazyPagingItems.itemCount,
    ) { index ->
        itemContent(lazyPagingItems[index])
    }
}
