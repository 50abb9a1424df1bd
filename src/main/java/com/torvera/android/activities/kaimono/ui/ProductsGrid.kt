/*
 * Lays out products as a column of three-wide rows. ProductsGrid splits the list with
 * toGridLayout, which pads the last row with nulls, and hands each row to ProductsRow. ProductsRow
 * draws a ProductTile for each product and an equal-weight Spacer for each null, so every column
 * keeps the same width. Both tap callbacks go unchanged to every tile.
 */
package com.torvera.android.activities.kaimono.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.kaimono.KaimonoContract.Product
import com.torvera.android.activities.kaimono.ui.producttile.ProductTile

@Composable
fun ProductsGrid(
    modifier: Modifier = Modifier,
    products: List<Product>,
    onTapAddToCartButton: (Product) -> Unit,
    onTap: (Product) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // For example, 7 products give three rows: two full rows and one row of 1 product plus 2
        // nulls. An empty list gives no rows.
        products.toGridLayout().forEach { gridRow ->
            ProductsRow(
                products = gridRow,
                onTapAddToCartButton = onTapAddToCartButton,
                onTap = onTap
            )
        }
    }
}

@Composable
fun ProductsRow(
    modifier: Modifier = Modifier,
    products: List<Product?>,
    onTapAddToCartButton: (Product) -> Unit,
    onTap: (Product) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // take(3) drops any entries past the third; each cell has weight 1f, so three cells share
        // the width left after two 12dp gaps.
        products.take(3).forEach { product ->
            if (product != null) {
                ProductTile(
                    product = product,
                    onTapAddToCartButton = onTapAddToCartButton,
                    onTap = onTap,
                    modifier = Modifier.weight(1f))
            } else {
                // Empty slot keeps the remaining tiles at the same width
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}

/**
 * chunked(3) leaves only the last chunk short, and arrayOfNulls adds 3 - size nulls: none for a
 * full chunk, one for a chunk of 2.
 */
private fun List<Product>.toGridLayout(): List<List<Product?>> = chunked(3).map {
    it + arrayOfNulls<Product>(3 - it.size)
}
