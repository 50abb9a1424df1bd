/*
 * Shows a clickable orange banner with an info icon, a two-line message and a trailing arrow. It
 * reports the banner through onShow and reports taps through onClick. onShow fires once when the
 * banner enters composition. Each tap passes the product id held in the header content. A 10dp
 * space sits above the banner.
 */
package com.torvera.android.activities.search.viper.searchresult.content.items

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.white

@Composable
fun SearchResultGracePeriodNotification(
    content: SearchResultContract.Header.GracePeriodNotificationHeader,
    onClick: (premiumProductId: String) -> Unit,
    onShow: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Unit key never changes, so onShow runs once when the banner enters composition and not
    // on recomposition. If the banner leaves composition and comes back, onShow runs again.
    LaunchedEffect(Unit) {
        onShow()
    }

    Column(modifier = modifier) {
        // This space sits outside the coloured row, so the 10dp gap above the banner stays
        // uncoloured and does not respond to taps.
        Spacer(modifier = Modifier.size(10.dp))
        // Background and clickable come before padding, so the orange fill and the tap area cover
        // the 12dp padding too. Padding only insets the icons and text.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(TorveraColor.orange)
                .clickable { onClick(content.productId.value) }
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both icons have a null content description. Only the message text describes the
            // banner.
            Icon(
                painter = painterResource(R.drawable.torvera_symbols_24dp_info_filled),
                contentDescription = null,
                tint = TorveraColor.white,
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Weight 1f fills the width between the two icons and their 8dp spacers. Text longer
            // than two lines ends with an ellipsis.
            Text(
                text = stringResource(R.string.in_grace_period_search_result_header_description),
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TorveraTextStyle.default.bold().white()
            )
            Spacer(modifier = Modifier.width(8.dp))
            Icon(
                painter = painterResource(R.drawable.torvera_symbols_24dp_arrow_right_filled),
                contentDescription = null,
                tint = TorveraColor.white,
            )
        }
    }
}
