/*
 * Lays out one order as a horizontal card: a cropped thumbnail, a text column with date, status,
 * order code and a copy link, then the tax-inclusive total. All values come from the parameters,
 * and the composable keeps no state of its own. Copying is left to the caller, which receives the
 * order code through onClickCopyOrderCode.
 */
package com.torvera.android.activities.kaimono.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter
import coil.size.Scale
import com.torvera.android.activities.kaimono.KaimonoContract
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.toStringResourceId
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.orange
import java.text.NumberFormat
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The date shown under the order-date label comes from deliveryStartedAt, not from any field of
 * order.
 */
@Composable
fun OrderSummary(
    modifier: Modifier = Modifier,
    deliveryStartedAt: ZonedDateTime,
    order: KaimonoContract.OrderSummary.Order,
    onClickCopyOrderCode: (orderCode: String) -> Unit,
) {
    val textStyle = TorveraTextStyle

    // The row's three children are spaced 12 dp apart and share the same top edge.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Coil loads the thumbnail scaled to fill, and Crop trims any overflow so it fills the 74
        // dp rounded square; the null description marks the image as decorative.
        Image(
            painter = rememberImagePainter(
                data = order.thumbnailUrl,
                builder = { scale(Scale.FILL) }
            ),
            modifier = Modifier
                .size(74.dp)
                .clip(RoundedCornerShape(6.dp)),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Column {
                // Month and day are not zero padded and the weekday is abbreviated in Japanese
                // whatever the device locale, so month 3, day 5 reads 3月5日 with the weekday in
                // parentheses.
                val formattedOrderDate = deliveryStartedAt.format(
                    DateTimeFormatter.ofPattern(
                        "M月d日(E)",
                        Locale.JAPANESE
                    )
                )
                Text(
                    text = stringResource(id = R.string.order_summary_order_date, formattedOrderDate),
                    style = textStyle.small.black()
                )
                // The status is first mapped to its own string resource, and that text is then
                // placed into the status label.
                Text(
                    text = stringResource(
                        id = R.string.order_summary_order_status,
                        stringResource(id = order.status.toStringResourceId())
                    ),
                    style = textStyle.small.black()
                )
            }

            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                Row {
                    Text(
                        text = stringResource(id = R.string.order_summary_order_number_prefix),
                        style = textStyle.small.black()
                    )
                    // Only the code sits inside the selection area, so selecting by hand picks up
                    // the code without its prefix.
                    SelectionContainer {
                        Text(
                            text = order.code,
                            style = TorveraTextStyle.small.black()
                        )
                    }
                }

                // Tapping this orange text only passes order.code to the caller and never touches
                // the clipboard here.
                Text(
                    text = stringResource(id = R.string.order_summary_copy),
                    modifier = Modifier.clickable(onClick = { onClickCopyOrderCode(order.code) }),
                    style = textStyle.small.orange()
                )
            }
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            // The default locale sets digit grouping, so 12345 becomes 12,345 where commas group
            // digits.
            Text(
                text = NumberFormat.getNumberInstance().format(order.totalPrice),
                style = textStyle.large.black().bold()
            )
            Text(
                text = stringResource(id = R.string.order_summary_yen_including_tax),
                style = textStyle.small.black()
            )
        }
    }
}
