/*
 * Renders one tappable card for a limited weekly content item. A header row shows a drawable and
 * the dish count, and the body below shows the content name and a horizontally scrolling row of
 * dish tiles. The composable holds no state of its own: everything comes from the content
 * argument. Taps are reported through the callback together with the index the caller supplied.
 */
package com.torvera.android.activities.trend.viper.kondate

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.types.tofu.customSize
import coil.compose.AsyncImage

/**
 * The index is not used for layout; it is only handed back to the callback, so a caller listing
 * several cards can tell which one was tapped.
 */
@Composable
fun NonPsWeeklyKondateComponent(
    content: PremiumKondateContract.Kondate.Section.NonPsWeekly.LimitedContent,
    index: Int,
    onNonPsWeeklyKondateClickCallBack: (PremiumKondateContract.Kondate.Section.NonPsWeekly.LimitedContent, Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // Modifier order matters here: the caller's modifier is applied first, and padding comes
    // before clickable, so the 16dp horizontal margin lies outside the tappable area.
    Surface(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .clickable {
                // No child of the card has its own click handler, so a tap anywhere inside the
                // card, dish tiles included, ends up here with the same content and index this
                // composable received.
                onNonPsWeeklyKondateClickCallBack(
                    content,
                    index
                )
            }
            .fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(
            width = 1.dp,
            color = TorveraColor.ExtraLightGray
        ),
    ) {
        Column {
            // The header height is fixed at 34dp. SpaceBetween pushes the image to the start and
            // the count badge to the end.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(34.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The null contentDescription marks the header image as decorative, so
                // accessibility services skip it.
                Image(
                    painter = painterResource(content.headerDrawableRes),
                    contentDescription = null,
                    modifier = Modifier.height(22.dp)
                )
                // Dish count in large type followed by the counter suffix in small type
                Text(
                    buildAnnotatedString {
                        // For example, with three dishes the badge shows 3 in the large style,
                        // followed by the suffix. An empty dish list shows 0.
                        withStyle(TorveraTextStyle.large.toSpanStyle()) {
                            append(content.dishes.size.toString())
                        }
                        withStyle(TorveraTextStyle.extraSmall.toSpanStyle()) {
                            append("品")
                        }
                    },
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(top = 8.dp, end = 8.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(TorveraColor.Smoke)
                        .padding(horizontal = 8.dp),
                    color = TorveraColor.DarkGray
                )
            }

            // The body is padded 16dp on every side, separate from the header row above it.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(16.dp)

            ) {
                Text(
                    content.name,
                    style = TorveraTextStyle.large.bold().black()
                )

                Spacer(modifier = Modifier.height(8.dp))

                // The row composes only the tiles in view and scrolls horizontally. Each tile is
                // 104dp wide, with 4dp between tiles.
                LazyRow(
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // No key is passed, so tiles are identified by their position in dishes.
                    items(
                        content.dishes
                    ) { dish ->
                        Column(
                            modifier = Modifier
                                .width(104.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // The Box stacks its children in order, so the dish type label drawn
                            // after the image sits over the image's top-left corner. The clip
                            // rounds the image corners to 8dp.
                            Box(modifier = Modifier.clip(RoundedCornerShape(8.dp))) {
                                // A null tofuImageParams reaches AsyncImage as null rather than
                                // skipping the image. The 1:1 aspect ratio makes each image a
                                // 104dp square.
                                AsyncImage(
                                    dish.tofuImageParams?.customSize("312x312c"),
                                    null,
                                    Modifier
                                        .fillMaxWidth()
                                        .aspectRatio(1f)
                                )
                                // The first padding offsets the label from the image corner. The
                                // clip and the 90% white background then form a rounded chip, and
                                // the inner 6dp padding spaces the text within that chip.
                                Text(
                                    stringResource(dish.dishType.stringRes),
                                    modifier = Modifier
                                        .padding(start = 4.dp, top = 8.dp)
                                        .clip(RoundedCornerShape(8.dp))
                                        .background(TorveraColor.White.copy(alpha = 0.9f))
                                        .padding(6.dp),
                                    style = TorveraTextStyle.extraSmall.black()
                                )
                            }
                        }

                    }
                }
            }

        }
    }
}
