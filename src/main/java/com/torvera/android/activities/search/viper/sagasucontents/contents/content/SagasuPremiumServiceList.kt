/*
 * Lays out an InformationList as a vertical stack of tappable rows, each with a thumbnail, a
 * one-line title and an optional caption. Inset dividers go between rows, and a full-width divider
 * closes the list. A click reports both the item and its position in itemList through onItemClick.
 * At runtime, thumbnails load from imageUrl with Coil's AsyncImage, and a local placeholder
 * drawable stands in for failed or absent images.
 */
package com.torvera.android.activities.search.viper.sagasucontents.contents.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.viper.sagasucontents.contents.SagasuContentsContract.SagasuContents
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.gray

/**
 * The caller's modifier applies only to the outer Column; each row and divider builds its own
 * Modifier.
 */
@Composable
fun SagasuPremiumServiceList(
    content: SagasuContents.InformationList,
    onItemClick: (SagasuContents.InformationList.InformationItem, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(top = 6.dp),
    ) {
        // Rows are emitted in itemList order, and index is the position passed to onItemClick. In
        // each row, clickable comes before padding, so the whole padded 16dp by 10dp area is the
        // tap target.
        content.itemList.mapIndexed { index, informationItem ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onItemClick(informationItem, index) }
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Previews cannot load remote images, so a local drawable is shown instead
                if (LocalInspectionMode.current) {
                    // This uses the same 78 by 56dp size and 8dp clip as the runtime image, so
                    // preview layout matches the real one.
                    Image(
                        painter = painterResource(id = R.drawable.blank_image),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .size(width = 78.dp, height = 56.dp)
                            .clip(RoundedCornerShape(8.dp))
                    )
                } else {
                    // The error painter covers a failed load and the fallback covers a null
                    // imageUrl. The white background is applied after clip, so it is rounded too
                    // and shows behind transparent or still-loading images.
                    AsyncImage(
                        model = informationItem.imageUrl,
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .size(width = 78.dp, height = 56.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(TorveraColor.white, RectangleShape),
                        error = painterResource(id = R.drawable.blank_image),
                        fallback = painterResource(id = R.drawable.blank_image),
                    )
                }
                // This is a fixed 8dp gap between the thumbnail and the text column.
                Spacer(
                    modifier = Modifier
                        .width(8.dp)
                )
                Column {
                    // maxLines 1 cuts long titles to a single line.
                    Text(
                        text = informationItem.title,
                        modifier = Modifier,
                        maxLines = 1,
                        style = TorveraTextStyle.large.bold(),
                    )
                    // A null caption skips both the spacer and the text, so the row shows the
                    // title alone without an extra 4dp gap. The row's vertical centring keeps that
                    // title aligned with the thumbnail.
                    informationItem.caption?.let { caption ->
                        Spacer(
                            modifier = Modifier
                                .height(4.dp)
                        )

                        Text(
                            text = caption,
                            modifier = Modifier,
                            maxLines = 1,
                            style = TorveraTextStyle.extraSmall.gray(),
                        )
                    }
                }
            }
            // Dividers go only between items. For example, with 3 items, dividers follow index 0
            // and 1 but not index 2. With 1 item, none are drawn.
            if (content.itemList.size > 1 && index != content.itemList.size - 1) {
                // The 16dp horizontal inset matches the row padding, so the divider lines up with
                // the row content.
                Divider(
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    color = TorveraColor.extraLightGray,
                    thickness = 0.5.dp
                )
            }
        }
        // This divider has no padding and is drawn once after the loop, so it spans the full width
        // and still appears when itemList is empty.
        Divider(
            color = TorveraColor.extraLightGray,
            thickness = 0.5.dp
        )
    }
}
