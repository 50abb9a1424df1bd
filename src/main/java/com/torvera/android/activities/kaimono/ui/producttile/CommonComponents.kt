/*
 * Stateless Compose pieces for a product tile: a corner label, two full-size overlays, a name
 * text, a price row and a round add-to-cart button. Each takes only plain values or a callback and
 * holds no state, so the calling tile decides how they are stacked and placed. The overlays fill
 * whatever parent they are put in. Colors and text styles come from the TorveraColor and
 * TorveraTextStyle helpers, while strings, dimensions and the icon come from resources.
 */
package com.torvera.android.activities.kaimono.ui.producttile

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.center
import com.torvera.android.activities.ui.components.compose.white
import java.text.NumberFormat

/**
 * Shows a label only when discountRate or labelText is given; if both are given, the discount rate
 * wins.
 */
@Composable
fun LabelComponent(
    discountRate: Int?,
    labelText: String?
) {
    val labelIsDisplayed = discountRate != null || labelText != null
    // For example, discountRate = 20 with labelText = "New" shows the formatted discount string
    // built from 20, while discountRate = null with labelText = "New" shows "New".
    val text = discountRate?.let {
        stringResource(
            id = R.string.product_tile_label_discount_rate,
            discountRate
        )
    } ?: labelText
    // Colors depend only on whether discountRate is set: a discount gives white text on brown, and
    // a plain label gives brown text on light yellow.
    val backgroundColor =
        discountRate?.let { TorveraColor.brown } ?: TorveraColor.lightYellow
    val textColor =
        discountRate?.let { TorveraColor.white } ?: TorveraColor.brown
    if (labelIsDisplayed) {
        // Only the top-start and bottom-end corners are rounded, using the image corner radius.
        Box(
            modifier = Modifier
                .clip(
                    RoundedCornerShape(
                        topStart = dimensionResource(R.dimen.image_rounded_corner),
                        bottomEnd = dimensionResource(R.dimen.image_rounded_corner)
                    )
                )
                .background(backgroundColor)
        ) {
            // Inside this branch text can't be null, because one of its two sources was non-null;
            // let just avoids a forced unwrap.
            text?.let { t ->
                Text(
                    text = t,
                    modifier = Modifier.padding(4.dp),
                    style = TorveraTextStyle.extraSmall.bold().copy(color = textColor)
                )
            }
        }
    }
}

// Vertical gradient from transparent to translucent black over the whole area.
@Composable
fun ElevationOverlay() {
    Box(
        Modifier
            .background(Brush.verticalGradient(listOf(Color(0x00000000), Color(0x40000000))))
            .fillMaxSize()
    )
}

/**
 * A fixed 32dp height with at most two lines and an ellipsis keeps every tile the same height,
 * however long the name is.
 */
@Composable
fun ProductNameText(productName: String) {
    val textStyle = TorveraTextStyle.extraSmall
    Text(
        text = productName,
        modifier = Modifier.height(32.dp),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = textStyle
    )
}

@Composable
fun ProductInformationComponent(salesUnit: String, priceIncludingTax: Int) {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Bottom
    ) {
        // A weight with fill = false lets the sales unit shrink and ellipsize when space is short,
        // without stretching to take leftover width from the price.
        Text(
            text = salesUnit,
            style = TorveraTextStyle.extraSmall.white(),
            modifier = Modifier.weight(1f, fill = false),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // The amount uses the default locale's grouping, so 1280 becomes "1,280" in a
        // comma-grouping locale, and the yen suffix follows in a smaller span.
        val price = buildAnnotatedString {
            withStyle(style = TorveraTextStyle.large.white().toSpanStyle()) {
                append(NumberFormat.getNumberInstance().format(priceIncludingTax))
            }
            withStyle(style = TorveraTextStyle.extraSmall.white().toSpanStyle()) {
                append(text = stringResource(id = R.string.product_tile_yen))
            }
        }

        Text(
            text = price,
            maxLines = 1,
            style = TorveraTextStyle.large.white()
        )
    }
}

/**
 * Dims the whole parent with 50% black and centers the reason text on top.
 */
@Composable
fun UnavailableReason(
    unavailableReason: String
) {
    Box(
        Modifier
            .fillMaxSize()
            .background(TorveraColor.alphaBlack50)
    ) {
        Text(
            text = unavailableReason,
            modifier = Modifier.align(Alignment.Center),
            style = TorveraTextStyle.extraSmall.bold().white().center()
        )
    }
}

@Composable
fun AddToCartButton(onTap: () -> Unit) {
    // The offset moves the 32dp circle 2dp right and 2dp up from where the parent places it.
    Button(
        onClick = onTap,
        modifier = Modifier
            .size(32.dp)
            .offset(x = 2.dp, y = (-2).dp),
        shape = CircleShape,
        border = BorderStroke(2.dp, TorveraColor.white),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = TorveraColor.orange,
            contentColor = TorveraColor.white
        ),
        contentPadding = PaddingValues(4.dp)
    ) {
        // A 32dp button with 4dp padding leaves 24dp of content, so the 20dp icon fits inside the
        // white border.
        Icon(
            painter = painterResource(id = R.drawable.torvera_symbols_24dp_add),
            contentDescription = "add",
            modifier = Modifier.size(20.dp)
        )
    }
}
