/*
 * Renders one tappable product card for a timed sale. A square image carries a price overlay at
 * the bottom and, at the top left, either a discount label or an unavailability reason. The
 * product name sits under the image, and an add-to-cart button appears at the top right only when
 * the product can be added. Below the card, a line with a history icon shows the time left before
 * the sale ends. Both times come in as parameters, so the countdown and its colour change only
 * when the caller passes a new currentTime.
 */
package com.torvera.android.activities.kaimono.ui.producttile

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale
import com.torvera.android.activities.kaimono.KaimonoContract
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.canAddToCart
import com.torvera.android.activities.kaimono.toSaleRemainingTime
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.alphaBlack50
import com.torvera.android.activities.ui.components.compose.center
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/**
 * Links the placeholder added by appendInlineContent to its entry in the inlineContent map, so
 * both places must use this same key for the icon to be drawn.
 */
private const val HISTORY_ICON_ID = "historyIcon"

/**
 * Both callbacks get the same product instance that the tile was built from; the card itself keeps
 * no state.
 */
@Composable
internal fun SaleProductTile(
        modifier: Modifier = Modifier,
        product: KaimonoContract.Product,
        saleFinishedAt: ZonedDateTime,
        currentTime: ZonedDateTime,
        onTapAddToCartButton: (KaimonoContract.Product) -> Unit,
        onTap: (KaimonoContract.Product) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The add-to-cart button is a sibling of the clickable box rather than a child, so it lies
        // outside the onTap modifier and is stacked on top of it.
        Box {
            Box(
                modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .clickable { onTap(product) }
                        .fillMaxWidth()
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // A 1f aspect ratio makes the image area a square as wide as the column, and
                    // everything layered below is clipped to its rounded corners.
                    Box(
                        modifier = Modifier
                                .aspectRatio(1f)
                                .clip(RoundedCornerShape(dimensionResource(R.dimen.image_rounded_corner)))
                    ) {
                        // Scale.FILL together with ContentScale.Crop fills the square and crops
                        // any overflow, while the placeholder drawable is shown until the URL
                        // finishes loading.
                        Image(
                            painter = rememberAsyncImagePainter(
                                ImageRequest.Builder(LocalContext.current)
                                        .data(product.imageUrl)
                                        .scale(Scale.FILL)
                                        .placeholder(R.drawable.image_placeholder)
                                        .build()
                            ),
                            contentDescription = "product",
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )
                        // Children of a Box draw in declaration order, so this is painted over the
                        // image but under the price, label and reason that follow.
                        ElevationOverlay()
                        Box(
                            modifier = Modifier
                                    .fillMaxWidth()
                                    .align(Alignment.BottomCenter)
                                    .padding(
                                            start = 6.dp,
                                            end = 6.dp,
                                            bottom = 4.dp
                                    )
                        ) {
                            ProductInformationComponent(product.salesUnit, product.priceIncludingTax)
                        }
                        // Exactly one of the label and the unavailability reason is shown. When
                        // canAddToCart is false, unavailableReasonResourceId is passed to
                        // stringResource and so must be a valid string resource.
                        if (product.canAddToCart) {
                            Box(modifier = Modifier.align(Alignment.TopStart)) {
                                LabelComponent(product.discountRate, product.labelText)
                            }
                        } else {
                            UnavailableReason(stringResource(product.unavailableReasonResourceId))
                        }
                    }
                    ProductNameText(product.name)
                }
            }
            // Uses the same condition as the label branch, so the button and the discount label
            // always appear or disappear together.
            if (product.canAddToCart) {
                Box(modifier = Modifier.align(Alignment.TopEnd)) {
                    AddToCartButton { onTapAddToCartButton(product) }
                }
            }
        }
        // Highlight the remaining time when the sale ends within 15 minutes.
        val color = if (ChronoUnit.MINUTES.between(currentTime, saleFinishedAt) <= 15) {
            // MINUTES.between counts whole minutes and drops any remainder: 15m59s left gives 15,
            // which is brown, while 16 minutes gives 16, which is grey. After the sale has ended
            // the value is negative, so it also stays brown.
            TorveraColor.brown
        } else {
            TorveraColor.alphaBlack50
        }
        Text(
            text = buildAnnotatedString {
                // The copy(color) is applied last, so it overrides the alphaBlack50 colour set
                // earlier in the chain, and the icon tint below uses the same value.
                withStyle(
                    TorveraTextStyle.extraSmall.alphaBlack50().center().copy(color = color).toSpanStyle()
                ) {
                    appendInlineContent(HISTORY_ICON_ID)
                    append(" ")
                    append(saleFinishedAt.toSaleRemainingTime(currentTime))
                }
            },
            inlineContent = mapOf(
                HISTORY_ICON_ID to InlineTextContent(
                    Placeholder(13.sp, 13.sp, PlaceholderVerticalAlign.Center)
                ) {
                    // The placeholder is measured in sp but the icon in dp, so the two sizes match
                    // only at the default font scale.
                    Icon(
                        painter = painterResource(R.drawable.torvera_symbols_24dp_history_outlined),
                        contentDescription = null,
                        modifier = Modifier.size(13.dp),
                        tint = color
                    )
                }
            )
        )
    }
}
