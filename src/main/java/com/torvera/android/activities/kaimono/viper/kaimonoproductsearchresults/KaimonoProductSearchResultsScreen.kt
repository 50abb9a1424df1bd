/*
 * Shows product search results as a paged two-column grid, or an error, loading or empty view
 * instead. Products come from the view model's paged flow as LazyPagingItems, and error visibility
 * and alert state are collected as Compose state. Tile taps log an event, give haptic feedback and
 * then go to the view model for add-to-cart or to routing for the detail screen. A private grid
 * extension links the paging items to the lazy grid cells.
 */
package com.torvera.android.activities.kaimono.viper.kaimonoproductsearchresults

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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
import com.torvera.android.activities.kaimono.ui.producttile.ProductTile
import com.torvera.android.activities.puree.daifuku.logs.category.KaimonoLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.compose.ReadablePaddingConstraints

@Composable
fun KaimonoProductSearchResultsScreen(
    viewModel: KaimonoProductSearchResultsContract.ViewModel,
    routing: KaimonoProductSearchResultsContract.Routing
) {
    val products = viewModel.productsFlow.collectAsLazyPagingItems()
    val shouldShowErrorView by viewModel.errorViewVisibility.collectAsState()
    val alertDialogState = viewModel.alertState.collectAsState()

    // The alert is composed whichever branch below is chosen. It gets the State object itself
    // rather than its value, and hide requests go back to the view model.
    AlertProvider(state = alertDialogState, onHiddenDialogRequested = { viewModel.onHideDialog() })
    // The error branch wins over everything else. For example, if errorViewVisibility is true
    // while refresh has finished with items, the error view is still shown. Its reload button
    // retries only the paging load.
    when (shouldShowErrorView || products.loadState.refresh is LoadState.Error) {
        true -> ErrorContent(
            reason = stringResource(R.string.network_error),
            screenName = "KaimonoProductSearchResults",
            onClickReloadButton = {
                products.retry()
            }
        )
        // Only the refresh state is checked, so a full-screen loader replaces the grid during
        // initial or refresh loads. Appending later pages keeps the grid on screen.
        false -> when (products.loadState.refresh is LoadState.Loading) {
            true -> LoadingContent()
            else -> when (products.itemCount == 0) {
                // Reached only when refresh is neither Error nor Loading. If no items have
                // arrived, for example after a search with no matches, the empty text is shown.
                true -> EmptyContent(
                    text = stringResource(R.string.kaimono_products_search_results_empty)
                )
                else -> SearchResultsContent(
                    lazyPagingItems = products,
                    onClickAddToCartButton = { id ->
                        viewModel.onAddToCart(id)
                    },
                    onClickProductTile = { id ->
                        routing.navigateKaimonoProductDetail(id)
                    }
                )
            }
        }
    }
}

/**
 * Lays out paged products in a fixed two-column grid with 12 dp gaps between cells. Every tile tap
 * runs in the same order: it sends a log event with the product's id, discountRate, labelText and
 * screen name, performs a long-press haptic, and then calls the matching callback with the id.
 */
@Composable
fun SearchResultsContent(
    lazyPagingItems: LazyPagingItems<KaimonoContract.Product>,
    onClickAddToCartButton: (id: Long) -> Unit,
    onClickProductTile: (id: Long) -> Unit
) {
    val hapticFeedback = LocalHapticFeedback.current
    // From the padding supplied here, only the start and end values are used, and they are
    // resolved as left-to-right. Top and bottom padding are fixed at 12 dp and 100 dp.
    ReadablePaddingConstraints { contentPadding ->
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.padding(horizontal = 16.dp),
            contentPadding = PaddingValues(
                start = contentPadding.calculateStartPadding(LayoutDirection.Ltr),
                top = 12.dp,
                end = contentPadding.calculateEndPadding(LayoutDirection.Ltr),
                bottom = 100.dp
            ),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // A null entry, meaning a placeholder that is not loaded yet, returns early. Its cell
            // stays empty until the item arrives.
            items(lazyPagingItems) { productTile ->
                productTile ?: return@items
                ProductTile(
                    modifier = Modifier.padding(vertical = 6.dp),
                    product = productTile,
                    onTapAddToCartButton = {
                        send(KaimonoLog.tapAddToCartButton(
                            it.id,
                            it.discountRate,
                            it.labelText,
                            "KaimonoProductSearchResults"
                        ))
                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                        onClickAddToCartButton.invoke(it.id)
                    },
                    onTap = {
                        send(KaimonoLog.tapProductTile(
                            it.id,
                            it.discountRate,
                            it.labelText,
                            "KaimonoProductSearchResults"
                        ))
                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                        onClickProductTile.invoke(it.id)
                    }
                )
            }
        }
    }
}

// Emits one grid item per paged entry; entries not yet loaded are passed as null.
private fun <T : Any> LazyGridScope.items(
    products: LazyPagingItems<T>,
    itemContent: @Composable LazyGridItemScope.(T?) -> Unit
) {
    // This calls the grid's own count-based items, so one cell is made per itemCount entry.
    // Reading products[index] inside the cell also tells paging which index was accessed, and that
    // is how further pages get loaded as the user scrolls.
    items(products.itemCount) { index ->
        itemContent(products[index])
    }
}
