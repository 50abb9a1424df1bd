/*
 * Draws a tab card that leads the user to write a Tsukurepo. It shows a primary button and, only
 * when `visitedRecipes` is non-empty, a header row and a horizontally scrolling carousel of those
 * recipes that ends with a "see more" tile. Every tap first calls the navigation callback the
 * caller passed in. It then sends a `NoseruLog` event tagged with the content's `contentId`,
 * `layoutType` and `tabName`. The private composables below only draw and pass clicks upward, and
 * the only state kept here is the carousel's remembered scroll position.
 */
package com.torvera.android.activities.noseru.viper.noserutop.tabcontent

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.noseru.R
import com.torvera.android.activities.noseru.viper.noserutop.NoseruTopContract
import com.torvera.android.activities.puree.daifuku.logs.category.NoseruLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraPrimaryButton
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.darkGray
import com.torvera.android.activities.ui.components.compose.extraDarkGray
import com.torvera.android.activities.ui.components.compose.gray
import com.torvera.android.activities.ui.components.compose.green
import com.torvera.android.activities.ui.types.tofu.customSize

/**
 * Stateless entry point: all data comes from `content`, and every action is handed back through
 * the three navigation lambdas, so the caller owns the navigation. `tabName` is used only as
 * `noseruTabType` in the log events.
 */
@Composable
fun NoseruTopTabContentWriteTsukurepo(
    content: NoseruTopContract.ScreenContent.TabContent.ViewItem.WriteTsukurepo,
    tabName: String,
    onClickNavigateWriteTsukurepo: () -> Unit,
    onClickNavigateVisitedHistory: () -> Unit,
    onClickNavigateRecipe: (RecipeId) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's `modifier` comes first in the chain, so anything it adds wraps the white
    // background and the 16dp bottom padding.
    Column(
        modifier = modifier
            .background(
                color = TorveraColor.white,
            )
            .padding(bottom = 16.dp),
    ) {
        // Navigation is triggered before the log event is sent. Both happen inside the same click
        // lambda, so one tap produces exactly one of each.
        TorveraPrimaryButton(
            text = content.writeTsukurepoButtonLabel,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            onClick = {
                onClickNavigateWriteTsukurepo()
                send(
                    NoseruLog.tapWriteTsukurepoWriteNewTsukurepoButton(
                        contentId = content.contentId,
                        layoutType = content.layoutType,
                        noseruTabType = tabName,
                    ),
                )
            },
        )
        // With an empty list, only the button is drawn. The header, carousel and both "see more"
        // entry points are then absent, so their log events cannot fire.
        if (content.visitedRecipes.isNotEmpty()) {
            // `SpaceBetween` puts the label at the start edge and the see-all button at the end
            // edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = content.visitedRecipesLabel,
                    style = TorveraTextStyle.default
                        .extraDarkGray(),
                )

                // This button and the carousel's last tile open the same visited history. They
                // send different log events, so the two taps can be told apart.
                SeeAllTextButton {
                    onClickNavigateVisitedHistory()
                    send(
                        NoseruLog.tapWriteTsukurepoSeeMoreCandidateRecipeButton(
                            contentId = content.contentId,
                            layoutType = content.layoutType,
                            noseruTabType = tabName,
                        ),
                    )
                }
            }

            // `horizontalScroll` comes before `padding` in the chain. The 16dp side padding
            // therefore belongs to the scrolled content and moves with the cards instead of
            // staying fixed at the edges.
            Row(
                modifier = Modifier
                    .horizontalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // `index` is the zero-based position in `visitedRecipes`, so tapping the third
                // card logs `itemPosition` 2. `recipeId` is the raw value of the id passed back by
                // `VisitedRecipe`.
                content.visitedRecipes.forEachIndexed { index, recipe ->
                    VisitedRecipe(
                        recipe = recipe,
                        onClickRecipe = {
                            onClickNavigateRecipe(it)
                            send(
                                NoseruLog.tapWriteTsukurepoCandidateRecipe(
                                    contentId = content.contentId,
                                    layoutType = content.layoutType,
                                    itemPosition = index,
                                    recipeId = it.value,
                                    noseruTabType = tabName,
                                ),
                            )
                        },
                    )
                }

                // Appended after the last recipe card whatever the list length, so the carousel
                // always ends in this tile.
                SeeAllCarouselItem {
                    onClickNavigateVisitedHistory()
                    send(
                        NoseruLog.tapWriteTsukurepoSeeMoreCandidateRecipeCarousel(
                            contentId = content.contentId,
                            layoutType = content.layoutType,
                            noseruTabType = tabName,
                        ),
                    )
                }
            }
        }
    }
}

/**
 * Circular arrow tile with a label beneath, used as the final carousel item.
 */
@Composable
private fun SeeAllCarouselItem(onClick: () -> Unit) {
    // `clip` comes before `clickable`, so the ripple stays inside the rounded corners. The 4dp
    // outer padding sits outside both the clip and the touch area.
    Column(
        modifier = Modifier
            .padding(4.dp)
            .clip(RoundedCornerShape(6.dp))
            .clickable {
                onClick()
            },
        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The 48dp circle minus 16dp of padding on each side leaves a 16dp area for the arrow.
        // `contentDescription` is null because the `Text` below carries the label.
        Icon(
            painter = painterResource(id = R.drawable.torvera_symbols_24dp_arrow_right_filled),
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .border(0.5.dp, TorveraColor.extraLightGray, CircleShape)
                .background(
                    TorveraColor.white,
                    CircleShape,
                )
                .padding(16.dp),
            tint = TorveraColor.gray,
        )

        Text(
            text = stringResource(id = R.string.noseru_top_see_more),
            style = TorveraTextStyle.extraSmall.gray(),
        )
    }
}

/**
 * Text-only variant of the see-more action, placed in the header row.
 */
@Composable
private fun SeeAllTextButton(onClick: () -> Unit) {
    TextButton(
        onClick = onClick,
    ) {
        Text(
            text = stringResource(id = R.string.noseru_top_see_more),
            style = TorveraTextStyle.default.darkGray(),
        )
    }
}

/**
 * One fixed-width recipe card that reports a tap through `onClickRecipe` with that recipe's id.
 */
@Composable
private fun VisitedRecipe(
    recipe: NoseruTopContract.ScreenContent.TabContent.ViewItem.WriteTsukurepo.VisitedRecipe,
    onClickRecipe: (RecipeId) -> Unit,
) {
    // The fixed 268dp width keeps every card the same size whatever the name length. `clickable`
    // comes before `padding`, so the whole card, including its 8dp inset, responds to touch.
    Row(
        modifier = Modifier
            .width(268.dp)
            .clip(RoundedCornerShape(6.dp))
            .border(0.5.dp, TorveraColor.extraLightGray, RoundedCornerShape(6.dp))
            .clickable {
                onClickRecipe(recipe.id)
            }
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The safe call passes null to the painter when `tofuImageParams` is null. `Crop` fills
        // the 72dp square and trims any overflow.
        Image(
            painter = rememberAsyncImagePainter(recipe.tofuImageParams?.customSize("216x216c")),
            contentDescription = "recipe image",
            modifier = Modifier
                .size(72.dp)
                .clip(RoundedCornerShape(4.dp))
                .border(0.5.dp, TorveraColor.extraLightGray, RoundedCornerShape(4.dp)),
            contentScale = ContentScale.Crop,
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Long names are limited to two lines, while the author line below is held to one.
            Text(
                modifier = Modifier,
                text = recipe.name,
                style = TorveraTextStyle.small.green().bold(),
                maxLines = 2,
            )
            // The "by " prefix is joined in code rather than taken from a string resource.
            Text(
                modifier = Modifier,
                text = "by " + recipe.authorName,
                style = TorveraTextStyle.extraSmall.darkGray(),
                maxLines = 1,
            )
        }
    }
}
