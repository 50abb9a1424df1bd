/*
 * Draws one product as a tile: a square, clickable image with a darkening gradient, sales unit and
 * tax-inclusive price along its bottom, and the product name below it. The tile passes product.id
 * to onTap, and the add-to-cart button passes it to onTapAddToCartButton. Product.canAddToCart
 * decides the rest: when true, the tile shows the optional label and the add-to-cart button; when
 * false, it covers the image with a dimmed layer and a reason text. getUnavailableReasonResourceId
 * is called only from that false branch and throws if no reason case matches.
 */
package com.torvera.android.activities.kaimono.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale
import com.torvera.android.activities.kaimono.KaimonoContract.Product
import com.torvera.android.activities.kaimono.KaimonoContract.SalesStatus
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.canAddToCart
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.center
import com.torvera.android.activities.ui.components.compose.white
import java.text.NumberFormat

@Composable
fun ProductTile(
    modifier: Modifier = Modifier,
    product: Product,
    onTapAddToCartButton: (id: Long) -> Unit,
    onTap: (id: Long) -> Unit,
) {
    // The outer Box lets the add-to-cart button be placed over the top-right corner as a sibling
    // of the clickable area.
    Box(modifier = modifier) {
        // clip comes before clickable, so the tap ripple stays inside the rounded corners.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .clickable { onTap(product.id) }
                .fillMaxWidth()
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // aspectRatio(1f) sets the image height equal to the tile width, so every image
                // area is square whatever the source image size is.
                Box(
                    modifier = Modifier
                        .aspectRatio(1f)
                        .clip(RoundedCornerShape(dimensionResource(R.dimen.image_rounded_corner)))
                ) {
                    Image(
                        painter = rememberAsyncImagePainter(
                            ImageRequest.Builder(LocalContext.current).apply {
                                data(product.imageUrl)
                                // Scale.FILL with ContentScale.Crop fills the whole square and
                                // crops any overflow instead of letting the image leave empty
                                // bands.
                                scale(Scale.FILL)
                                // The placeholder drawable shows while the URL loads.
                                placeholder(R.drawable.image_placeholder)
                            }.build()
                        ),
                        contentDescription = "product",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                    // Children of this Box draw in declaration order, so the gradient sits above
                    // the image and below the price row, the label and the unavailable layer.
                    ElevationOverlay()
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter)
                            .padding(start = 6.dp, end = 6.dp, bottom = 4.dp),
                    ) {
                        // This text is white, so it depends on the gradient above to stand out
                        // against light images.
                        ProductInformationComponent(
                            salesUnit = product.salesUnit,
                            priceIncludingTax = product.priceIncludingTax,
                        )
                    }
                    // On unavailable products the UnavailableReason layer is drawn last, so it
                    // dims the price row too, and no label is shown.
                    if (product.canAddToCart) {
                        product.labelText?.let {
                            Box(
                                modifier = Modifier.align(Alignment.TopStart),
                            ) {
                                LabelComponent(it)
                            }
                        }
                    } else {
                        // getUnavailableReasonResourceId is reached only in this else branch,
                        // where canAddToCart is false.
                        UnavailableReason(
                            unavailableReason = stringResource(getUnavailableReasonResourceId(product)),
                        )
                    }
                }
                ProductNameText(productName = product.name)
            }
        }
        // This check repeats the one above, so the button appears exactly when the label branch is
        // used and never on a dimmed tile.
        if (product.canAddToCart) {
            Box(
                modifier = Modifier.align(Alignment.TopEnd),
            ) {
                AddToCartButton { onTapAddToCartButton(product.id) }
            }
        }
    }
}

@Composable
private fun ProductNameText(productName: String) {
    // A fixed 32dp height with at most two lines keeps tiles the same height whether a name takes
    // one line or is cut with an ellipsis.
    Text(
        text = productName,
        style = TorveraTextStyle.extraSmall,
        modifier = Modifier.height(32.dp),
        maxLines = 2,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
private fun UnavailableReason(unavailableReason: String) {
    // fillMaxSize covers the whole square image with semi-transparent black, so the reason text
    // reads over any picture.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = TorveraColor.alphaBlack50)
    ) {
        Text(
            text = unavailableReason,
            modifier = Modifier.align(Alignment.Center),
            style = TorveraTextStyle.extraSmall.bold().white().center(),
        )
    }
}

@Composable
private fun LabelComponent(labelText: String) {
    // Only the top-start and bottom-end corners are rounded, so the label fits the image's rounded
    // top-left corner like a tab.
    Box(
        modifier = Modifier
            .clip(
                RoundedCornerShape(
                    topStart = dimensionResource(R.dimen.image_rounded_corner),
                    bottomEnd = dimensionResource(R.dimen.image_rounded_corner),
                )
            )
            .background(color = TorveraColor.orange)
    ) {
        Text(
            text = labelText,
            modifier = Modifier.padding(horizontal = 4.dp),
            style = TorveraTextStyle.extraSmall.bold().white(),
        )
    }
}

@Composable
private fun ProductInformationComponent(
    salesUnit: String,
    priceIncludingTax: Int,
) {
    // The Row has no spacing, so the unit text sits right against the price; Alignment.Bottom
    // lines up the bottoms of the small and large text.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.Bottom,
    ) {
        Text(
            text = salesUnit,
            style = TorveraTextStyle.extraSmall.white(),
        )
        // The number is grouped with the default locale's format and followed by the yen string in
        // a smaller span; for example, 1280 becomes "1,280" in large text plus the yen suffix in
        // extra-small text, in a locale that groups with commas.
        val priceText = buildAnnotatedString {
            withStyle(TorveraTextStyle.large.white().toSpanStyle()) {
                append(NumberFormat.getNumberInstance().format(priceIncludingTax))
            }
            withStyle(TorveraTextStyle.extraSmall.white().toSpanStyle()) {
                append(stringResource(R.string.product_tile_yen))
            }
        }
        // The base style is large, and the spans above override it for each part.
        Text(
            text = priceText,
            style = TorveraTextStyle.large.white(),
        )
    }
}

@Composable
private fun AddToCartButton(onTap: () -> Unit) {
    // The 32dp size with 4dp padding gives a small round button; the 2dp white border sets it
    // apart from the image beneath it.
    Button(
        onClick = onTap,
        shape = CircleShape,
        border = BorderStroke(2f.dp, TorveraColor.white),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = TorveraColor.orange,
            contentColor = TorveraColor.white,
        ),
        contentPadding = PaddingValues(
            vertical = 4.dp,
            horizontal = 4.dp,
        ),
        modifier = Modifier
            .size(32.dp)
            .offset(x = 2f.dp, y = (-2).dp),
    ) {
        Icon(imageVector = Icons.Default.Add, contentDescription = "add")
    }
}

@Composable
private fun ElevationOverlay() {
    // The gradient runs vertically from fully transparent at the top to partly opaque black; an
    // end y of Float.POSITIVE_INFINITY makes it reach the bottom of whatever size the Box gets.
    Box(
        modifier = Modifier
            .background(
                brush = Brush.linearGradient(
                    listOf(
                        Color(0x00000000),
                        Color(0x40000000)
                    ),
                    start = Offset(0.0f, 0.0f),
                    end = Offset(
                        0.0f,
                        Float.POSITIVE_INFINITY
                    )
                )
            )
            .fillMaxSize()
    )
}

private fun getUnavailableReasonResourceId(product: Product): Int {
    // Cases are checked in order, so a recurring product shows the recurring reason even when its
    // sales status is SoldOut, Closed or Unavailable.
    return when {
        product.isRecurring -> R.string.product_tile_unavailable_reason_is_recurring
        product.salesStatus == SalesStatus.SoldOut -> R.string.product_tile_unavailable_reason_sold_out
        product.salesStatus == SalesStatus.Closed -> R.string.product_tile_unavailable_reason_closed
        // When none of these cases match, the else branch throws NotImplementedError during
        // composition.
        product.salesStatus == SalesStatus.Unavailable -> R.string.product_tile_unavailable_reason_unavailable
        else -> throw NotImplementedError("Do not show unavailable reason when can be added to cart.")
    }
}
