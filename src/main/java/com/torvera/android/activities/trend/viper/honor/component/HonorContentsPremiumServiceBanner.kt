/*
 * Overlays a free-trial button on a banner image by stacking both in a Box. The image sets the
 * banner's size, and a Column on top pushes the button down with an empty spacer. Every height
 * comes from an aspect ratio of the width, so the button keeps the same place on the art at any
 * screen width.
 */
package com.torvera.android.activities.trend.viper.honor.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.trend.R
import com.torvera.android.activities.ui.components.compose.TorveraPrimaryButton
import com.torvera.android.activities.ui.components.compose.widthInMaxUiWidth

@Composable
fun HonorContentsPremiumServiceBanner(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The 38 dp top padding is outside both children, so it moves the image and the button
    // together.
    Box(
        modifier = modifier
            .widthInMaxUiWidth()
            .padding(top = 38.dp)
    ) {
        // ContentScale.Crop fills the fixed 0.816 box even if the drawable's own ratio differs,
        // trimming edges instead of leaving gaps.
        Image(
            painter = painterResource(id = R.drawable.img_honor_contents_ps),
            contentDescription = "recipes banner",
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(0.816f),
            contentScale = ContentScale.Crop
        )
        // For width w, the image is w/0.816 tall, the spacer w/1.12 and the button 0.74w wide by
        // 0.74w/6 tall. At w = 360 the image is about 441 dp, the button starts near 321 dp and
        // ends near 366 dp, inside the image.
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Empty space that places the button over the lower part of the banner image
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.12f)
            )

            TorveraPrimaryButton(
                text = stringResource(id = R.string.honor_contents_recipes_banner_try_free),
                modifier = Modifier
                    .fillMaxWidth(0.74f)
                    .aspectRatio(6.0f),
                onClick = onClick
            )
        }
    }
}
