/*
 * Renders one search-result carousel section: a header, a horizontally scrolling row of same-sized
 * image tiles with optional badge, label, caption and ranking-icon overlays, and an optional
 * trailing "more" tile. Tile size comes from the carousel's phone or tablet image size, and each
 * missing side falls back to an integer resource. Tapping a tile reports the whole carousel and
 * the tile's position to onCarouselItemClick. The trailing tile reports to onMoreClick, which the
 * header also receives. One LocalContext value serves the resource lookup, the tablet check and
 * the drawable loading for the shadow and badge backgrounds.
 */
package com.torvera.android.activities.search.viper.searchresult.content.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import coil.compose.AsyncImage
import com.torvera.android.activities.infra.commons.models.Size
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.search.viper.searchresult.util.getRankingIcon
import com.torvera.android.activities.search.viper.searchresult.util.setBackground
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.lightGray
import com.torvera.android.activities.ui.components.compose.white
import com.torvera.android.activities.utils.DeviceUtils

@Composable
fun SearchResultCarousel(
    content: SearchResultContract.Carousel,
    onCarouselItemClick: (SearchResultContract.ParentInsertableCard, Int) -> Unit,
    onMoreClick: (SearchResultContract.InsertableCard, SearchResultContract.More) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // This integer does two jobs: it is the fallback tile side and the threshold for larger label
    // text, and in both cases it is later read as dp.
    val defaultDimen = context.resources.getInteger(R.integer.minimum_carousel_size)
    // Either size may be null. In that case both width and height fall back to defaultDimen
    // independently in the Size built below.
    val default =
        if (DeviceUtils.isTablet(context)) content.imageTabletSize else content.imageSize

    // Worked example: with defaultDimen 100 and a chosen size of width 140 and height null, the
    // tile becomes Size(140, 100).
    val size = Size(
        default?.width ?: defaultDimen,
        default?.height ?: defaultDimen
    )
    // Larger label text when both sides exceed the minimum carousel size
    val isLargeText =
        default != null && default.width > defaultDimen && default.height > defaultDimen
    // List order sets the tile order and the index later passed to onCarouselItemClick.
    val items = content.itemList
    Column(
        modifier = modifier.setBackground(content.relatedInformation.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(
            modifier = Modifier.height(16.dp)
        )
        InsertableCardHeader(
            content = content,
            onMoreClick = onMoreClick,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        Spacer(
            modifier = Modifier.height(10.dp)
        )
        // Tiles are composed lazily as they scroll into view. The 16dp contentPadding insets the
        // first and last tile without clipping scrolled content, and tiles sit 10dp apart.
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // index is the position in itemList. Only this position is handed to the click
            // callback, not the item itself.
            itemsIndexed(
                items,
            ) { index, item ->
                Box(
                    modifier = Modifier
                        .size(
                            width = size.width.dp,
                            height = size.height.dp,
                        )
                        .clip(RoundedCornerShape(6.dp))
                        .clickable {
                            // The callback receives the carousel as the parent card plus the
                            // index, so a receiver must look the item up by position. Because clip
                            // precedes clickable in the chain, the press feedback stays inside the
                            // rounded corners.
                            onCarouselItemClick(
                                content,
                                index,
                            )
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    // In inspection mode, such as previews, no network load is attempted and a
                    // local drawable is painted at the same size.
                    if (LocalInspectionMode.current) {
                        Image(
                            painter = painterResource(R.drawable.blank_image),
                            contentDescription = null,
                            modifier = Modifier.size(
                                width = size.width.dp,
                                height = size.height.dp,
                            ),
                            contentScale = ContentScale.Crop,
                        )
                    } else {
                        // Coil shows the placeholder while loading, the error painter when loading
                        // fails, and the fallback painter when imageUrl is null. Crop fills the
                        // fixed tile without letterboxing.
                        AsyncImage(
                            model = item.imageUrl,
                            contentDescription = null,
                            modifier = Modifier.size(
                                width = size.width.dp,
                                height = size.height.dp,
                            ),
                            placeholder = painterResource(R.drawable.image_placeholder),
                            error = painterResource(R.drawable.blank_image),
                            fallback = painterResource(R.drawable.blank_image),
                            contentScale = ContentScale.Crop,
                        )
                    }
                    // getDrawable returns null if the resource cannot be loaded, and the ?.apply
                    // below then skips the shadow.
                    val textContentBackground =
                        ContextCompat.getDrawable(context, R.drawable.photo_filter_shadow)
                    // The column fills the tile and stacks badge, label and caption from the
                    // bottom. drawBehind comes before the padding modifiers, so the shadow covers
                    // the whole tile rather than the padded area.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .drawBehind {
                                // The shadow is only drawn when there is text on top of it
                                if (item.label.isNullOrBlank() && item.caption.isNullOrBlank())
                                    // A tile that has only a badge, with no label or caption,
                                    // therefore gets no shadow.
                                    return@drawBehind
                                textContentBackground
                                    ?.apply {
                                        // A Drawable draws nothing useful until its bounds are
                                        // set. Here they are set in pixels to the current draw
                                        // size on every draw, so the shadow follows the tile's
                                        // size.
                                        setBounds(
                                            0,
                                            0,
                                            this@drawBehind.size.width.toInt(),
                                            this@drawBehind.size.height.toInt()
                                        )
                                        // Drawing goes straight onto the underlying Android
                                        // canvas, beneath the column's children.
                                        draw(drawContext.canvas.nativeCanvas)
                                    }
                            }
                            .padding(horizontal = 8.dp)
                            .padding(bottom = 4.dp),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The badge background is drawn behind the Text and sized to the text's
                        // own bounds. With no padding on the Text, the green shape hugs the
                        // glyphs.
                        item.badge?.let { badgeItem ->
                            val badgeDrawable =
                                ContextCompat.getDrawable(context, R.drawable.badge_green)
                            Text(
                                text = badgeItem.text,
                                modifier = Modifier.drawBehind {
                                    // The same bounds-then-draw order as the shadow applies here.
                                    // A null drawable leaves the badge text with no background.
                                    badgeDrawable?.apply {
                                        setBounds(
                                            0,
                                            0,
                                            this@drawBehind.size.width.toInt(),
                                            this@drawBehind.size.height.toInt()
                                        )
                                        draw(drawContext.canvas.nativeCanvas)
                                    }
                                },
                                style = TorveraTextStyle.extraSmall
                                    .white()
                                    .bold(),
                            )
                        }
                        // The label grows from 13sp to 15sp only when both tile sides exceed the
                        // resource minimum. It is cut to two lines with an ellipsis.
                        item.label?.let { label ->
                            Text(
                                text = label,
                                style = TextStyle(fontSize = if (isLargeText) 15.sp else 13.sp)
                                    .white()
                                    .bold(),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                            )
                        }
                        // The caption has no line limit or overflow handling, unlike the label.
                        item.caption?.let { caption ->
                            Text(
                                text = caption,
                                style = TorveraTextStyle.extraSmall.white(),
                            )
                        }
                    }
                    // When getRankingIcon returns null, no corner icon is drawn. The icon is the
                    // Box's last child, so it sits above the image and shadow at the top-start
                    // corner.
                    item.ranking.getRankingIcon()?.let {
                        // Color.Unspecified keeps the drawable's own colors. The 4dp padding comes
                        // after background, so it insets the icon inside the 28dp rounded
                        // backdrop.
                        Icon(
                            painter = painterResource(it.drawableResId),
                            contentDescription = null,
                            modifier = Modifier
                                .size(28.dp)
                                .background(
                                    color = TorveraColor.clearWhite,
                                    shape = RoundedCornerShape(
                                        topStart = 6.dp,
                                        topEnd = 0.dp,
                                        bottomEnd = 6.dp,
                                        bottomStart = 10.dp
                                    ),
                                )
                                .padding(4.dp),
                            tint = Color.Unspecified,
                        )
                    }
                }
            }
            // The extra tile is added after all items, and only when the carousel carries a more
            // object.
            content.more?.let { more ->
                item {
                    // Its height matches the image tiles so it lines up in the row, while its
                    // width wraps its content.
                    Column(
                        modifier = Modifier
                            .height(size.height.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .clickable { onMoreClick(content, more) },
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The two icons are layered in the center: the background circle first,
                        // then the arrow drawn over it.
                        Box(
                            contentAlignment = Alignment.Center,
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_arrow_right_background_47dp),
                                contentDescription = null,
                                tint = Color.Unspecified,
                            )
                            Icon(
                                painter = painterResource(id = R.drawable.ic_arrow_right_20dp),
                                contentDescription = null,
                                tint = Color.Unspecified,
                            )
                        }
                        // The spacer is added only together with the label, so a null or empty
                        // label leaves no gap under the arrow.
                        if (!more.label.isNullOrEmpty()) {
                            Spacer(modifier = Modifier.height(8.dp))
                            Text(
                                text = more.label,
                                modifier = Modifier.padding(horizontal = 8.dp),
                                style = TorveraTextStyle.small.lightGray()
                            )
                        }
                    }
                }
            }
        }
        // This bottom gap matches the 16dp top spacer and sits inside the section background.
        Spacer(
            modifier = Modifier.height(16.dp)
        )
    }
}
