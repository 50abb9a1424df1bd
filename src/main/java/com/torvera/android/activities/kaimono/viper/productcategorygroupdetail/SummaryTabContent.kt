/*
 * Renders the summary tab as a two-column grid that interleaves full-width category title rows
 * with product tiles, in the order given by Tab.Summary.gridItems. Tapping a title reports that
 * title's tabPage through onClickProductCategoryNavigation, while tile taps and add-to-cart taps
 * are forwarded unchanged. The private title composable builds a styled label from the category
 * name and a formatted total count, followed by an arrow icon.
 */
package com.torvera.android.activities.kaimono.viper.productcategorygroupdetail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.kaimono.KaimonoContract.Product
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.ui.producttile.ProductTile
import com.torvera.android.activities.kaimono.viper.productcategorygroupdetail.KaimonoProductCategoryGroupDetailContract.Tab
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.black

/**
 * Same spacer-only lambda shape as in ProductCategoriesTabContent, here 100dp high; the function
 * below keeps the name for calls with arguments.
 */
internal val SummaryTabContent: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(100.dp))
}

@Composable
internal fun SummaryTabContent(
    summaryTabContent: Tab.Summary,
    onClickProductCategoryNavigation:
        (Int) -> Unit,
    onClickProductTile: (Product) -> Unit,
    onClickAddToCartButton: (Product) -> Unit
) {
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Padding is applied through the modifier rather than contentPadding, so the grid's
        // visible area itself is inset and items are clipped at that inset while scrolling.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    horizontal = 10.dp,
                    vertical = 14.dp
                )
        ) {
            // Items are emitted in list order, so the layout follows gridItems exactly. Because a
            // title fills a whole row, it always starts a new row: for title, p1, p2, p3, title
            // the rows are [title], [p1, p2], [p3, empty cell], [title].
            summaryTabContent.gridItems.forEach { item ->
                when (item) {
                    is Tab.Summary.GridItem.ProductCategoryTitleNavigation -> {
                        // Category titles take the whole row.
                        item(
                            span = { GridItemSpan(maxLineSpan) }
                        ) {
                            ProductCategoryTitleNavigation(
                                productCategoryName = item.productCategoryName,
                                totalCount = item.totalCount,
                                onClick = { onClickProductCategoryNavigation(item.tabPage) }
                            )
                        }
                    }

                    is Tab.Summary.GridItem.Product -> {
                        // A product occupies a single cell, half the row width.
                        item {
                            ProductTile(
                                modifier = Modifier.padding(8.dp),
                                product = item.product,
                                onTapAddToCartButton = onClickAddToCartButton,
                                onTap = onClickProductTile
                            )
                        }
                    }
                }
            }
            // This bottom spacer has no span, so it takes one cell and starts a new row only if
            // the previous row is full.
            item {
                Spacer(modifier = Modifier.height(60.dp))
            }
        }
    }
}

@Composable
private fun ProductCategoryTitleNavigation(productCategoryName: String, totalCount: Int, onClick: () -> Unit) {
    // clip comes before clickable so the click ripple follows the rounded corners, and padding
    // comes after it so the padded area also responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(2.dp))
            .clickable { onClick() }
            .padding(horizontal = 8.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = buildAnnotatedString {
                withStyle(
                    TorveraTextStyle.default
                        .black()
                        .toSpanStyle()
                ) {
                    append(productCategoryName)
                }
                // The name and the count share one Text, separated by a space, with the count in a
                // smaller style; for totalCount 12 the count part is the resource string formatted
                // with 12.
                append(" ")
                withStyle(
                    TorveraTextStyle.extraSmall
                        .black()
                        .toSpanStyle()
                ) {
                    append(stringResource(id = R.string.kaimono_product_category_group_detail_total_count, totalCount))
                }
            }
        )
        // contentDescription is null, so accessibility services skip the arrow and read only the
        // text.
        Icon(
            painter = painterResource(id = R.drawable.torvera_symbols_24dp_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(15.dp),
            tint = TorveraColor.black
        )
    }
}
