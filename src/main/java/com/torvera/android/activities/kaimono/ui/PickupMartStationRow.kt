/*
 * Renders one tappable row for a pickup mart station, showing a thumbnail loaded with Coil beside
 * the station name. Tapping anywhere in the full-width row passes only the station's id to
 * onClick, so the caller decides what choosing a station does.
 */
package com.torvera.android.activities.kaimono.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale
import com.torvera.android.activities.kaimono.KaimonoContract
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.black
import androidx.compose.material.Text
import androidx.compose.foundation.Image
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
fun PickupMartStationRow(
    martStation: KaimonoContract.PickupMartStationRow.MartStation,
    onClick: (Long) -> Unit,
) {
    // The request is rebuilt on each recomposition from the current Context and thumbnailUrl;
    // Scale.FILL asks Coil to decode an image that covers the target size instead of fitting
    // inside it.
    val imageRequest = ImageRequest.Builder(LocalContext.current)
        .data(martStation.thumbnailUrl)
        .scale(Scale.FILL)
        .build()
    val imagePainter = rememberAsyncImagePainter(imageRequest)

    // clickable comes before padding in the modifier chain, so the 16dp padding is part of the tap
    // area.
    Row(
        modifier = Modifier
            .clickable {
                onClick(martStation.id)
            }
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription makes accessibility services skip the thumbnail and read only
        // the name; Crop fills the 40dp square and cuts off the overflow, and clip rounds the
        // corners by 2dp.
        Image(
            painter = imagePainter,
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(2.dp)),
            contentScale = ContentScale.Crop
        )

        // Names longer than two lines are cut off at the second line.
        Text(
            text = martStation.name,
            maxLines = 2,
            style = TorveraTextStyle.default.black(),
        )

    }
}
