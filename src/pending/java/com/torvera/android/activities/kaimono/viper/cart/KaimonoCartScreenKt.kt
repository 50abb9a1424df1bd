package com.torvera.android.activities.kaimono.viper.cart

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.bold

@Composable
private fun AlcoholicItemsNoticeRow() {
    // Top alignment keeps the icon level with the title's first line when the description wraps.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(space = 10.dp),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .padding(horizontal = 16.dp)
    ) {
        // The icon is decorative, so screen readers skip it and read the title text instead.
        Icon(
            painter = painterResource(id = R.drawable.torvera_symbols_24dp_caution),
            tint = TorveraColor.NoticeRed,
            contentDescription = null,
            modifier = Modifier.size(size = 20.dp)
        )

        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(space = 8.dp)
        ) {
            Text(
                text = stringResource(id = R.string.kaimono_cart_alcoholic_items_notice_row_title),
                style = TorveraTextStyle.default.bold().black()
            )
            Text(
                text = stringResource(id = R.string.kaimono_cart_alcoholic_items_notice_row_description),
                style = TorveraTextStyle.extraSmall.black()
            )
        }
    }
}

@Composable
private fun AvailableCouponEmptyViewItem() {
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier.fillMaxSize()
    ) {
        Text(
            text = stringResource(id = R.string.kaimono_cart_coupon_section_empty),
            style = TorveraTextStyle.default.black(),
            modifier = Modifier.padding(20.dp)
        )
    }
}

@Composable
private fun CouponHeader(expanded: Boolean, onClick: () -> Unit) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = { onClick() })
            .padding(horizontal = 14.dp, vertical = 16.dp)
    ) {
        Text(
            text = stringResource(id = R.string.kaimono_cart_coupon_section_title),
            style = TorveraTextStyle.default.bold().black(),
            modifier = Modifier.weight(weight = 1f)
        )
        Image(
            painter = painterResource(
                id = if (expanded) {
                    R.drawable.torvera_symbols_24dp_arrow_down_filled
                } else {
                    R.drawable.torvera_symbols_24dp_arrow_right_filled
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .width(width = 40.dp)
                .padding(start = 4.dp)
        )
    }
}
