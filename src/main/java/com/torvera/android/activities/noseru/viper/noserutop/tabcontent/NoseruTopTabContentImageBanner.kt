/*
 * Renders one image banner for a tab: an optional title above an asynchronously loaded image whose
 * shape, border, padding and background come from flags on the ImageBanner item. A tap on the
 * image is only possible when it has a link. The tap first passes the link to the caller's
 * navigation callback and then sends a tap log tagged with the tab name.
 */
package com.torvera.android.activities.noseru.viper.noserutop.tabcontent

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import com.torvera.android.activities.noseru.viper.noserutop.NoseruTopContract.ScreenContent
import com.torvera.android.activities.puree.daifuku.logs.category.NoseruLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.extraDarkGray

@Composable
fun NoseruTopImageBanner(
    content: ScreenContent.TabContent.ViewItem.ImageBanner,
    tabName: String,
    onClickNavigateLink: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The noSideMargin flag zeroes both paddings at once. False gives 16dp left and right plus 6dp
    // top and bottom, while true gives none, so the image runs edge to edge. The 12dp spacing only
    // separates title and image.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = if (content.isTransparentBackground) TorveraColor.Transparent else TorveraColor.White
            )
            .padding(
                horizontal = if (content.noSideMargin) 0.dp else 16.dp,
                vertical = if (content.noSideMargin) 0.dp else 6.dp,
            ),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        if (content.title != null) {
            Text(
                text = content.title,
                style = TorveraTextStyle.default.extraDarkGray(),
            )
        }

        // Coil loads the URL asynchronously, while the aspect ratio set below fixes the image's
        // box size before the picture arrives.
        val painter = rememberAsyncImagePainter(model = content.imageUrl)

        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .aspectRatio(content.imageAspectRatio)
                .fillMaxWidth()
                .clip(RoundedCornerShape(if (content.roundedCorner) 8.dp else 0.dp))
                .let { modifier ->
                    if (content.borderColor != null) {
                        // The border reuses the clip's corner radius so the 0.5dp outline follows
                        // the rounded edge. With no borderColor the modifier passes through
                        // unchanged.
                        modifier.border(
                            0.5.dp,
                            content.borderColor,
                            RoundedCornerShape(if (content.roundedCorner) 8.dp else 0.dp)
                        )
                    } else modifier
                }
                .clickable(
                    enabled = content.linkUrl != null,
                ) {
                    // Because clickable is disabled when linkUrl is null, this block only runs
                    // with a link present. Navigation is requested before the tap log is sent.
                    content.linkUrl?.let { onClickNavigateLink.invoke(it) }
                    NoseruLog.tapImageBanner(
                        contentId = content.contentId,
                        layoutType = content.layoutType,
                        linkUrl = content.linkUrl,
                        bannerId = content.bannerId,
                        noseruTabType = tabName
                    ).send()
                },
            contentScale = ContentScale.Crop,
        )
    }
}
