/*
 * Shows a titled block of image cards in a horizontally scrolling row, with an optional trailing
 * "more" tile. The image size comes from the tablet or phone size on the content. Each axis that
 * is missing or not positive falls back to a dimension resource. Each card stacks its image, an
 * optional ranking badge and two lines of text. When both label and caption exist, the label is
 * shortened one character at a time, measured with an Android Paint, until the label, an ellipsis
 * and the caption fit about two card widths. Card clicks report the whole content with the item's
 * index, and the more tile reports the content with its More value.
 */
package com.torvera.android.activities.search.viper.searchresult.content.items

import android.graphics.Paint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text
import coil.compose.AsyncImage
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.search.viper.searchresult.util.getRankingIcon
import com.torvera.android.activities.search.viper.searchresult.util.setBackground
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.lightGray
import com.torvera.android.activities.utils.DeviceUtils

/**
 * Card taps call onCarouselItemClick with the whole carousel and the tapped item's position in
 * itemList. onMoreClick goes to both the header and the trailing tile.
 */
@Composable
fun SearchResultCardCarousel(
    content: SearchResultContract.CardCarousel,
    onCarouselItemClick: (SearchResultContract.ParentInsertableCard, Int) -> Unit,
    onMoreClick: (SearchResultContract.InsertableCard, SearchResultContract.More) -> Unit,
    modifier: Modifier = Modifier
) {
    val defaultSize = dimensionResource(R.dimen.search_insert_card_default_image_size)

    // The tablet size is used only when DeviceUtils reports a tablet. Either choice may be null,
    // which the next two lines handle.
    val imageSize = if (DeviceUtils.isTablet(LocalContext.current)) {
        content.imageTabletSize
    } else {
        content.imageSize
    }
    // Width and height fall back separately. For example, a size of width 0 and height 120 gives
    // defaultSize by 120.dp.
    val width = if (imageSize != null && imageSize.width > 0) imageSize.width.dp else defaultSize
    val height = if (imageSize != null && imageSize.height > 0) imageSize.height.dp else defaultSize

    Column(
        modifier = modifier
            .setBackground(content.relatedInformation.background)
    ) {
        Spacer(modifier = Modifier.height(14.dp))

        InsertableCardHeader(
            content = content,
            onMoreClick = onMoreClick,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        Spacer(modifier = Modifier.height(12.dp))

        // IntrinsicSize.Max makes the row as tall as its tallest child, and fillMaxHeight on each
        // card relies on it so every card ends up equally tall. Padding comes after
        // horizontalScroll, so the 16.dp inset scrolls with the cards.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            content.itemList.forEachIndexed { index, item ->
                Column(
                    modifier = Modifier
                        .width(IntrinsicSize.Min)
                        .fillMaxHeight()
                        .border(
                            width = 1.dp,
                            color = TorveraColor.extraLightGray,
                            shape = RoundedCornerShape(6.dp)
                        )
                        .clip(RoundedCornerShape(6.dp))
                        .clickable { onCarouselItemClick(content, index) }
                ) {
                    Box {
                        // In inspection mode, such as previews, a bundled drawable is drawn
                        // instead of loading the URL.
                        if (LocalInspectionMode.current) {
                            Image(
                                painter = painterResource(id = R.drawable.blank_image),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(width, height),
                                contentScale = ContentScale.Crop
                            )
                        } else {
                            // Coil shows the placeholder while loading. It shows blank_image when
                            // loading fails or when imageUrl is null.
                            AsyncImage(
                                model = item.imageUrl,
                                contentDescription = null,
                                placeholder = painterResource(id = R.drawable.image_placeholder),
                                error = painterResource(id = R.drawable.blank_image),
                                fallback = painterResource(id = R.drawable.blank_image),
                                modifier = Modifier
                                    .size(width, height),
                                contentScale = ContentScale.Crop
                            )
                        }
                        // Box stacks children at the top start, so the badge covers the image's
                        // top-left corner. Its corner rounding matches the card's 6.dp clip. It is
                        // drawn only when getRankingIcon returns an icon.
                        item.ranking.getRankingIcon()?.let { rankingIcon ->
                            Image(
                                painter = painterResource(id = rankingIcon.drawableResId),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(28.dp)
                                    .background(
                                        color = TorveraColor.clearWhite,
                                        shape = RoundedCornerShape(topStart = 6.dp, bottomEnd = 6.dp)
                                    )
                                    .padding(4.dp)
                            )
                        }
                    }

                    // If the caption is missing, only the label is shown, or empty text when both
                    // are missing. If only the label is missing, the caption is shown. Only when
                    // both exist is the label shortened to fit.
                    val (text, overflow) = when {
                        item.caption.isNullOrEmpty() -> item.label.orEmpty() to TextOverflow.Ellipsis
                        item.label.isNullOrEmpty() -> item.caption to TextOverflow.Ellipsis
                        else -> {
                            var label = checkNotNull(item.label)
                            val caption = checkNotNull(item.caption)
                            // 12.dp takes off the 6.dp padding on each side of the Text.
                            val remainingWidth = width - 12.dp
                            // This is an estimate. The single-line width of the whole string is
                            // compared with two line widths, and word wrapping is ignored.
                            if (!canContainText(
                                    label,
                                    caption,
                                    TorveraTextStyle.small.fontSize,
                                    remainingWidth,
                                    maxLine = 2
                                )
                            ) {
                                // Shorten the label until it fits together with an ellipsis
                                while (!canContainText(
                                        "$label…",
                                        caption,
                                        TorveraTextStyle.small.fontSize,
                                        remainingWidth,
                                        maxLine = 2
                                    ) && label.isNotBlank()
                                ) {
                                    // Trimming stops once the text fits or the label is blank. A
                                    // label that becomes blank leaves just "…" before the caption.
                                    // For example, if "Tokyo… Hotel" is too wide, the next try is
                                    // "Toky… Hotel".
                                    label = label.dropLast(1)
                                }
                                // Ellipsis overflow is not needed here because the ellipsis is
                                // already part of the string. Text with more than two lines is
                                // still cut by maxLines.
                                buildLabelWithCaption("$label…", caption) to TextOverflow.Visible
                            } else {
                                buildLabelWithCaption(label, caption) to TextOverflow.Visible
                            }
                        }
                    }

                    // The empty two-line Text sits under the real text and fixes the area's
                    // height. One-line titles then keep the same card height and text position.
                    Box(contentAlignment = Alignment.CenterStart) {
                        // Empty text keeps the height of two lines
                        Text(
                            text = "",
                            modifier = Modifier.fillMaxWidth().padding(6.dp),
                            style = TorveraTextStyle.small,
                            maxLines = 2,
                            minLines = 2,
                            overflow = overflow
                        )
                        Text(
                            text = text,
                            overflow = overflow,
                            maxLines = 2,
                            style = TorveraTextStyle.small,
                            modifier = Modifier.fillMaxWidth().padding(6.dp)
                        )
                    }
                }
            }
            // The tile is as tall as the images and is centered in the row like the cards. Tapping
            // it passes the carousel and this More value.
            content.more?.let {
                Column(
                    modifier = Modifier
                        .height(height)
                        .clip(RoundedCornerShape(6.dp))
                        .clickable { onMoreClick(content, it) },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Both arrow drawables are centered on top of each other, so the arrow shows
                    // over its background.
                    Box(
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_arrow_right_background_47dp),
                            contentDescription = null
                        )
                        Image(
                            painter = painterResource(id = R.drawable.ic_arrow_right_20dp),
                            contentDescription = null
                        )
                    }
                    // The spacer and the label appear only when the label has text.
                    if (!it.label.isNullOrEmpty()) {
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = it.label,
                            modifier = Modifier.padding(horizontal = 8.dp),
                            style = TorveraTextStyle.small.lightGray()
                        )
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * A non-empty label is joined to the caption with one space, so ("Paris…", "3 stays") gives
 * "Paris… 3 stays". An empty label gives the caption alone.
 */
private fun buildLabelWithCaption(label: String, caption: String): String =
    (if (label.isEmpty()) "" else "$label ") + caption

@Composable
private fun canContainText(
    text1: String,
    text2: String,
    fontSize: TextUnit,
    maxWidth: Dp,
    maxLine: Int
): Boolean {
    // The two texts are joined with one space, as buildLabelWithCaption does for a non-empty
    // label. The comparison is strict: with a maxWidth of 100.dp and 2 lines, 199.9.dp fits but
    // 200.dp does not.
    return "$text1 $text2".getTextWidth(fontSize) < maxWidth * maxLine
}

@Composable
private fun String.getTextWidth(fontSize: TextUnit): Dp = with(LocalDensity.current) {
    Paint().apply {
        textSize = fontSize.toPx()
    }.measureText(this@getTextWidth).toDp()
}
