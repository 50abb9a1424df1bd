/*
 * Renders the my-recipes block of the search results as a Compose column. The column holds a title
 * row with a small circular image, then one recipe row per entry, each followed by a divider. An
 * optional count row calls onClickMore, and a 16dp ivory spacer closes the block. Bookmark clicks
 * first change per-row local state, then pass the recipe id to the caller, so the icon changes
 * without waiting for new data.
 */
package com.torvera.android.activities.search.viper.searchresult.recyclerview

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.viper.myrecipes.SearchResultRecipeWithHashtag
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.HorizontalDivider
import com.torvera.android.activities.ui.components.compose.darkGray
import com.torvera.android.activities.ui.components.compose.gray
import com.torvera.android.activities.ui.types.tofu.toResource

/**
 * Rows appear in the order of content.recipes. The more row and its divider appear only when
 * content.hasMore is true. Its text shows content.totalRecipeCount, not the number of rows drawn:
 * three rows with a total of 12 read as 12.
 */
@Composable
fun SearchResultMyRecipeSection(
    content: SearchResultContract.MyRecipes,
    onClickRecipe: (recipe: SearchResultContract.RecipeWithHashtag) -> Unit,
    onClickMore: () -> Unit,
    onClickAddBookmark: (RecipeId) -> Unit,
    onClickRemoveBookmark: (RecipeId) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        TitleItem(
            title = content.title,
            titleTofuImageParams = content.titleTofuImageParams,
            modifier = Modifier.fillMaxWidth()
        )
        // The remember keys are the recipe object and its isBookmarked flag. When the caller
        // supplies a new recipe or a changed flag, the local state is rebuilt from that value.
        // Between such updates, the state holds whatever the user last toggled.
        content.recipes.forEach { recipe ->
            // Local state so that a bookmark toggle is reflected immediately
            var isBookmarked by remember(recipe.recipe, recipe.recipe.isBookmarked) { mutableStateOf(recipe.recipe.isBookmarked) }
            // Each bookmark lambda sets the local flag before calling out, so the row redraws at
            // once even if the caller's data never updates. The row gets the local isBookmarked,
            // not recipe.recipe.isBookmarked, and showRanking is fixed to false for this section.
            SearchResultRecipeWithHashtag(
                content = recipe.recipe,
                onRecipeClick = onClickRecipe,
                onAddBookmarkClick = {
                    isBookmarked = true
                    onClickAddBookmark(it)
                },
                onRemoveBookmarkClick = {
                    isBookmarked = false
                    onClickRemoveBookmark(it)
                },
                showRanking = false,
                myRecipeType = recipe.type,
                isBookmarked = isBookmarked
            )
            HorizontalDivider()
        }
        // hasMore is read from content, not computed from the list size here.
        if (content.hasMore) {
            MoreItem(
                count = content.totalRecipeCount,
                onClickMore = onClickMore,
                modifier = Modifier.fillMaxWidth()
            )
            HorizontalDivider()
        }
        // The spacer uses the same ivory as the title row background, so the block ends with a
        // band matching its header.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
                .background(TorveraColor.ivory)
        )
    }
}

/**
 * Lays out the image and title in a padded ivory row. The Text has weight 1f, so it takes the
 * width left after the 24dp image and the 8dp gap. When titleTofuImageParams is null, the image
 * request is built with null data.
 */
@Composable
private fun TitleItem(title: String, titleTofuImageParams: TofuImageParams?, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .background(TorveraColor.ivory)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image is requested at TofuSize.MediumSquare, then shown clipped to a 24dp circle,
        // with a crossfade once it loads.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .crossfade(true)
                .data(titleTofuImageParams?.toResource(TofuSize.MediumSquare))
                .build(),
            contentDescription = null,
            modifier = Modifier.size(24.dp).clip(CircleShape)
        )
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            style = TorveraTextStyle.large.darkGray()
        )
    }
}

/**
 * clickable comes before padding in the chain, so the whole padded box, not only the text, takes
 * the click.
 */
@Composable
private fun MoreItem(count: Int, onClickMore: () -> Unit, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .clickable(onClick = onClickMore)
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // count fills the format argument of the string resource. The Center alignment on the Text
        // overrides the Box's TopStart content alignment.
        Text(
            text = stringResource(R.string.search_my_recipe_more_text, count),
            modifier = Modifier.align(Alignment.Center),
            style = TorveraTextStyle.default.gray()
        )
    }
}
