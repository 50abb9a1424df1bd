/*
 * Shows the order total as one full-width row, with a localized label on the left and the amount
 * on the right. The amount is drawn in a large bold span, followed by a small yen suffix inside
 * the same Text.
 */
package com.torvera.android.activities.kaimono.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.bold
import java.text.NumberFormat

@Composable
fun TotalPriceRow(totalPrice: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(stringResource(R.string.total_price_row_total), style = TorveraTextStyle.default.black())
        Text(
            buildAnnotatedString {
                withStyle(TorveraTextStyle.extraLargeLarge.bold().black().toSpanStyle()) {
                    // Formatting uses the default locale, so 1500 becomes 1,500 under an English
                    // locale.
                    append(NumberFormat.getNumberInstance().format(totalPrice))
                }
                withStyle(TorveraTextStyle.small.black().toSpanStyle()) {
                    append(stringResource(R.string.total_price_row_yen))
                }
            }
        )
    }
}
