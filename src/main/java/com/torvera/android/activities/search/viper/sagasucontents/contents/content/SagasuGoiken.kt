/*
 * Draws the feedback banner as a bordered card holding one clickable image that fills the width.
 * The image height comes from the drawable's own proportions, so the card scales with the screen
 * width.
 */
package com.torvera.android.activities.search.viper.sagasucontents.contents.content

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.search.R
import com.torvera.android.activities.ui.components.compose.TorveraColor

@Composable
fun SagasuGoiken(
    onSendOpinionButtonClickListener: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // With zero elevation, the 1dp light gray border is the card's only outline, and the Surface
    // clips the image to its 6dp rounded corners.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        shape = RoundedCornerShape(6.dp),
        border = BorderStroke(1.dp, TorveraColor.extraLightGray),
        elevation = 0.dp,
    ) {
        val painter = painterResource(id = R.drawable.sagasu_contents_opinion_banner)
        // Keep the banner's own width/height ratio
        val ratio = painter.intrinsicSize.width / painter.intrinsicSize.height
        // Because the box has the drawable's own ratio, FillWidth scales the image without
        // cropping. For example, a 1080 by 360 drawable gives a ratio of 3, so at 360dp wide the
        // image is 120dp tall. The ivory background shows through any transparent parts.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .background(color = TorveraColor.ivory)
                .fillMaxWidth()
                .aspectRatio(ratio)
                .clickable { onSendOpinionButtonClickListener() },
            contentScale = ContentScale.FillWidth,
        )
    }
}
