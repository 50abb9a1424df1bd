/*
 * Shows a feature image as a full-width, rounded, tappable tile loaded from the given URL, and
 * hands the feature's id back to the caller when tapped.
 */
package com.torvera.android.activities.kaimono.viper.top.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import coil.compose.rememberImagePainter
import com.torvera.android.activities.kaimono.R

@Composable
fun FeatureTileComponent(
    featureId: Long,
    imageUrl: String?,
    onTap: (id: Long) -> Unit
) {
    Image(
        painter = rememberImagePainter(imageUrl),
        contentDescription = "feature",
        contentScale = ContentScale.Crop,
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.7777778f)
            .clip(RoundedCornerShape(dimensionResource(R.dimen.image_rounded_corner)))
            .clickable {
                onTap(featureId)
            }
    )
}
