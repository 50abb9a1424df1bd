/*
 * Lays out sale products as a vertical grid of three-column rows, 16dp apart. SaleProductsGrid
 * pads the list into rows of exactly three entries. SaleProductsRow then draws a weighted tile for
 * each product and an equally weighted spacer for each null. Tap callbacks and the current time
 * pass unchanged to every tile.
 */
package com.torvera.android.activities.kaimono.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.kaimono.KaimonoContract
import com.torvera.android.activities.kaimono.ui.producttile.SaleProductTile
import java.time.ZonedDateTime

@Composable
fun SaleProductsGrid(
    modifier: Modifier = Modifier,
    saleProducts: List<KaimonoContract.SaleProduct>,
    currentTime: ZonedDateTime,
    onTapAddToCartButton: (KaimonoContract.Product) -> Unit,
    onTap: (KaimonoContract.Product) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        saleProducts.toGridLayout().forEach { row ->
            SaleProductsRow(
                saleProducts = row,
                currentTime = currentTime,
                onTapAddToCartButton = onTapAddToCartButton,
                onTap = onTap,
            )
        }
    }
}

@Composable
fun SaleProductsRow(
    modifier: Modifier = Modifier,
    saleProducts: List<KaimonoContract.SaleProduct?>,
    currentTime: ZonedDateTime,
    onTapAddToCartButton: (KaimonoContract.Product) -> Unit,
    onTap: (KaimonoContract.Product) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // take(3) caps a row at three cells, so any extra entries passed straight to
        // SaleProductsRow are dropped.
        saleProducts.take(3).forEach { saleProduct ->
            if (saleProduct != null) {
                SaleProductTile(
                    modifier = Modifier.weight(1.0f),
                    product = saleProduct.product,
                    saleFinishedAt = saleProduct.finishedAt,
                    currentTime = currentTime,
                    onTapAddToCartButton = onTapAddToCartButton,
                    onTap = onTap,
                )
            } else {
                // A spacer with the same weight keeps column widths equal, so a lone product in
                // the last row still takes one third of the width, not all of it.
                Spacer(Modifier.weight(1.0f))
            }
        }
    }
}

// Splits into rows of three, padding the last row with nulls.
private fun List<KaimonoContract.SaleProduct>.toGridLayout() = chunked(3) {
    // Example: seven products chunk into 3, 3 and 1, and the last chunk becomes [p7, null, null].
    // An empty list yields no rows at all.
    it + arrayOfNulls(3 - it.size)
}
