package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.ui.LinkRow
import com.torvera.android.activities.kaimono.ui.LinkRowArrangement
import com.torvera.android.activities.kaimono.ui.SectionHeader
import com.torvera.android.activities.ui.compose.TorveraColor
import com.torvera.android.activities.ui.compose.TorveraTextStyle
import com.torvera.android.activities.ui.compose.ReadablePaddingConstraints
import com.torvera.android.activities.ui.compose.bold
import com.torvera.android.activities.ui.compose.white

@Composable
fun FaqSection(onClickFaq: (String) -> Unit, onClickInquiry: () -> Unit) {
    // Each pair is a visible label and the help group ID handed to onClickFaq; list order is
    // display order.
    val faqItems = listOf(
        stringResource(R.string.kaimono_user_ordered_delivery_detail_faq_acceptance_refrigerator_accident) to "help_group_532",
        stringResource(R.string.kaimono_user_ordered_delivery_detail_faq_products_missing) to "help_group_533"
    )
    Column(
        modifier = Modifier.background(color = TorveraColor.white, shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Dividers go above and below the header and after every row, so each row has a line on
        // both sides.
        Divider()
        SectionHeader(stringResource(R.string.kaimono_user_ordered_delivery_detail_faq_section_title))
        Divider()
        // Each lambda captures its own faqItem, so a tap passes that row's help group ID rather
        // than the last one in the list.
        for (faqItem in faqItems) {
            LinkRow(
                text = faqItem.first,
                arrangement = LinkRowArrangement.Start,
                onClick = { onClickFaq(faqItem.second) },
            )
            Divider()
        }
        // The inquiry row is aligned to the end, which sets it apart from the start-aligned FAQ
        // rows above it.
        LinkRow(
            text = stringResource(R.string.kaimono_user_ordered_delivery_detail_inquiry),
            arrangement = LinkRowArrangement.End,
            onClick = { onClickInquiry() },
        )
        Divider()
    }
}

@Composable
fun FinishedScreenContent(
    userOrderedDelivery: KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery,
    onClickOrder: (Long) -> Unit,
    onClickCopyOrderCode: (orderCode: String) -> Unit,
    onClickMartStation: (Long) -> Unit,
    onClickFaq: (String) -> Unit,
    onClickInquiry: (String) -> Unit,
) {
    ReadablePaddingConstraints { contentPadding ->
        LazyColumn(
            modifier = Modifier.background(color = TorveraColor.ivory, shape = RectangleShape),
            contentPadding = contentPadding,
            reverseLayout = false,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            FinishedScreenItems(
                userOrderedDelivery = userOrderedDelivery,
                onClickMartStation = onClickMartStation,
                onClickOrder = onClickOrder,
                onClickCopyOrderCode = onClickCopyOrderCode,
                onClickFaq = onClickFaq,
                onClickInquiry = onClickInquiry,
            )
        }
    }
}

@Composable
private fun FridgeBox(
    alphabet: String,
    color: Color,
) {
    // The fixed 88x50dp size keeps every box the same size whatever letter it shows.
    Column(
        modifier = Modifier
            .width(88.dp)
            .height(50.dp)
            .background(color = color, shape = RoundedCornerShape(4.dp)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.kaimono_user_ordered_delivery_detail_pickup_fridge),
            style = white(TorveraTextStyle.extraSmall),
        )
        Text(
            text = alphabet,
            style = bold(white(TorveraTextStyle.extraLargeLarge)),
        )
    }
}
