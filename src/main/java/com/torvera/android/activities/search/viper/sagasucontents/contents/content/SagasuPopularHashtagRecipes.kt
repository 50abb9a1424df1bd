/*
 * Builds a card that shows one popular hashtag above a horizontally scrolling row of its recipes.
 * SagasuPopularHashtagRecipes is the entry point. It stacks HashtagTitle and RecipeList on an
 * ivory background with fixed vertical gaps. All click handling goes to the three callbacks it
 * receives, and the only state it holds is the scroll position that RecipeList remembers.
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
import androidx.compose.foundation.layout.wrapContentWidth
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
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.viper.sagasucontents.contents.SagasuContentsContract.SagasuContents
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.darkGray
import com.torvera.android.activities.ui.components.compose.lightGray
import com.torvera.android.activities.ui.types.tofu.customSize
import coil.compose.AsyncImage
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Lays out a header row of a 16dp gap, the clickable hashtag name with an arrow, an 8dp gap, the
 * count text and a closing 16dp gap. Arrangement.SpaceBetween spreads any leftover width between
 * these children, which pushes the count text toward the end of the row.
 */
@Suppress("MaxLineLength")
@Composable
private fun HashtagTitle(
    hashtag: SagasuContents.PopularHashtagRecipe.Hashtag,
    onHashtagClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(16.dp))

        // Only the name and arrow sit inside the clipped, clickable Row, so the rounded ripple
        // covers just that pair and not the count text.
        Box(modifier = Modifier.wrapContentWidth()) {
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .clickable { onHashtagClick() },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A weight with fill set to false lets the name shrink and ellipsize when space
                // runs short, without stretching it when the name is short. This keeps the arrow
                // right beside the name and still visible.
                Text(
                    text = hashtag.name.hashtag,
                    modifier = Modifier.weight(1f, false),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TorveraTextStyle.large.bold()
                )

                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_right_12dp),
                    contentDescription = null,
                    modifier = Modifier.padding(8.dp),
                    tint = Color.Unspecified,
                )
            }
        }
        Spacer(modifier = Modifier.width(8.dp))

        // The count is placed between the two string resources with a space before it and none
        // after it. For a count of 12, the result is the first resource, then " 12", then the
        // suffix resource.
        Text(
            text = stringResource(id = R.string.popular_hashtags_card_tsukurepo_text) +
                " " + hashtag.tsukureposCount + stringResource(id = R.string.popular_hashtags_card_tsukurepo_suffix),
            style = TorveraTextStyle.extraSmall.darkGray()
        )

        Spacer(modifier = Modifier.width(16.dp))
    }
}

@Composable
private fun RecipeList(
    recipes: ImmutableList<SagasuContents.PopularHashtagRecipe.Recipe>,
    isVisibleSeeMoreButton: Boolean,
    onRecipeClick: (SagasuContents.PopularHashtagRecipe.Recipe) -> Unit,
    onMoreButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Modifier order matters here. IntrinsicSize.Max sets the row height to its tallest child, so
    // the see-more column can fill that height. The scroll is applied before the outer 16dp
    // padding, so that padding scrolls with the content. The white rounded background is drawn
    // inside that padding and around the inner 12dp padding.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Max)
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 16.dp)
            .background(
                TorveraColor.white,
                RoundedCornerShape(6.dp)
            )
            .padding(12.dp)

    ) {
        // With an empty list, no columns are drawn, but the padded white card still appears, along
        // with the see-more tile if it is enabled. Each column is as wide as its widest minimum
        // intrinsic child. That is the 84dp image unless a single unbreakable word in the name is
        // wider, so names wrap to the image width.
        recipes.forEachIndexed { index, recipe ->
            Column(
                modifier = Modifier
                    .width(IntrinsicSize.Min)
                    .clip(RoundedCornerShape(6.dp))
                    .clickable { onRecipeClick(recipe) }
            ) {
                val imageModifier = Modifier
                    .size(84.dp)
                    .clip(RoundedCornerShape(6.dp))
                // Previews show a static image instead of loading one
                if (LocalInspectionMode.current) {
                    Image(
                        painter = painterResource(id = R.drawable.blank_image),
                        contentDescription = null,
                        modifier = imageModifier
                    )
                } else {
                    AsyncImage(
                        model = recipe.tofuImageParams?.customSize("168x168c"),
                        contentDescription = null,
                        modifier = imageModifier,
                        placeholder = painterResource(id = R.drawable.image_placeholder),
                        error = painterResource(id = R.drawable.blank_image),
                        contentScale = ContentScale.Crop
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))
                // Setting minLines and maxLines both to 3 gives every name block the same height,
                // so the recipe columns line up whatever the name length.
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

            // The spacer goes only between items. With 3 recipes, indices 0 and 1 get a spacer and
            // index 2 does not. The see-more column supplies its own 16dp start padding instead.
            if (index != recipes.size - 1) {
                Spacer(modifier = Modifier.width(16.dp))
            }
        }
        if (isVisibleSeeMoreButton) {
            // fillMaxHeight depends on the parent Row's IntrinsicSize.Max to match the recipe
            // columns' height. The background is applied before the start padding, so the white
            // fill covers that padding. The clip and clickable come after the padding, so the
            // ripple leaves the 16dp gap out.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .background(
                        TorveraColor.white,
                        RoundedCornerShape(topEnd = 6.dp, bottomEnd = 6.dp)
                    )
                    .padding(start = 16.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .clickable { onMoreButtonClick() },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The Box draws the 20dp arrow centered on top of the 47dp background icon, since
                // later children are drawn over earlier ones.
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
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(id = R.string.popular_hashtags_card_recipe_see_more),
                    modifier = Modifier.padding(horizontal = 8.dp),
                    style = TorveraTextStyle.small.lightGray()
                )
            }
        }
    }
}

/**
 * The modifier goes only to the outer Column. The hashtag click is forwarded without arguments,
 * while recipe clicks pass along the tapped recipe.
 */
@Composable
internal fun SagasuPopularHashtagRecipes(
    content: SagasuContents.PopularHashtagRecipe,
    onHashtagClick: () -> Unit,
    onRecipeClick: (SagasuContents.PopularHashtagRecipe.Recipe) -> Unit,
    onMoreButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.background(TorveraColor.ivory)
    ) {
        Spacer(modifier = Modifier.height(8.dp))

        HashtagTitle(content.hashtag, onHashtagClick)

        Spacer(modifier = Modifier.height(16.dp))

        // The recipes are converted to an ImmutableList on each recomposition before they are
        // handed to RecipeList. The see-more flag is passed through unchanged from the content.
        RecipeList(
            recipes = content.recipes.toImmutableList(),
            isVisibleSeeMoreButton = content.isVisibleSeeMoreButton,
            onRecipeClick = onRecipeClick,
            onMoreButtonClick = onMoreButtonClick
        )

        Spacer(modifier = Modifier.height(14.dp))
    }
}
