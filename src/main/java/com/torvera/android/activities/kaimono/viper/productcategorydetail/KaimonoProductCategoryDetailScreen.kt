/*
 * Shows a product category as a two-column grid of product tiles. It switches the whole screen
 * between a progress animation, that grid and an error view, following the view model's screen
 * state. The screen composable collects the screenState and alertState flows from the ViewModel,
 * and alert dismissal goes back through onHideDialog. When a tile is tapped, a log entry tagged
 * "KaimonoProductCategoryDetail" is sent first. Only the product id is then passed up, and the
 * screen forwards it to onProductDetailPageRequested or onAddToCart.
 */
package com.torvera.android.activities.kaimono.viper.productcategorydetail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.torvera.android.activities.kaimono.ui.AlertProvider
import com.torvera.android.activities.kaimono.ui.producttile.ProductTile
import com.torvera.android.activities.kaimono.utils.KaimonoAdjustEvent
import com.torvera.android.activities.kaimono.viper.productcategorydetail.KaimonoProductCategoryDetailContract.ProductCategory
import com.torvera.android.activities.kaimono.viper.productcategorydetail.KaimonoProductCategoryDetailContract.ViewModel
import com.torvera.android.activities.puree.daifuku.logs.category.KaimonoLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.compose.ReadablePaddingConstraints
import com.torvera.android.activities.ui.widget.ErrorView
import com.torvera.android.activities.ui.widget.FlyingPanProgressView
import com.torvera.android.activities.ui.widget.ScreenState

@Composable
fun KaimonoProductCategoryDetailContent(
    productCategory: ProductCategory,
    onTapProductTile: (Long) -> Unit,
    onTapAddToCartButton: (Long) -> Unit,
) {
    // Read during composition so the add-to-cart lambda can trigger a long-press haptic later,
    // outside composition.
    val haptic = LocalHapticFeedback.current

    // Horizontal padding is the readable padding plus 8.dp, and each tile adds its own 8.dp. So an
    // outer edge gets readable + 16.dp, while the gap between the two columns is 8 + 8 = 16.dp.
    ReadablePaddingConstraints { contentPadding ->
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                start = contentPadding.calculateStartPadding(LayoutDirection.Ltr) + 8.dp,
                top = 12.dp,
                end = contentPadding.calculateEndPadding(LayoutDirection.Ltr) + 8.dp,
                bottom = 12.dp
            )
        ) {
            // Each product becomes one grid cell, in list order. An empty product list gives an
            // empty grid with no placeholder.
            items(productCategory.products) { product ->
                Box(modifier = Modifier.padding(8.dp)) {
                    // onTapAddToCartButton is the add-to-cart path. It logs, tracks the Adjust event and gives
                    // haptic feedback before forwarding the id, so the log is sent even if the
                    // callback throws.
                    ProductTile(
                        product = product,
                        onTapAddToCartButton = { product ->
                            send(
                                KaimonoLog.tapAddToCartButton(
                                    product.id,
                                    product.discountRate,
                                    product.labelText,
                                    "KaimonoProductCategoryDetail"
                                )
                            )

                            KaimonoAdjustEvent.addToCart().trackEvent()

                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            onTapAddToCartButton(product.id)
                        },
                        onTap = { product ->
                            send(
                                KaimonoLog.tapProductTile(
                                    product.id,
                                    product.discountRate,
                                    product.labelText,
                                    "KaimonoProductCategoryDetail"
                                )
                            )
                            onTapProductTile(product.id)
                        },
                    )
                }
            }
        }
    }
}

/**
 * Entry point for the screen. It draws nothing of its own beyond the background Surface and hands
 * every user action to the ViewModel.
 */
@Composable
fun KaimonoProductCategoryDetailScreen(viewModel: ViewModel) {
    // Composed before and outside the Surface, so alerts can show whatever the screen state is.
    AlertProvider(
        viewModel.alertState.collectAsState(),
        viewModel::onHideDialog,
    )

    // Delegated with by, so each new screenState emission recomposes the when below.
    val screenState by viewModel.screenState.collectAsState()

    Surface(modifier = Modifier, color = MaterialTheme.colors.background) {
        // The delegated property is re-bound to a local val so the Idle and Error branches can
        // smart-cast it and read content and reason.
        when (val screenState = screenState) {
            ScreenState.Loading -> {
                // The constructor reference serves as the factory, so the view is built from the
                // Context the AndroidView provides.
                AndroidView(factory = ::FlyingPanProgressView, modifier = Modifier.fillMaxSize())
            }
            is ScreenState.Idle -> {
                // Only the productCategory from the Idle content is used, and tile callbacks are
                // reduced to the product id.
                KaimonoProductCategoryDetailContent(
                    screenState.content.productCategory,
                    onTapProductTile = { viewModel.onProductDetailPageRequested(it) },
                    onTapAddToCartButton = { viewModel.onAddToCart(it) },
                )
            }
            is ScreenState.Error -> {
                // Binding happens inside factory, which Compose runs when it creates the view.
                // reason is used as a string resource id for the message.
                AndroidView(
                    factory = { context ->
                        ErrorView(context, null).apply {
                            ErrorView.bind(
                                error = screenState,
                                errorView = this,
                                message = context.getString(screenState.reason),
                            )
                        }
                    },
                    modifier = Modifier.fillMaxSize()
                )
            }
            else -> {}
        }
    }
}
