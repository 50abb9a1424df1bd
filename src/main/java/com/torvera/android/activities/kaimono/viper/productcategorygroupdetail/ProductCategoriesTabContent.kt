/*
 * Renders the products of one category tab as a two-column grid of product tiles, passing tile
 * taps and add-to-cart taps straight to the given callbacks.
 */
package com.torvera.android.activities.kaimono.viper.productcategorygroupdetail

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.kaimono.KaimonoContract
import com.torvera.android.activities.kaimono.ui.producttile.ProductTile

/**
 * A composable lambda with a lazy-item receiver that only emits a 100dp spacer; it shares its name
 * with the function below, and a call with arguments resolves to the function.
 */
internal val ProductCategoriesTabContent: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(100.dp))
}

@Composable
fun ProductCategoriesTabContent(
    products: List<KaimonoContract.Product>,
    onClickProductTile: (KaimonoContract.Product) -> Unit,
    onClickAddToCartButton: (KaimonoContract.Product) -> Unit,
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(count = 2),
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            horizontal = 8.dp,
            vertical = 12.dp,
        )
    ) {
        // Each product becomes one cell, so an empty list leaves only the trailing spacer.
        items(products) { product ->
            ProductTile(
                modifier = Modifier.padding(all = 8.dp),
                product = product,
                onTapAddToCartButton = onClickAddToCartButton,
                onTap = onClickProductTile,
            )
        }
        // Trailing item after the product tiles
        item {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
