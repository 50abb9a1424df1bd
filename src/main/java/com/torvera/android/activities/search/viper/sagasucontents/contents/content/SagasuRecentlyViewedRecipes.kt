/*
 * Renders a recently viewed recipes section: a title row with an optional icon, then a
 * horizontally scrolling white card of recipe thumbnails, optionally followed by a see-more
 * button. SagasuRecentlyViewedRecipes builds the header from the content object. It then passes
 * the recipe list, converted to an immutable list, and both callbacks to RecipeList. Taps go back
 * to the caller through those callbacks; a recipe tap carries the item's position in the list. In
 * Compose inspection mode, such as previews, a local drawable replaces each network image.
 */
package com.torvera.android.activities.search.viper.sagasucontents.contents.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.viper.sagasucontents.contents.SagasuContentsContract.SagasuContents
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.lightGray
import com.torvera.android.activities.ui.types.tofu.customSize
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Applies the caller's modifier only to the outer column, ahead of the ivory background, so a
 * caller's padding or size wraps outside the background.
 */
@Composable
fun SagasuRecentlyViewedRecipes(
    content: SagasuContents.RecentlyViewedRecipe,
    onRecipeClick: (index: Int, recipe: SagasuContents.RecentlyViewedRecipe.VisitedRecipeHistory) -> Unit,
    onMoreButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    Column(
        modifier = modifier.background(TorveraColor.ivory),
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // When titleIconResourceId is null, no icon is drawn and no 4dp gap is reserved, so
            // the title starts right at the 12dp start padding.
            content.titleIconResourceId?.let {
                Icon(
                    painter = painterResource(id = content.titleIconResourceId),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = TorveraColor.extraDarkGray
                )
            }
            Text(
                text = content.title,
                style = TorveraTextStyle.large.black(),
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // The converted ImmutableList is one the Compose compiler treats as stable, which lets
        // RecipeList skip recomposition when its inputs are equal.
        RecipeList(
            recipes = content.recipes.toImmutableList(),
            isVisibleSeeMoreButton = content.isVisibleSeeMoreButton,
            onRecipeClick = onRecipeClick,
            onMoreButtonClick = onMoreButtonClick,
        )

        Spacer(modifier = Modifier.height(4.dp))
    }
}

/**
 * Lays out one card per recipe, in list order. It keeps no state besides the remembered scroll
 * position.
 */
@Composable
private fun RecipeList(
    recipes: ImmutableList<SagasuContents.RecentlyViewedRecipe.VisitedRecipeHistory>,
    isVisibleSeeMoreButton: Boolean,
    onRecipeClick: (index: Int, recipe: SagasuContents.RecentlyViewedRecipe.VisitedRecipeHistory) -> Unit,
    onMoreButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    // Modifier order matters here. IntrinsicSize.Max makes the row as tall as its tallest child,
    // which lets the see-more column's fillMaxHeight match the recipe cards. Because
    // horizontalScroll comes before the padding and background, the 16dp margin and the white
    // rounded card scroll together with the items. The inner 12dp padding sits inside the card.
    Row(
        modifier =
        modifier
            .height(IntrinsicSize.Max)
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 16.dp)
            .background(TorveraColor.white, RoundedCornerShape(6.dp))
            .padding(12.dp)
    ) {

        // IntrinsicSize.Min sizes each card to the widest minimum child width. That is normally
        // the fixed 84dp image, so names wrap at 84dp unless a single word is wider. The clip
        // comes before clickable so the ripple keeps the rounded corners.
        recipes.forEachIndexed { index, recipe ->
            Column(
                modifier =
                Modifier
                    .width(IntrinsicSize.Min)
                    .clip(RoundedCornerShape(6.dp))
                    .clickable(onClick = { onRecipeClick(index, recipe) })
            ) {

                // Previews cannot load remote images, so a static image is shown instead
                if (LocalInspectionMode.current) {
                    Image(
                        painter = painterResource(id = R.drawable.blank_image),
                        contentDescription = null,
                        modifier = Modifier
                            .size(84.dp)
                            .clip(RoundedCornerShape(6.dp))
                    )
                } else {
                    // The placeholder shows while the image loads, and the error painter shows on
                    // failure. When tofuImageParams is null, the model is null and the fallback
                    // painter is shown instead.
                    AsyncImage(
                        model = recipe.tofuImageParams?.customSize("168x168c"),
                        contentDescription = null,
                        modifier = Modifier
                            .size(84.dp)
                            .clip(RoundedCornerShape(6.dp)),
                        placeholder = painterResource(id = R.drawable.image_placeholder),
                        error = painterResource(id = R.drawable.blank_image),
                        fallback = painterResource(id = R.drawable.blank_image),
                        contentScale = ContentScale.Crop
                    )
                }
                // Adds a 4dp gap between each image and its name.
                Spacer(modifier = Modifier.height(4.dp))
                // Setting both minLines and maxLines to 3 makes every name take exactly three
                // lines, so all cards have the same height. Longer names are cut off with an
                // ellipsis.
                Text(
                    text = recipe.name,
                    modifier = Modifier.fillMaxWidth(),
                    color = TorveraColor.green,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    minLines = 3,
                    style = TorveraTextStyle.extraSmall.bold()
                )
            }
            // Gaps go only between cards. For example, three recipes give two 16dp spacers. An
            // empty list draws no cards, leaving only the padded card and any see-more button.
            if (index != recipes.size - 1) {
                Spacer(modifier = Modifier.width(16.dp))
            }
        }

        // The rounded-end background is drawn before the 16dp start padding, so it also covers
        // that gap. The clip and clickable come after the padding, so the tap area and ripple
        // cover only the inner content.
        if (isVisibleSeeMoreButton) {
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .background(TorveraColor.white, RoundedCornerShape(topEnd = 6.dp, bottomEnd = 6.dp))
                    .padding(start = 16.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .clickable { onMoreButtonClick() },
                verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A Box centres both icons and draws the small arrow over the 47dp background
                // drawable. Color.Unspecified keeps each drawable's own colours.
                Box(contentAlignment = Alignment.Center) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_right_background_47dp),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_right_20dp),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                }

                // The label gets 8dp of horizontal padding, and this padding also helps set the
                // see-more column's width.
                Text(
                    text = stringResource(id = R.string.visited_recipes_see_more),
                    modifier = Modifier.padding(horizontal = 8.dp),
                    style = TorveraTextStyle.small.lightGray()
                )
            }
        }
    }
}
