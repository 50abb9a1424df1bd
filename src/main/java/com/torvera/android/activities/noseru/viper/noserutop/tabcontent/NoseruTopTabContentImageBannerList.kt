/*
 * Renders a vertical stack of image banners on a white background, one per entry of
 * imageBannerList in list order, each styled by its own flags. Taps on a linked banner navigate
 * through the caller's callback. Each tap is then logged with the list's content and layout
 * identifiers plus the banner's own identifiers and position. An empty list yields an empty white
 * column.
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

@Composable
fun NoseruTopTabContentImageBannerList(
    content: ScreenContent.TabContent.ViewItem.ImageBannerList,
    tabName: String,
    onClickNavigateLink: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(TorveraColor.White),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The 12dp spacing adds to each banner's own 6dp vertical padding, so two banners that
        // keep their margins sit 6 + 12 + 6 = 24dp apart.
        content.imageBannerList.forEachIndexed { index, banner ->
            val painter = rememberAsyncImagePainter(model = banner.imageUrl)

            // Padding comes first in the chain, so clip, border and click area all sit inside the
            // margin. Tapping a banner's 16dp side gutter does nothing.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        horizontal = if (banner.noSideMargin) 0.dp else 16.dp,
                        vertical = if (banner.noSideMargin) 0.dp else 6.dp,
                    )
                    .aspectRatio(banner.imageAspectRatio)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(if (banner.roundedCorner) 8.dp else 0.dp))
                    .let { modifier ->
                        if (banner.borderColor != null) {
                            // The outline uses the same corner radius as the clip, so it follows
                            // the rounded edge. A null borderColor leaves the modifier untouched.
                            modifier.border(
                                0.5.dp,
                                banner.borderColor,
                                RoundedCornerShape(if (banner.roundedCorner) 8.dp else 0.dp)
                            )
                        } else modifier
                    }
                    .clickable(
                        enabled = banner.linkUrl != null,
                    ) {
                        // itemPosition is the zero-based index from forEachIndexed, so the third
                        // banner logs 2. contentId and layoutType come from the enclosing list,
                        // not from the banner.
                        banner.linkUrl?.let { onClickNavigateLink.invoke(it) }
                        NoseruLog.tapImageBannerList(
                            contentId = content.contentId,
                            layoutType = content.layoutType,
                            linkUrl = banner.linkUrl,
                            bannerId = banner.bannerId,
                            itemPosition = index,
                            noseruTabType = tabName
                        ).send()
                    },
                contentScale = ContentScale.Crop,
            )
        }
    }
}
