/*
 * Compose pieces for honor recipe cards. The featured card stacks a large image, the recipe name,
 * the author line and an expandable history. The recent card is a fixed-width clickable card, and
 * the see-more tile is a centered label. Each image is loaded with AsyncImage from the recipe's
 * image params at a fixed requested size and cropped to 4:3. HonorBadge is drawn inside the same
 * Box after the image, so the ribbon overlays the image.
 */
package com.torvera.android.activities.trend.viper.honor.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.torvera.android.activities.trend.R
import com.torvera.android.activities.trend.viper.honor.HonorContentsContract.HonorContents
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.orange
import com.torvera.android.activities.ui.components.compose.white
import com.torvera.android.activities.ui.types.tofu.customSize

/**
 * The badge as a ribbon over the top-left corner of a recipe image.
 */
@Composable
private fun HonorBadge(badge: HonorContents.Badge, modifier: Modifier = Modifier) {
    // The ribbon shape is drawn as the text's background. The end padding is 16dp against 8dp at
    // the start, so the text sits further from the shaped end.
    Text(
        text = badge.text,
        modifier = modifier
            .background(badge.color, RecipeRibbonEdgeShape())
            .padding(start = 8.dp, top = 2.dp, end = 16.dp, bottom = 2.dp),
        style = TorveraTextStyle.extraSmall.bold().white(),
    )
}

/**
 * Fills the width. The name is capped at two lines and the author at one, both ellipsized, and the
 * history shows three lines before its see-more text.
 */
@Composable
fun FeaturedHonorRecipeCardContent(
    featuredHonorRecipe: HonorContents.FeaturedHonorRecipe,
    modifier: Modifier = Modifier
) {
    val recipe = featuredHonorRecipe.recipe
    Column(modifier = modifier.fillMaxWidth()) {
        Box {
            // If tofuImageParams is null the model is null, but the image still takes its 4:3
            // space from fillMaxWidth and aspectRatio, so the layout below does not shift. The
            // requested 656x492 is itself 4:3.
            AsyncImage(
                model = recipe.tofuImageParams?.customSize("656x492"),
                contentDescription = "recipe image",
                modifier = Modifier.fillMaxWidth().aspectRatio(4f / 3f),
                contentScale = ContentScale.Crop,
            )
            // Composed after the image in the Box, so it is drawn on top. It sits at the Box's
            // default top-start position, 12dp down.
            HonorBadge(featuredHonorRecipe.badge, Modifier.padding(top = 12.dp))
        }
        Text(
            text = recipe.name,
            modifier = Modifier.padding(start = 12.dp, top = 8.dp, end = 12.dp),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = TorveraTextStyle.default.bold(),
        )
        // The author's name is inserted into a string resource as its one format argument.
        Text(
            text = stringResource(id = R.string.recent_honor_recipes_user_name, recipe.user.name),
            modifier = Modifier.padding(start = 12.dp, top = 4.dp, end = 12.dp),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = TorveraTextStyle.extraSmall,
        )
        // The body and the see-more link get separate styles; the link uses the orange variant of
        // the same small style.
        EllipsisSeeMoreText(
            text = recipe.userHistory,
            modifier = Modifier.padding(12.dp),
            maxLines = 3,
            style = TorveraTextStyle.small,
            styleSeeMore = TorveraTextStyle.small.orange(),
        )
    }
}

@Composable
fun RecentHonorRecipeCardImageContent(
    recentHonorRecipe: HonorContents.RecentHonorRecipe.HonorRecipe,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier) {
        // Uses the same 4:3 crop as the featured card but requests the smaller 308x232 size.
        AsyncImage(
            model = recentHonorRecipe.recipe.tofuImageParams?.customSize("308x232"),
            contentDescription = "recipe image",
            modifier = Modifier.fillMaxWidth().aspectRatio(4f / 3f),
            contentScale = ContentScale.Crop,
        )
        // Placed 8dp from the top, against 12dp on the larger featured image.
        HonorBadge(recentHonorRecipe.badge, Modifier.padding(top = 8.dp))
    }
}

/**
 * Cards share the see-more card's width; non-premium users see the image part only.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RecentHonorRecipeCard(
    honorRecipe: HonorContents.RecentHonorRecipe.HonorRecipe,
    isPremium: Boolean,
    onClick: (HonorContents.RecentHonorRecipe.HonorRecipe) -> Unit,
    modifier: Modifier = Modifier
) {
    // A click passes back the recipe this card shows. Padding comes before width in the chain, so
    // the card itself is 154dp wide and the 8dp gap falls outside it. Each card therefore takes
    // 162dp in a row.
    Card(
        onClick = { onClick(honorRecipe) },
        modifier = modifier.padding(end = 8.dp).width(154.dp),
        shape = RoundedCornerShape(8.dp),
    ) {
        RecentHonorRecipeCardContent(recentHonorRecipe = honorRecipe, isPremiumUser = isPremium)
    }
}

@Composable
fun RecentHonorRecipeSeeMoreCardContent(
    isPremiumUser: Boolean,
    modifier: Modifier = Modifier
) {
    // fillMaxSize lets the centered label fill whatever size the caller gives the tile.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(
            text = stringResource(id = R.string.featured_honor_contents_see_more_suffix),
            textAlign = TextAlign.Center,
            style = TorveraTextStyle.small.bold().orange(),
        )
    }
}
