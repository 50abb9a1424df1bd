package com.torvera.android.activities.kaimono.viper.cart

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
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
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.ui.SectionHeader
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.compose.lineSpacing2
import com.torvera.android.activities.ui.components.compose.orange

@Composable
internal fun PickupLocationSection(
    station: KaimonoCartContract.Cart.MartStation,
    onClick: (martStationId: Long) -> Unit,
) {
    // Dividers sit above and below both the header and the content, so stacked sections share a
    // visible rule.
    Column(
        modifier = Modifier
            .background(TorveraColor.white),
        verticalArrangement = Arrangement.Top,
    ) {
        Divider()
        SectionHeader(stringResource(R.string.kaimono_cart_pickup_location_section_title))
        Divider()
        PickupLocationComponent(station, onClick)
        Divider()
    }
}

@Composable
private fun PickupLocationComponent(
    station: KaimonoCartContract.Cart.MartStation,
    onClick: (martStationId: Long) -> Unit,
) {
    // The clickable modifier comes before padding, so the whole padded area is the tap target. The
    // callback gets only station.id, not the station.
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        modifier = Modifier
            .clickable { onClick(station.id) }
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            // Scale.FILL together with ContentScale.Crop fills the whole 40dp square and crops any
            // overflow instead of letterboxing.
            Image(
                painter = rememberImagePainter(
                    data = station.thumbnailUrl,
                    builder = { scale(Scale.FILL) }
                ),
                contentDescription = "Station image",
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .size((40).dp)
                    .clip(RoundedCornerShape((2).dp))
            )

            Text(
                text = station.name,
                style = TorveraTextStyle.default.black(),
            )
        }

        // The announcement box is skipped when the text is null, empty or whitespace only, so no
        // empty outlined row appears.
        if (!station.temporaryAnnouncement.isNullOrBlank()) {
            // The border is applied before the padding, so the 12dp padding sits inside the
            // outlined box rather than outside it.
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
                    .border(0.5.dp, TorveraColor.extraLightGray, RoundedCornerShape(6.dp))
                    .clip(RoundedCornerShape(6.dp))
                    .padding(12.dp)
            ) {
                Icon(
                    painterResource(id = R.drawable.torvera_symbols_24dp_caution),
                    contentDescription = null,
                    tint = TorveraColor.noticeRed,
                    modifier = Modifier.size(20.dp),
                )
                Text(
                    text = station.temporaryAnnouncement,
                    style = TorveraTextStyle.small.black().lineSpacing2(),
                )
            }
        }

        // The permanent announcement is drawn as plain text below any temporary one, with no icon
        // or border. Blank values are skipped the same way.
        if (!station.permanentAnnouncement.isNullOrBlank()) {
            Text(
                text = station.permanentAnnouncement,
                style = TorveraTextStyle.small.black().lineSpacing2(),
            )
        }
    }
}

@Composable
internal fun PickupNameSettingSection(
    user: KaimonoCartContract.User,
    onClickPickupNameSetting: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(TorveraColor.white),
        verticalArrangement = Arrangement.Top,
    ) {
        Divider()
        SectionHeader(stringResource(R.string.kaimono_cart_pickup_name_setting_section_title))
        Divider()
        PickupNameSettingComponent(user, onClickPickupNameSetting)
        Divider()
    }
}

@Composable
private fun PickupNameSettingComponent(
    user: KaimonoCartContract.User,
    onClickPickupNameSetting: () -> Unit
) {
    // SpaceBetween pushes the edit label to the right edge, and the name stays on the left.
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClickPickupNameSetting() }
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        // A null, empty or whitespace-only pickup name shows the "not set" label instead. The else
        // branch only runs for a non-blank name.
        val pickupName = if (user.pickupName.isNullOrBlank()) {
            stringResource(R.string.kaimono_cart_pickup_name_not_set)
        } else {
            user.pickupName
        }
        Text(
            text = pickupName,
            style = TorveraTextStyle.default.black()
        )
        Text(
            text = stringResource(R.string.kaimono_cart_pickup_name_edit),
            style = TorveraTextStyle.small.bold().orange()
        )
    }
}
