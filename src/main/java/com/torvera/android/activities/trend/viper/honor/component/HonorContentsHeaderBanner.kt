/*
 * Shows the title artwork for the honor contents screen on the same ivory backdrop and width cap
 * as the featured recipe card, so the two share one look.
 */
package com.torvera.android.activities.trend.viper.honor.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.trend.R
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.widthInMaxUiWidth

@Composable
fun HonorContentsHeaderBanner(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .background(TorveraColor.Ivory_0d7)
            .widthInMaxUiWidth()
    ) {
        // aspectRatio comes after the top padding, so the height follows the width alone: at 360
        // dp wide the image is about 78 dp tall, with 25 dp of padding above it.
        Image(
            painter = painterResource(id = R.drawable.img_honor_contents_title),
            contentDescription = "title banner",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 25.dp)
                .aspectRatio(4.62f)
        )
    }
}
