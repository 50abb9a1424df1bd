/*
 * Draws one menu card from a PremiumKondateContract.Kondate.Content. The card has a header strip
 * with an image and a dish-count badge, then a body with the menu name and a row of dish tiles,
 * then a footer with the published date, cooking time and rounded calories. decorationType picks
 * the border, and tapping a dish tile passes the whole content and that dish's index back through
 * onKondateDishClickCallBack. The function holds no state of its own, so every value it shows is
 * read from its arguments each time it recomposes.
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.torvera.android.activities.trend.R
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.green
import com.torvera.android.activities.ui.types.tofu.customSize
import kotlin.math.roundToInt

/**
 * The caller's modifier is applied first on the outer Surface, so anything it adds sits outside
 * the 16dp side inset and the border.
 */
@Composable
internal fun KondateComponent(
    content: PremiumKondateContract.Kondate.Content,
    onKondateDishClickCallBack: (PremiumKondateContract.Kondate.Content, Int) -> Unit,
    decorationType: DecorationType,
    modifier: Modifier = Modifier
) {
    // Because this when is used as a value, Kotlin needs it to be exhaustive, so a new
    // DecorationType constant will not compile until it gets a branch here. The gold style is
    // thicker, at 3dp against 1dp.
    val border = when (decorationType) {
        DecorationType.GRAY_BORDER -> BorderStroke(1.dp, TorveraColor.extraLightGray)
        DecorationType.GOLD_BORDER -> BorderStroke(3.dp, TorveraColor.Citrus.mango)
    }
    // Padding comes before fillMaxWidth, so the 16dp side inset lies outside the Surface and the
    // border is drawn inset from the parent's edges.
    Surface(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        border = border
    ) {
        Column {
            // The header has a fixed height of 34dp, and SpaceBetween keeps the header image at
            // the start and the count badge at the end.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(34.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Image(
                    painter = painterResource(id = content.headerDrawableRes),
                    contentDescription = null,
                    modifier = if (content.headerDrawableRes == R.drawable.kondate_today) {
                        Modifier.fillMaxHeight()
                    } else {
                        Modifier.height(22.dp)
                    }
                )
                // The top and end padding of 8dp keeps the badge away from the card's rounded
                // corner.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(top = 8.dp, end = 8.dp)
                ) {
                    // Dish count followed by its counter word
                    val logo = buildAnnotatedString {
                        // The number is set in the large style and the counter word in extraSmall,
                        // so three dishes show a big "3" with a small suffix. An empty dishes list
                        // shows 0.
                        withStyle(TorveraTextStyle.large.toSpanStyle()) {
                            append(content.dishes.size.toString())
                        }
                        withStyle(TorveraTextStyle.extraSmall.toSpanStyle()) {
                            append("品")
                        }
                    }
                    // Clip comes before background so the smoke fill gets rounded corners, and the
                    // padding comes after so the 8dp sits inside the tinted area.
                    Text(
                        modifier = Modifier
                            .clip(RoundedCornerShape(4.dp))
                            .background(TorveraColor.smoke)
                            .padding(horizontal = 8.dp),
                        text = logo,
                        color = TorveraColor.darkGray
                    )
                }
            }
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                Text(
                    text = content.name,
                    style = TorveraTextStyle.large.bold().black()
                )
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // Each tile gets an equal share of the row after the 4dp gaps; for example,
                    // three dishes in 296dp get (296 − 8) / 3 = 96dp each. The index from
                    // forEachIndexed is the dish's position in content.dishes, and that is what
                    // the click reports. An empty list renders an empty row.
                    content.dishes.forEachIndexed { index, dish ->
                        Column(
                            modifier = Modifier
                                .weight(1f, fill = false)
                                .clickable { onKondateDishClickCallBack(content, index) },
                            verticalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            Box(
                                modifier = Modifier.clip(RoundedCornerShape(8.dp))
                            ) {
                                // fillMaxWidth followed by aspectRatio(1f) sets a square as wide
                                // as the tile, so the slot's size comes from layout and not from
                                // the loaded image. When tofuImageParams is null, the safe call
                                // hands AsyncImage a null model.
                                AsyncImage(
                                    model = dish.tofuImageParams?.customSize("312x312c"),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .aspectRatio(1f)
                                )
                                // Box stacks its children, so this dish-type label is drawn over
                                // the image's top-left corner. The outer padding offsets it, then
                                // the clip and the 90%-opaque white fill form a pill, and the
                                // inner 6dp pads the text.
                                Text(
                                    text = stringResource(id = dish.dishType.stringRes),
                                    modifier = Modifier
                                        .padding(start = 4.dp, top = 8.dp)
                                        .clip(RoundedCornerShape(8.dp))
                                        .background(TorveraColor.white.copy(alpha = 0.9f))
                                        .padding(6.dp),
                                    style = TorveraTextStyle.extraSmall.black()
                                )
                            }
                            // The recipe name sits below the image, with the 8dp gap coming from
                            // the column's spacedBy.
                            Text(
                                text = dish.recipeName,
                                style = TorveraTextStyle.small.bold().green()
                            )
                        }
                    }
                }
            }
            // This Box gives the footer a full-width smoke background that reaches the card's
            // edges, with no 16dp inset.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(TorveraColor.smoke)
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = content.publishedDate,
                        style = TorveraTextStyle.small.bold()
                    )
                    // The weighted spacer takes up all the free width, so the date stays at the
                    // start and the time and calorie groups are pushed to the end.
                    Spacer(modifier = Modifier.weight(1f))
                    Icon(
                        painter = painterResource(R.drawable.torvera_symbols_24dp_timer_filled),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = TorveraColor.orange,
                    )
                    Text(
                        text = buildAnnotatedString {
                            withStyle(TorveraTextStyle.small.bold().toSpanStyle()) {
                                // The minutes value is printed as it is, in a larger bold style,
                                // followed by a smaller unit suffix.
                                append(content.cookingTimeMinute.toString())
                            }
                            withStyle(TorveraTextStyle.extraSmall.bold().toSpanStyle()) {
                                append("分")
                            }
                        }
                    )
                    // The 12dp gap separates the cooking-time group from the calorie group.
                    Spacer(modifier = Modifier.width(12.dp))
                    Icon(
                        painter = painterResource(R.drawable.torvera_symbols_24dp_calorie_filled),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = TorveraColor.favoritePink,
                    )
                    Text(
                        text = buildAnnotatedString {
                            withStyle(TorveraTextStyle.small.bold().toSpanStyle()) {
                                // roundToInt rounds to the nearest whole number and rounds ties
                                // toward positive infinity, so 487.6 shows 488 and 512.5 shows
                                // 513. A NaN value throws IllegalArgumentException here.
                                append(content.kcal.roundToInt().toString())
                            }
                            withStyle(TorveraTextStyle.extraSmall.bold().toSpanStyle()) {
                                append("kcal")
                            }
                        }
                    )
                }
            }
        }
    }
}
