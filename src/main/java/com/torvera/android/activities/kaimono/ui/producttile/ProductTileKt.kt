/*
 * Renders one product as a tappable card: a square image loaded asynchronously with a placeholder,
 * overlaid with price information, a discount label or unavailability reason, and the product name
 * below it. Tapping the card passes the product to onTap. An add-to-cart button, shown only when
 * canAddToCart is true, passes the same product to onTapAddToCartButton. The outer Box layers that
 * button over the card's top-right corner.
 */
package com.torvera.android.activities.kaimono.ui.producttile

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale
import com.torvera.android.activities.kaimono.KaimonoContract
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.canAddToCart

/**
 * Both callbacks get the same product instance. canAddToCart is read twice, once for the
 * label-versus-reason choice and once for the button, so those two parts always agree.
 */
@Composable
fun ProductTile(
    modifier: Modifier = Modifier,
    product: KaimonoContract.Product,
    onTapAddToCartButton: (KaimonoContract.Product) -> Unit,
    onTap: (KaimonoContract.Product) -> Unit,
) {
    Box(
        modifier = modifier
    ) {
        // Clip comes before clickable so the touch ripple stays inside the 4dp rounded corners.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .clickable(
                    onClick = {
                        onTap(product)
                    },
                )
                .fillMaxHeight()
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // aspectRatio(1f) makes the image area square at whatever width the tile gets, so
                // a 160dp-wide tile gives a 160dp by 160dp image.
                Box(
                    modifier = Modifier
                        .aspectRatio(1f)
                        .clip(RoundedCornerShape(dimensionResource(R.dimen.image_rounded_corner)))
                ) {
                    val context: Context = LocalContext.current
                    // Scale.FILL decodes the image to cover the target size, and ContentScale.Crop
                    // then trims what overflows the square. The placeholder drawable shows until
                    // loading finishes.
                    val request = ImageRequest.Builder(context)
                        .data(product.imageUrl)
                        .scale(Scale.FILL)
                        .placeholder(R.drawable.image_placeholder)
                        .build()

                    Image(
                        painter = rememberAsyncImagePainter(request),
                        contentDescription = "product",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                    // Box stacks children in order, so this overlay sits above the image and below
                    // the price information and label drawn after it.
                    ElevationOverlay()
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .padding(start = 6.dp, end = 6.dp, bottom = 4.dp)) {
                        ProductInformationComponent(
                            salesUnit = product.salesUnit,
                            priceIncludingTax = product.priceIncludingTax,
                        )
                    }
                    // A product that can be added shows its discount rate and label text at top
                    // left. Otherwise the reason text is looked up from its string resource id.
                    if (product.canAddToCart) {
                        Box(modifier = Modifier.align(Alignment.TopStart)) {
                            LabelComponent(product.discountRate, product.labelText)
                        }
                    } else {
                        UnavailableReason(stringResource(product.unavailableReasonResourceId))
                    }
                }
                ProductNameText(productName = product.name)
            }
        }
        // The button lives in the outer Box, after the card, so it is drawn on top of the card
        // rather than inside the clipped image area.
        if (product.canAddToCart) {
            Box(modifier = Modifier.align(Alignment.TopEnd)) {
                AddToCartButton(
                    onTap = {
                        onTapAddToCartButton(product)
                    },
                )
            }
        }
    }
}
