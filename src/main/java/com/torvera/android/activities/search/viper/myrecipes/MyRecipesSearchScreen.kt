/*
 * Shows a paged search of the user's own recipes for one keyword. MyRecipesSearchScreen collects
 * three streams from the view model: the paged results, a total count and a map of bookmark
 * overrides keyed by recipe id. It hands the paged items to LazyPagingItemsLoadSurface with
 * EmptyView for the empty case and a network-error string. Otherwise it draws a LazyColumn with
 * Header first and one recipe row plus divider per loaded item. Each row's bookmark flag comes
 * from the override map when it has an entry for that id, otherwise from the recipe.
 */
package com.torvera.android.activities.search.viper.myrecipes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraComposeTheme
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.HorizontalDivider
import com.torvera.android.activities.ui.components.compose.LazyPagingItemsLoadSurface
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.white
import com.torvera.android.activities.ui.components.compose.widthInMaxUiWidth

// Shown when the search has no results: guidance to bookmark recipes.
@Composable
private fun EmptyView() {
    Image(
        painter = painterResource(id = R.drawable.no_myfolder_recipes_lets_bookmark_guidance),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth()
    )
}

@Composable
private fun Header(searchKeyword: String, totalCount: State<Int>) {
    Row(
        modifier = Modifier
            .background(TorveraColor.ivory)
            .padding(start = 8.dp, top = 8.dp, end = 14.dp, bottom = 8.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.search_result_keyword, searchKeyword),
            modifier = Modifier.padding(start = 8.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
            style = TorveraTextStyle.default
        )
        Text(
            text = totalCount.value.toString(),
            modifier = Modifier
                .background(
                    shape = RoundedCornerShape(size = 20.dp),
                    color = TorveraColor.lightGray
                )
                .padding(horizontal = 8.dp, vertical = 4.dp),
            style = TorveraTextStyle.default.bold().white()
        )
    }
}

@Composable
fun MyRecipesSearchScreen(
    searchKeyword: String,
    viewModel: MyRecipesSearchContract.ViewModel,
    onClickRecipe: (SearchResultContract.RecipeWithHashtag) -> Unit,
    onClickAddBookmark: (RecipeId) -> Unit,
    onClickRemoveBookmark: (RecipeId) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The paging flow, count and override map are each collected here, and the composables below
    // read from these holders.
    val pagingItems = viewModel.myRecipesSearchFlow.collectAsLazyPagingItems()
    val totalCount = viewModel.totalCount.collectAsState()
    val mutatedMyfolderStatus = viewModel.mutatedMyfolderStatuses.collectAsState()

    TorveraComposeTheme {
        LazyPagingItemsLoadSurface(
            lazyPagingItems = pagingItems,
            reason = R.string.network_error,
            screenName = "MyRecipesSearch",
            emptyComponent = { EmptyView() },
        ) {
            LazyColumn(
                modifier = modifier.widthInMaxUiWidth(),
                contentPadding = PaddingValues(bottom = 100.dp),
            ) {

                // Header is the first lazy item, so it scrolls away with the list instead of
                // staying fixed.
                item {
                    Header(searchKeyword, totalCount)
                }

                // Rows are keyed by recipe id, so ids must be unique across all loaded pages
                // because LazyColumn rejects repeated keys.
                items(
                    pagingItems.itemCount,
                    key = pagingItems.itemKey { it.recipe.id },
                ) { index ->

                    val item = pagingItems[index]
                    // Indexing pagingItems also tells Paging which position is in view. A null
                    // item, a slot not yet loaded, renders nothing, not even a divider.
                    item?.let {

                        // The override is written back onto the recipe object so its own flag
                        // matches the row. Example: with overrides {42: false}, recipe 42 loaded
                        // as bookmarked shows as not bookmarked. With no entry for 42, it keeps
                        // true.
                        item.recipe.isBookmarked =
                            mutatedMyfolderStatus.value[item.recipe.id] ?: item.recipe.isBookmarked

                        // Ranking is hidden on this screen, and item.type is passed on as the
                        // row's recipe type.
                        SearchResultRecipeWithHashtag(
                            content = item.recipe,
                            onRecipeClick = onClickRecipe,
                            onAddBookmarkClick = onClickAddBookmark,
                            onRemoveBookmarkClick = onClickRemoveBookmark,
                            showRanking = false,
                            myRecipeType = item.type,
                            isBookmarked = mutatedMyfolderStatus.value[item.recipe.id] ?: item.recipe.isBookmarked
                        )

                        HorizontalDivider()
                    }
                }
            }
        }
    }
}
