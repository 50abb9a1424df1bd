/*
 * Renders tax-rate subtotal blocks in a column. SubtotalList walks the given subtotals,
 * SubtotalComponent shows a title built from each block's tax rate and then one SubtotalItem per
 * detail, and SubtotalItem lays out a label against a grouped price with a yen suffix. Data only
 * flows downward from the list, and no state is kept between recompositions.
 */
package com.torvera.android.activities.kaimono.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.kaimono.KaimonoContract
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.darkGray
import java.text.NumberFormat

@Composable
private fun SubtotalComponent(subtotal: KaimonoContract.Subtotal) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 14.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The tax rate is passed as a format argument to the string resource, so the resource's
        // placeholder decides how the rate appears.
        Text(
            text = stringResource(id = R.string.subtotal_list_sub_total_title, subtotal.taxRate),
            style = TorveraTextStyle.small.darkGray()
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // An empty details list leaves only the title visible in the block.
            subtotal.details.forEach {
                SubtotalItem(it)
            }
        }
    }
}

@Composable
private fun SubtotalItem(detail: KaimonoContract.Subtotal.Detail) {
    // SpaceBetween pushes the label to the left edge and the price to the right edge of the
    // full-width row.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(detail.label, style = TorveraTextStyle.default.black())

        Text(
            buildAnnotatedString {
                withStyle(TorveraTextStyle.large.black().toSpanStyle()) {
                    // Grouping follows the device's default locale, so a price of 12345 shows as
                    // 12,345 under an English or Japanese locale.
                    append(NumberFormat.getNumberInstance().format(detail.price))
                }
                withStyle(TorveraTextStyle.extraSmall.black().toSpanStyle()) {
                    // The suffix shares the same Text as the number but uses a much smaller span
                    // style, so both read as one amount.
                    append(stringResource(id = R.string.subtotal_list_yen))
                }
            }
        )
    }
}

@Composable
fun SubtotalList(subTotals: List<KaimonoContract.Subtotal>) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        subTotals.forEach {
            SubtotalComponent(it)
            // A divider follows every subtotal, the last one included, while an empty list draws
            // nothing at all.
            Divider()
        }
    }
}
