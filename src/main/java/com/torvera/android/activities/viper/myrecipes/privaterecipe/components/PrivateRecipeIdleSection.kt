/*
 * Lays out a scrolling list whose first row is the search header, showing the current query and
 * total count, followed by one row per paged recipe with a thin divider under each. The paging
 * adapter supplies the row count, a stable key taken from each recipe's id, and the items as they
 * load. Tapping a recipe first sends a log event with the recipe id, its position and the current
 * search query, and only then passes the id to onClickRecipe.
 */
package com.torvera.android.activities.viper.myrecipes.privaterecipe.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey

import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.puree.daifuku.logs.category.MyPrivateRecipesLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.viper.my_recipes.R
import com.torvera.android.activities.viper.myrecipes.privaterecipe.PrivateRecipeContract

@Composable
internal fun PrivateRecipeIdleSection(
    content: PrivateRecipeContract.ScreenContent,
    pagingAdapter: LazyPagingItems<PrivateRecipeContract.Recipe>,
    onSearchRecipe: (String) -> Unit,
    onSearchClick: () -> Unit,
    onClickRecipe: (RecipeId) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier,
        // Bottom padding keeps the last items clear of the expanded clip tray
        contentPadding = PaddingValues(
            top = 16.dp,
            bottom = dimensionResource(id = R.dimen.clip_tray_height_expanded)
        ),
        content = {
            item {
                PrivateRecipeIdleSectionHeader(
                    searchQuery = content.searchQuery,
                    totalCount = content.totalCount,
                    onSearchRecipe = onSearchRecipe,
                    onSearchClick = onSearchClick
                )
            }
            items(
                count = pagingAdapter.itemCount,
                key = pagingAdapter.itemKey { it.id }
            ) { position ->
                val recipe = pagingAdapter[position]
                // A slot whose item has not loaded yet comes back null and draws nothing, divider
                // included, until the paging data fills it in.
                if (recipe != null) {
                    Column {
                        // Position counts only the paged recipes and not the header row, so the
                        // first recipe is logged as position 0 even though it is the second row of
                        // the list.
                        PrivateRecipeItem(
                            content = recipe,
                            onRecipeClick = {
                                send(
                                    MyPrivateRecipesLog.tapRecipe(
                                        recipe.id.value,
                                        position,
                                        content.searchQuery
                                    )
                                )
                                onClickRecipe(it)
                            }
                        )
                        // Each loaded recipe gets its own divider, so one also appears under the
                        // last recipe.
                        Divider(color = TorveraColor.extraLightGray, thickness = 0.5.dp)
                    }
                }
            }
        }
    )
}
