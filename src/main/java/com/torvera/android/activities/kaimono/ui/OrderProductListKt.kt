/*
 * Renders product rows for a shopping cart and for a placed order as Jetpack Compose columns. Each
 * public list walks its items and, for every entry, calls the private OrderProductItem, then adds
 * a Divider. OrderProductItem draws a clickable thumbnail with the name and sales unit, then runs
 * the caller's attributeContent slot beneath them. The cart list fills that slot with
 * ProductCountStepper and a unit price; the order list fills it with a read-only count and unit
 * price. No state is held here: a count change is only reported through onChangeProductCount, and
 * the screen shows it once the caller passes updated cartProducts back in.
 */
package com.torvera.android.activities.kaimono.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter
import coil.size.Scale
import com.torvera.android.activities.kaimono.KaimonoContract.OrderProductList.CartProduct
import com.torvera.android.activities.kaimono.KaimonoContract.OrderProductList.OrderProduct
import com.torvera.android.activities.kaimono.KaimonoContract.OrderProductList.Product
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.center
import com.torvera.android.activities.ui.components.compose.darkGray
import java.text.NumberFormat

/**
 * Emits one row and one divider for each CartProduct, in list order; an empty list gives an empty
 * Column.
 */
@Composable
fun CartProductList(
    modifier: Modifier = Modifier,
    cartProducts: List<CartProduct>,
    onClickProduct: (productId: Long) -> Unit,
    onChangeProductCount: (product: Product, count: Int) -> Unit
) {
    Column(modifier = modifier) {
        cartProducts.forEach { cartProduct ->
            OrderProductItem(
                product = cartProduct.product,
                onClickProduct = onClickProduct,
                attributeContent = {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.Bottom
                    ) {
                        // The callback receives the target count, not a step: with count 3,
                        // increment sends 4 and decrement sends 2. No bounds are applied here, so
                        // a count of 0 decrements to -1, and any floor or removal is decided by
                        // the caller's onChangeProductCount.
                        ProductCountStepper(
                            count = cartProduct.count,
                            onTapIncrement = { onChangeProductCount(cartProduct.product, cartProduct.count + 1) },
                            onTapDecrement = { onChangeProductCount(cartProduct.product, cartProduct.count - 1) }
                        )

                        // The price text is three spans: a small label, a large formatted number
                        // and a small currency suffix. stringResource can be called inside
                        // buildAnnotatedString because the builder lambda runs inline within this
                        // composable.
                        Text(
                            buildAnnotatedString {
                                withStyle(style = TorveraTextStyle.extraSmall.black().toSpanStyle()) {
                                    append(stringResource(R.string.order_product_list_unit_price))
                                }
                                withStyle(style = TorveraTextStyle.large.black().toSpanStyle()) {
                                    // getNumberInstance uses the device's default locale, so
                                    // grouping follows the user's settings, e.g. 1234 shows as
                                    // "1,234" under an English locale.
                                    append(NumberFormat.getNumberInstance().format(cartProduct.priceIncludingTax))
                                }
                                withStyle(style = TorveraTextStyle.extraSmall.black().toSpanStyle()) {
                                    append(stringResource(R.string.order_product_list_yen))
                                }
                            }
                        )
                    }
                }
            )

            Divider()
        }
    }
}

/**
 * Read-only counterpart of CartProductList. It takes no count callback, so a thumbnail tap is the
 * only interaction it reports.
 */
@Composable
fun OrderProductList(
    modifier: Modifier = Modifier,
    orderProducts: List<OrderProduct>,
    onClickProduct: (productId: Long) -> Unit
) {
    Column(modifier = modifier) {
        orderProducts.forEach {
            OrderProductItem(
                product = it.product,
                onClickProduct = onClickProduct,
                attributeContent = {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.End),
                        verticalAlignment = Alignment.Bottom
                    ) {
                        Text(
                            buildAnnotatedString {
                                withStyle(style = TorveraTextStyle.extraSmall.black().toSpanStyle()) {
                                    append(stringResource(R.string.order_product_list_product_count))
                                }
                                withStyle(style = TorveraTextStyle.large.black().toSpanStyle()) {
                                    // The count goes through the same locale-aware formatter as
                                    // the price, so large quantities also get grouping separators.
                                    append(NumberFormat.getNumberInstance().format(it.count))
                                }
                            }
                        )

                        Text(
                            buildAnnotatedString {
                                withStyle(style = TorveraTextStyle.extraSmall.black().toSpanStyle()) {
                                    append(stringResource(R.string.order_product_list_unit_price))
                                }
                                withStyle(style = TorveraTextStyle.large.black().toSpanStyle()) {
                                    append(NumberFormat.getNumberInstance().format(it.priceIncludingTax))
                                }
                                withStyle(style = TorveraTextStyle.extraSmall.black().toSpanStyle()) {
                                    append(stringResource(R.string.order_product_list_yen))
                                }
                            }
                        )
                    }
                }
            )

            Divider()
        }
    }
}

/**
 * Shared row layout for both lists. The attributeContent slot is placed under the name and sales
 * unit, so each caller decides what the bottom line of the row shows.
 */
@Composable
private fun OrderProductItem(
    product: Product,
    onClickProduct: (productId: Long) -> Unit,
    attributeContent: @Composable () -> Unit
) {
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Only the thumbnail is clickable, and it reports product.id. Coil loads thumbnailUrl;
        // Scale.FILL decodes at a size that covers the target, and ContentScale.Crop trims the
        // overflow into the 80dp square. clip comes before clickable, so the tap ripple follows
        // the 6dp rounded corners.
        Image(
            painter = rememberImagePainter(
                data = product.thumbnailUrl,
                builder = { scale(Scale.FILL) }
            ),
            contentDescription = "product image",
            modifier = Modifier
                .clip(RoundedCornerShape(6.dp))
                .clickable { onClickProduct(product.id) }
                .size(80.dp),
            contentScale = ContentScale.Crop
        )

        // The outer 12dp gap separates the text block from the attribute row, while the inner 4dp
        // keeps the name and sales unit close together.
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(
                    text = product.name,
                    style = TorveraTextStyle.default.black()
                )

                Text(
                    text = product.salesUnit,
                    style = TorveraTextStyle.extraSmall.darkGray()
                )
            }

            attributeContent()
        }
    }
}

/**
 * Stateless pill, 90dp by 36dp, split into three 30dp cells: minus, count and plus. The displayed
 * count changes only when the parent recomposes with a new value.
 */
@Composable
private fun ProductCountStepper(
    count: Int,
    onTapIncrement: () -> Unit,
    onTapDecrement: () -> Unit,
) {
    // The 18dp radius is half of the 36dp height, which fully rounds both ends. clip and border
    // use the same shape, so the outline matches the clipped area, and the Row's clip also keeps
    // the children's ripples inside the pill.
    Row(
        modifier = Modifier
            .size(width = 90.dp, height = 36.dp)
            .clip(RoundedCornerShape(18.dp))
            .border(0.5.dp, TorveraColor.extraLightGray, RoundedCornerShape(18.dp)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center

    ) {
        // The left cell gets start-side rounding only, matching the pill's left end; tapping it
        // just forwards to onTapDecrement.
        Box(
            modifier = Modifier
                .clickable { onTapDecrement() }
                .size(width = 30.dp, height = 36.dp)
                .clip(RoundedCornerShape(topStart = 18.dp, bottomStart = 18.dp)),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(R.drawable.torvera_symbols_24dp_remove_outlined),
                contentDescription = "remove icon",
                modifier = Modifier.size(16.dp),
                tint = TorveraColor.gray
            )
        }

        // The count is shown through a plain string template, without locale formatting. Its 30dp
        // width matches the two side cells, so the three cells fill the 90dp pill exactly.
        Text(
            text = "$count",
            style = TorveraTextStyle.small.black().center(),
            modifier = Modifier.size(width = 30.dp, height = 18.dp),
        )

        // The right cell mirrors the left one with end-side rounding and forwards taps to
        // onTapIncrement.
        Box(
            modifier = Modifier
                .clickable { onTapIncrement() }
                .size(width = 30.dp, height = 36.dp)
                .clip(RoundedCornerShape(topEnd = 18.dp, bottomEnd = 18.dp)),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(R.drawable.torvera_symbols_24dp_add_outlined),
                contentDescription = "add icon",
                modifier = Modifier.size(16.dp),
                tint = TorveraColor.gray
            )
        }
    }
}
