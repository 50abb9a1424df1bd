/*
 * Loads a clickable search banner image with Coil, from either a bundled drawable or a URL, and
 * draws a rounded border around it. If the banner leaves border width or color null, defaults are
 * used. The 16dp side and bottom margins are applied before the clip, so the 8dp rounding, the
 * border and the click area all sit inside those margins.
 */
package com.torvera.android.activities.search.viper.sagasucontents.contents.content

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.viper.sagasucontents.contents.SagasuContentsContract.SagasuContents
import com.torvera.android.activities.ui.components.coil.override

@Composable
fun SagasuImageBanner(
    banner: SagasuContents.ImageBanner,
    onClickImageBanner: (SagasuContents.ImageBanner) -> Unit,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    val context = LocalContext.current
    val builder = ImageRequest.Builder(context)
        .apply {
            // Drawable banners pass only the resource id, while URL banners also get a requested
            // size and a crossfade.
            when (banner) {
                is SagasuContents.ImageBanner.DrawableImage -> data(banner.drawableRes)
                is SagasuContents.ImageBanner.UrlImage -> {
                    data(banner.imageUrl)
                    // toInt drops any fraction, so a width of 320.7 becomes 320.
                    override((banner.imageWidth).toInt(), (banner.imageHeight).toInt())
                    crossfade(true)
                }
            }
        }
    // borderWidth is converted from pixels using the current density. For example, 3 at density
    // 2.0 gives 1.5dp, and null falls back to 0.5dp.
    val borderWidthDp = banner.borderWidth?.let { with(density) { it.toDp() } } ?: 0.5.dp
    // borderColor is a color resource id that colorResource resolves later. If it is null, the
    // thumbnail border color is used.
    val borderColor = banner.borderColor ?: R.color.thumbnail_border

    // Banner Image
    AsyncImage(
        model = builder.build(),
        contentDescription = "image banner",
        modifier = modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp)
            .clip(RoundedCornerShape(8.dp))
            .border(borderWidthDp, colorResource(id = borderColor), RoundedCornerShape(8.dp))
            .clickable { onClickImageBanner(banner) }
    )
}
