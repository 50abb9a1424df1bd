/*
 * Renders one seasonal ingredient block on the Noseru top screen: an optional header, a tappable
 * 16:9 banner with the title and description drawn over a darkened image, then a horizontally
 * scrolling row of dish suggestion cards that ends in a see-more button. The public composable
 * unpacks the view item and passes its fields to private composables. Those composables raise taps
 * to the caller's two callbacks and send a NoseruLog event right after each callback. The banner,
 * the header link and the trailing button all report the same ingredient, while each card reports
 * its own query; the tab name is passed down only for logging.
 */
package com.torvera.android.activities.noseru.viper.noserutop.tabcontent

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.torvera.android.activities.noseru.R
import com.torvera.android.activities.noseru.viper.noserutop.NoseruTopContract.ScreenContent
import com.torvera.android.activities.noseru.viper.noserutop.compose.TextWithArrowRightButton
import com.torvera.android.activities.noseru.viper.noserutop.compose.TextWithCircleArrowRightButton
import com.torvera.android.activities.puree.daifuku.logs.category.NoseruLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.darkGray
import com.torvera.android.activities.ui.components.compose.extraDarkGray
import com.torvera.android.activities.ui.components.compose.white
import com.torvera.android.activities.ui.types.tofu.customSize
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Entry point for a SeasonalIngredient view item; tabName is not shown on screen and is only
 * copied into every log event fired from this block.
 */
@Composable
fun NoseruTopTabContentSeasonalIngredient(
    content: ScreenContent.TabContent.ViewItem.SeasonalIngredient,
    tabName: String,
    onTapDishSuggestionCard: (query: String) -> Unit,
    onTapIngredient: (ingredient: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth().background(TorveraColor.white).padding(vertical = 12.dp)) {
        // With a null headerTitle no header text is emitted, so the banner starts right after the
        // column's 12dp top padding.
        content.headerTitle?.let {
            Text(
                text = it,
                style = TorveraTextStyle.default.extraDarkGray(),
                modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 8.dp),
            )
        }
        // The banner tap calls onTapIngredient with content.ingredient first, then logs contentId,
        // layoutType, tabName and ingredient.
        IngredientBanner(
            imageUrl = content.imageUrl,
            title = content.title,
            description = content.description,
            onTapIngredient = {
                onTapIngredient.invoke(content.ingredient)
                send(
                    NoseruLog.tapSeasonalIngredientBanner(
                        content.contentId,
                        content.layoutType,
                        tabName,
                        content.ingredient,
                    )
                )
            },
        )
        // The list is converted to an ImmutableList so Compose can treat the parameter as stable
        // and skip recomposing the section when it has not changed.
        DishSuggestionSection(
            layoutType = content.layoutType,
            contentId = content.contentId,
            noseruTabType = tabName,
            ingredient = content.ingredient,
            dishSuggestions = content.dishSuggestions.toImmutableList(),
            onTapDishSuggestionCard = onTapDishSuggestionCard,
            onTapIngredient = onTapIngredient,
        )
    }
}

/**
 * Shows a full-width image with the title, an arrow and the description laid over its lower-left
 * corner; the whole area is a single tap target.
 */
@Composable
private fun IngredientBanner(
    imageUrl: String,
    title: String,
    description: String,
    onTapIngredient: () -> Unit,
) {
    // Padding comes before aspectRatio, so the ratio applies to the inner width: on a 360dp-wide
    // screen the box is 328dp wide and 328 / (16/9) = 184.5dp high; clip precedes clickable so the
    // ripple stays inside the rounded corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .aspectRatio(grid16x9)
            .clip(RoundedCornerShape(8.dp))
            .clickable { onTapIngredient.invoke() },
    ) {
        // FillBounds stretches the image to the box without keeping its own aspect ratio.
        Image(
            painter = rememberAsyncImagePainter(imageUrl),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(8.dp))
                .border(0.5.dp, TorveraColor.extraLightGray, RoundedCornerShape(8.dp))
                .drawWithCache {
                    // Darkens the lower part of the image so the white text stays readable
                    val gradient = Brush.linearGradient(
                        colors = listOf(TorveraColor.transparent, Color(0, 0, 0, 140)),
                        start = Offset(0f, size.height * 0.4f),
                        end = Offset(0f, size.height),
                    )
                    // The image is drawn first and the gradient rectangle after it, so the shading
                    // lies on top; it stays transparent above 40% of the height and reaches alpha
                    // 140 at the bottom, e.g. from 80px to 200px on a 200px-high box.
                    onDrawWithContent {
                        drawContent()
                        drawRect(gradient)
                    }
                },
            contentScale = ContentScale.FillBounds,
        )
        // Declared after the Image, so it draws above it and is anchored to the bottom-left of the
        // box.
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(horizontal = 16.dp, vertical = 12.dp),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = title,
                    style = TorveraTextStyle.large.bold().white(),
                    modifier = Modifier.padding(bottom = 8.dp),
                )
                // The 4dp bottom padding sits inside the 16dp size, so the arrow is drawn smaller
                // and nudged up, roughly matching the title's 8dp bottom padding.
                Icon(
                    painter = painterResource(R.drawable.torvera_symbols_arrow_right_filled),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp).padding(bottom = 4.dp),
                    tint = TorveraColor.white,
                )
            }
            Text(
                text = description,
                style = TorveraTextStyle.small.white(),
            )
        }
    }
}

/**
 * Lays out the "see all" header and the scrolling card row; every tap action in it closes over
 * contentId, layoutType, noseruTabType and ingredient for logging.
 */
@Composable
private fun DishSuggestionSection(
    layoutType: String,
    contentId: String,
    noseruTabType: String,
    ingredient: String,
    dishSuggestions: ImmutableList<ScreenContent.TabContent.ViewItem.SeasonalIngredient.DishSuggestion>,
    onTapDishSuggestionCard: (query: String) -> Unit,
    onTapIngredient: (ingredient: String) -> Unit,
) {
    Column {
        // All captured values are remember keys, so the lambda is rebuilt whenever any of them
        // changes; with fewer keys it would keep invoking and logging an old ingredient.
        val onTapSeasonalIngredientSeeMore = remember(onTapIngredient, ingredient, contentId, layoutType, noseruTabType) {
            {
                onTapIngredient.invoke(ingredient)
                send(
                    NoseruLog.tapSeasonalIngredientSeeMore(
                        contentId,
                        layoutType,
                        noseruTabType,
                        ingredient,
                    )
                )
            }
        }
        // The ingredient name itself becomes the header title.
        DishSuggestionSectionHeader(title = ingredient, onClick = onTapSeasonalIngredientSeeMore)
        // horizontalScroll is applied before padding, so the 16dp start inset scrolls with the
        // cards instead of staying fixed.
        Row(
            modifier = Modifier
                .horizontalScroll(rememberScrollState())
                .padding(start = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // index is the card's zero-based position in dishSuggestions and is logged together
            // with that card's query; these lambdas are not remembered and are recreated on each
            // composition.
            dishSuggestions.forEachIndexed { index, dishSuggestion ->
                DishSuggestionCard(
                    tofuImageParams = dishSuggestion.tofuImageParams,
                    name = dishSuggestion.displayName,
                    onTapItem = {
                        onTapDishSuggestionCard.invoke(dishSuggestion.query)
                        send(
                            NoseruLog.tapSeasonalIngredientDishSuggestion(
                                contentId,
                                layoutType,
                                noseruTabType,
                                index,
                                dishSuggestion.query,
                            )
                        )
                    },
                )
            }
            // The trailing button performs the same action and log as the header link, through its
            // own remembered lambda with the same keys.
            TextWithCircleArrowRightButton(
                text = stringResource(R.string.noseru_seasonal_ingredient_see_more),
                onClick = remember(onTapIngredient, ingredient, contentId, layoutType, noseruTabType) {
                    {
                        onTapIngredient.invoke(ingredient)
                        send(
                            NoseruLog.tapSeasonalIngredientSeeMore(
                                contentId,
                                layoutType,
                                noseruTabType,
                                ingredient,
                            )
                        )
                    }
                },
                modifier = Modifier.padding(horizontal = 12.dp),
            )
        }
    }
}

/**
 * Wraps the ingredient name, in bold, between localized bracket strings followed by a suffix, with
 * the "see all" link on the right.
 */
@Composable
private fun DishSuggestionSectionHeader(title: String, onClick: () -> Unit) {
    // SpaceBetween pushes the text group to the start and the link to the end of the full-width
    // row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row {
            Text(
                text = stringResource(R.string.noseru_seasonal_ingredient_dish_suggestion_start_bracket),
                style = TorveraTextStyle.default.extraDarkGray(),
            )
            Text(
                text = title,
                style = TorveraTextStyle.default.bold().extraDarkGray(),
            )
            Text(
                text = stringResource(R.string.noseru_seasonal_ingredient_dish_suggestion_end_bracket),
                style = TorveraTextStyle.default.extraDarkGray(),
            )
            Text(
                text = stringResource(R.string.noseru_seasonal_ingredient_dish_suggestion_suffix),
                style = TorveraTextStyle.default.extraDarkGray(),
            )
        }
        // Zero horizontal padding keeps the link flush with the row's 16dp end inset.
        TextWithArrowRightButton(
            text = stringResource(R.string.noseru_seasonal_ingredient_see_all),
            onClick = onClick,
            textStyle = TorveraTextStyle.default.darkGray(),
            paddingValues = PaddingValues(horizontal = 0.dp, vertical = 2.dp),
        )
    }
}

/**
 * The Card overload that takes onClick is marked experimental in Compose Material, hence the
 * opt-in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun DishSuggestionCard(
    tofuImageParams: TofuImageParams?,
    name: String,
    onTapItem: () -> Unit,
) {
    Card(
        onClick = onTapItem,
    ) {
        Column(
            modifier = Modifier.padding(bottom = 16.dp),
        ) {
            // A null tofuImageParams passes a null model to the painter; Crop fills the 96dp
            // square while keeping the image's aspect ratio.
            Image(
                painter = rememberAsyncImagePainter(tofuImageParams?.customSize("288x288c")),
                contentDescription = null,
                modifier = Modifier
                    .size(96.dp)
                    .clip(RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp))
                    .border(
                        0.5.dp,
                        TorveraColor.extraLightGray,
                        RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp),
                    ),
                contentScale = ContentScale.Crop,
            )
            Text(
                text = name,
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp),
                style = TorveraTextStyle.small.extraDarkGray(),
            )
        }
    }
}

/**
 * Width-to-height ratio of about 1.78, used by the banner's aspectRatio modifier.
 */
private val grid16x9 = 16f / 9f
