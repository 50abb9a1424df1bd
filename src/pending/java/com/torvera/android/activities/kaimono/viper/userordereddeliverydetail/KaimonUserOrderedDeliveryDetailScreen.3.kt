package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter
import coil.size.Scale
import com.torvera.android.activities.kaimono.KaimonoContract.OrderItemStatus
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.ui.compose.TorveraColor
import com.torvera.android.activities.ui.compose.TorveraTextStyle
import com.torvera.android.activities.ui.compose.black
import com.torvera.android.activities.ui.compose.noticeRed

/**
 * Accept button for one order item. It is enabled only while the item is Reserved and not loading.
 */
@Composable
private fun OrderItemAcceptedButton(
    status: OrderItemStatus,
    isLoading: Boolean,
    onClick: () -> Unit
) {
    // Only a reserved item that is not loading can be accepted
    val buttonColor = if (status is OrderItemStatus.Reserved && !isLoading) TorveraColor.orange else TorveraColor.darkGray

    // The border colour and the enabled flag use the same condition. Because the disabled
    // background is also white, only the border and text colour show that the button is disabled.
    Button(
        onClick = onClick,
        modifier = Modifier
            .width(104.dp)
            .height(44.dp)
            .border(
                width = 1.dp,
                color = buttonColor,
                shape = RoundedCornerShape(4.dp)
            ),
        enabled = status is OrderItemStatus.Reserved && !isLoading,
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = TorveraColor.white,
            disabledBackgroundColor = TorveraColor.white
        )
    ) {
        // Loading is checked first, so the spinner replaces the label whatever the status. A
        // status that is neither Reserved nor Accepted leaves the button empty, but the caller
        // only shows it for those two.
        when {
            isLoading -> {
                CircularProgressIndicator(
                    modifier = Modifier.size(30.dp),
                    color = TorveraColor.darkGray
                )
            }
            status is OrderItemStatus.Reserved -> {
                Text(
                    text = stringResource(R.string.kaimono_user_ordered_delivery_detail_pickup_reserved_button),
                    color = buttonColor,
                    style = TorveraTextStyle.extraSmall
                )
            }
            status is OrderItemStatus.Accepted -> {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The text next to the icon already names the state, so the icon has no
                    // content description.
                    Icon(
                        painter = painterResource(R.drawable.torvera_symbols_24dp_ok_outlined),
                        contentDescription = null,
                        modifier = Modifier.padding(end = 4.dp).size(12.dp)
                    )
                    Text(
                        text = stringResource(R.string.kaimono_user_ordered_delivery_detail_pickup_accepted_button),
                        color = buttonColor,
                        style = TorveraTextStyle.extraSmall
                    )
                }
            }
        }
    }
}

@Composable
private fun OrderItemContent(
    name: String,
    thumbnailUrl: String,
    status: OrderItemStatus,
    isButtonLoading: Boolean,
    onClickAcceptButton: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 gives the image and text all the width left over after the fixed 104dp button.
        // This stops a long name from pushing the button off screen.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The image is loaded at fill scale and cropped, so it always covers the full 48dp
            // square.
            Image(
                painter = rememberImagePainter(
                    data = thumbnailUrl,
                    builder = { scale(Scale.FILL) }
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .clip(RoundedCornerShape(2.dp)),
                contentScale = ContentScale.Crop
            )
            Column {
                // Capped at two lines to keep the row height bounded.
                Text(
                    text = name,
                    maxLines = 2,
                    style = TorveraTextStyle.small.black()
                )
                // StockOut and NotCompleted share one message.
                if (status is OrderItemStatus.StockOut || status is OrderItemStatus.NotCompleted) {
                    Text(
                        text = stringResource(R.string.kaimono_user_ordered_delivery_detail_pickup_stockout_message),
                        style = TorveraTextStyle.extraSmall.noticeRed()
                    )
                }
            }
        }
        // Only Accepted and Reserved items get the button. StockOut and NotCompleted items get the
        // red message instead.
        if (status is OrderItemStatus.Accepted || status is OrderItemStatus.Reserved) {
            OrderItemAcceptedButton(
                status = status,
                isLoading = isButtonLoading,
                onClick = onClickAcceptButton
            )
        }
    }
}
