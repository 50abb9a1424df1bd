/*
 * Draws one recipe search-result row in Jetpack Compose, with a text column on the left and a
 * square recipe picture on the right. The public composable reads everything from the content
 * object and passes the same object back to onRecipeClick when the row is tapped. It hands only
 * the image, ranking and bookmark fields to the private SearchResultRecipeImage. That helper
 * stacks the picture, an optional ranking badge and a bookmark mark in one Box, so later children
 * draw over earlier ones. Network images go through coil's AsyncImage, with TofuImageParams turned
 * into a request by toResource at a chosen TofuSize.
 */
package com.torvera.android.activities.search.viper.searchresult.content.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.core.content.ContextCompat
import coil.compose.AsyncImage
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.search.viper.searchresult.util.getRankingIcon
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.darkGray
import com.torvera.android.activities.ui.components.compose.extraDarkGray
import com.torvera.android.activities.ui.components.compose.gray
import com.torvera.android.activities.ui.components.compose.green
import com.torvera.android.activities.ui.types.tofu.toResource

/**
 * showRanking only decides whether the badge may appear. The ranking number itself always comes
 * from content, and the helper still shows nothing when that number has no icon.
 */
@Composable
fun SearchResultRecipeWithHashtag(
    content: SearchResultContract.RecipeWithHashtag,
    onRecipeClick: (SearchResultContract.RecipeWithHashtag) -> Unit,
    showRanking: Boolean,
    modifier: Modifier = Modifier
) {
    // clickable comes before padding, so the tap area includes the 16 dp horizontal and 12 dp
    // vertical padding around the row.
    Row(
        modifier = modifier
            .clickable { onRecipeClick(content) }
            .padding(
                horizontal = 16.dp,
                vertical = 12.dp
            )
    ) {
        // weight(1f) gives this column whatever width is left after the 8 dp spacer and the 116 dp
        // image. Long text therefore wraps or ellipsizes instead of pushing the image out of the
        // row.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = content.name,
                modifier = Modifier.fillMaxWidth(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TorveraTextStyle.large.green().bold()
            )
            // The check is on the whole list, but the text below keeps only ingredients whose
            // quantity is non-empty. If every quantity is empty, the 2 dp spacer still appears
            // above an empty Text.
            if (content.ingredients.isNotEmpty()) {
                Spacer(modifier = Modifier.height(2.dp))
                // Example: three ingredients, where the second has an empty quantity, give the
                // first and third canonicalName values joined as "A、C".
                Text(
                    text = content.ingredients.filter {
                        (it.quantity.isNotEmpty())
                    }.joinToString("、", transform = {
                        it.canonicalName
                    }),
                    modifier = Modifier,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = TorveraTextStyle.extraSmall.extraDarkGray()
                )
            }
            Spacer(modifier = Modifier.height(6.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // RoundedCornerShape(50) means 50 percent corners, so the 20 dp avatar becomes a
                // circle with a thin white ring. The error painter shows the blank user icon when
                // loading fails.
                AsyncImage(
                    model = content.author.tofuImageParams?.toResource(TofuSize.Thumbnail),
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp)
                        .border(0.5f.dp, TorveraColor.white, RoundedCornerShape(50))
                        .clip(RoundedCornerShape(50)),
                    placeholder = painterResource(id = R.drawable.image_placeholder),
                    error = painterResource(id = R.drawable.blank_user_icon),
                    contentScale = ContentScale.Crop,
                )
                Spacer(modifier = Modifier.width(4.dp))
                // A null author name shows as an empty string. fillMaxWidth here takes only the
                // width the Row has left after the avatar and spacer, so the name ellipsizes on
                // one line.
                Text(
                    text = content.author.name ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TorveraTextStyle.extraSmall.gray()
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row {
                    // With three photos, the x offsets are 0, -4 and -8 dp and the zIndex values
                    // are 3, 2 and 1. offset does not change measured size, so the Row still
                    // reserves 60 dp even though the last photo ends at 52 dp.
                    content.tsukurepoAuthorPhotoUrls.forEachIndexed { index, authorPhotoUrl ->
                        // Earlier photos overlap later ones and stay on top
                        AsyncImage(
                            model = authorPhotoUrl,
                            contentDescription = null,
                            modifier = Modifier
                                .offset(x = -(4 * index).dp)
                                .zIndex((content.tsukurepoAuthorPhotoUrls.size - index).toFloat())
                                .size(20.dp)
                                .border(0.5f.dp, TorveraColor.white, RoundedCornerShape(50))
                                .clip(RoundedCornerShape(50)),
                            placeholder = painterResource(id = R.drawable.image_placeholder),
                            error = painterResource(id = R.drawable.blank_user_icon),
                            contentScale = ContentScale.Crop,
                        )
                    }
                }
                // hashtagName is smart-cast to non-null inside this block, which is why
                // content.hashtagName.hashtag below needs no null check.
                if (content.hashtagName != null) {
                    Spacer(modifier = Modifier.width(2.dp))
                    val context = LocalContext.current
                    // The balloon is a framework Drawable rather than a Compose painter. It is
                    // fetched from the context on each composition of this block, and a null
                    // result leaves only the icon and text visible.
                    val drawable = ContextCompat.getDrawable(context, R.drawable.search_tsukurepo_comment_balloon)
                    Row(
                        modifier = Modifier
                            .drawBehind {
                                // drawBehind sits before padding in the chain, so size is the
                                // Row's full outer size including the padding. The balloon is
                                // stretched over that whole area on every draw, which follows any
                                // change in text width.
                                drawable?.setBounds(0, 0, size.width.toInt(), size.height.toInt())
                                // The framework Drawable can only draw on an
                                // android.graphics.Canvas, so the Compose canvas is unwrapped with
                                // nativeCanvas.
                                drawable?.draw(drawContext.canvas.nativeCanvas)
                            }
                            .padding(start = 12.dp, top = 4.dp, end = 8.dp, bottom = 4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.torvera_symbols_24dp_tsukurepo_filled),
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            tint = TorveraColor.darkGray
                        )
                        Text(
                            text = content.hashtagName.hashtag,
                            modifier = Modifier,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TorveraTextStyle.extraSmall.darkGray()
                        )
                    }
                }
            }
        }
        // This fixed gap, together with the image's fixed 116 dp, is all the width taken from the
        // weighted text column.
        Spacer(modifier = Modifier.width(8.dp))
        SearchResultRecipeImage(
            params = content.tofuImageParams,
            ranking = content.ranking,
            isBookmarked = content.isBookmarked,
            showRanking = showRanking,
            modifier = Modifier.align(Alignment.CenterVertically)
        )
    }
}

/**
 * Box children stack in declaration order: the image first, then the ranking badge at the default
 * TopStart, then the bookmark at BottomEnd.
 */
@Composable
private fun SearchResultRecipeImage(
    params: TofuImageParams?,
    ranking: Int,
    isBookmarked: Boolean,
    showRanking: Boolean,
    modifier: Modifier = Modifier
) {
    // The 8 dp clip applies to everything drawn inside, so the image corners and the badge
    // background are cut to the same rounded outline.
    Box(
        modifier = modifier
            .border(0.1.dp, colorResource(id = R.color.light_gray), RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
    ) {
        // In Compose previews, a static blank image stands in for the network load, at the same
        // 116 dp size.
        if (LocalInspectionMode.current) {
            Image(
                painter = painterResource(id = R.drawable.blank_image),
                contentDescription = null,
                modifier = Modifier
                    .size(116.dp)
                    .clip(RoundedCornerShape(8.dp))
            )
        } else {
            // Null params use the fallback painter and a failed load uses the error painter; both
            // show blank_image, so the slot never collapses.
            AsyncImage(
                model = params?.toResource(TofuSize.MediumSquare),
                contentDescription = null,
                modifier = Modifier.size(116.dp),
                placeholder = painterResource(id = R.drawable.image_placeholder),
                error = painterResource(id = R.drawable.blank_image),
                fallback = painterResource(id = R.drawable.blank_image),
                contentScale = ContentScale.Crop
            )
        }
        if (showRanking) {
            // getRankingIcon returns null for rankings without an icon, and then no badge is drawn
            // even when showRanking is true.
            ranking.getRankingIcon()?.let {
                // 30 dp minus 5 dp padding on each side leaves a 20 dp glyph. Only the bottom-end
                // corner is rounded, and Color.Unspecified keeps the drawable's own colors.
                Icon(
                    painter = painterResource(id = it.drawableResId),
                    contentDescription = null,
                    modifier = Modifier
                        .size(30.dp)
                        .background(TorveraColor.white.copy(alpha = 0.8f), RoundedCornerShape(bottomEnd = 8.dp))
                        .padding(5.dp),
                    tint = Color.Unspecified
                )
            }
        }
        if (isBookmarked) {
            // padding comes before size, so the 24 dp icon sits 8 dp in from the bottom and end
            // edges. As the last child, it draws above the image and the badge.
            Icon(
                painter = painterResource(id = R.drawable.torvera_symbols_24dp_clip_added_filled),
                contentDescription = null,
                modifier = Modifier
                    .padding(8.dp)
                    .size(24.dp)
                    .align(Alignment.BottomEnd)
            )
        }
    }
}
