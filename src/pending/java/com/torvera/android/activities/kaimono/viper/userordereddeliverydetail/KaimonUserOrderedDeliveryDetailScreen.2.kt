package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.kaimono.KaimonoContract
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.ui.PickupMartStationRow
import com.torvera.android.activities.kaimono.ui.SectionHeader
import com.torvera.android.activities.ui.compose.TorveraColor
import com.torvera.android.activities.ui.compose.TorveraTextStyle
import com.torvera.android.activities.ui.compose.black
import com.torvera.android.activities.ui.compose.bold
import com.torvera.android.activities.ui.compose.center

/**
 * Each section has a Divider at its top and bottom, so stacked sections get a double rule between
 * them.
 */
@Composable
private fun LiquorCautionSection() {
    Column(
        modifier = Modifier.background(color = TorveraColor.white)
    ) {
        Divider()
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier.padding(16.dp)
        ) {
            // SrcAtop paints noticeRed only where the drawable already has pixels, so the caution
            // symbol keeps its shape and transparency and takes on the red color.
            Image(
                painter = painterResource(id = R.drawable.torvera_symbols_caution_filled),
                contentDescription = null,
                modifier = Modifier.width(40.dp).height(40.dp),
                colorFilter = ColorFilter.tint(TorveraColor.noticeRed, BlendMode.SrcAtop)
            )
            Column {
                Text(
                    text = stringResource(id = R.string.kaimono_user_ordered_delivery_detail_liquor_cation_title),
                    style = TorveraTextStyle.extraLarge.bold()
                )
                Text(
                    text = stringResource(id = R.string.kaimono_user_ordered_delivery_detail_liquor_cation_content),
                    style = TorveraTextStyle.default
                )
            }
        }
        Divider()
    }

}

/**
 * The Long given to onClick comes from PickupMartStationRow and is passed on unchanged.
 */
@Composable
private fun MartStationSection(
    martStation: KaimonoContract.PickupMartStationRow.MartStation,
    onClick: (Long) -> Unit,
) {
    Column(
        modifier = Modifier.background(color = TorveraColor.white).fillMaxWidth()
    ) {
        Divider()
        SectionHeader(text = stringResource(id = R.string.kaimono_user_ordered_delivery_detail_location_title))
        Divider()
        PickupMartStationRow(martStation, onClick)
        Divider()
    }
}

@Composable
private fun OpenFridgeSection(
    qrCode: Bitmap,
    onClickFridgeUnlockTroubleShooting: () -> Unit,
) {
    Column(
        modifier = Modifier.background(color = TorveraColor.white)
    ) {
        Divider()

        SectionHeader(
            text = stringResource(id = R.string.kaimono_user_ordered_delivery_detail_open_fridge_title)
        )

        Divider()

        // The 28dp vertical padding matches the 28dp spacing, so the QR code and the text block
        // have equal gaps above, between and below.
        Column(
            verticalArrangement = Arrangement.spacedBy(28.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 28.dp)
        ) {
            // The QR bitmap is drawn at a fixed 200dp square whatever its pixel size, so small
            // bitmaps are scaled up. A null contentDescription makes screen readers skip it.
            Image(
                bitmap = qrCode.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier.size(200.dp)
            )
            // The instruction text and the trouble-shooting entry sit 4dp apart, close enough to
            // read as one block under the QR code.
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(id = R.string.kaimono_user_ordered_delivery_detail_open_fridge_content),
                    style = TorveraTextStyle.small.black().center()
                )
                FridgeUnlockTroubleShooting(onClickFridgeUnlockTroubleShooting)
            }
        }
        Divider()
    }
}
