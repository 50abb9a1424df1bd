/*
 * Shows a recipe list as one scrolling column: a header with the user, search query and total
 * count, then one row per loaded recipe from a paged source. Search events go up through the
 * callbacks, and each recipe tap is logged before it is passed on.
 */
package com.torvera.android.activities.viper.myrecipes.recipe.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.daifuku.logs.category.PublicRecipesLog
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.viper.myrecipes.recipe.RecipeContract.Recipe
import com.torvera.android.activities.viper.myrecipes.recipe.RecipeContract.ScreenContent

@Composable
fun RecipeIdleSection(
    content: ScreenContent,
    pagingAdapter: LazyPagingItems<Recipe>,
    isSelfRecipeList: Boolean,
    embeddedInMyRecipesTab: Boolean,
    onSearchRecipe: (searchQuery: String) -> Unit,
    onSearchClick: () -> Unit,
    onClickRecipe: (RecipeId) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(top = 16.dp)
    ) {
        // The header is an ordinary lazy item, so it scrolls away with the list instead of staying
        // pinned.
        item {
            RecipeIdleSectionHeader(
                userId = content.userId,
                searchQuery = content.searchQuery,
                totalCount = content.totalCount,
                onSearchRecipe = onSearchRecipe,
                onSearchClick = onSearchClick,
                isSelfRecipeList = isSelfRecipeList,
                embeddedInMyRecipesTab = embeddedInMyRecipesTab
            )
        }

        // Rows are keyed by recipe id, so a row's state stays with its recipe as pages load. The
        // index counts only recipes: the first recipe gets 0, even though the header sits above
        // it.
        items(
            count = pagingAdapter.itemCount,
            key = pagingAdapter.itemKey { it.id }
        ) { index ->
            val item = pagingAdapter[index]
            // Reading pagingAdapter[index] also tells Paging which position is on screen, so it
            // can load more pages. A null slot is a placeholder that has not loaded yet and draws
            // nothing.
            if (item != null) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    RecipeItem(
                        content = item,
                        onRecipeClick = { recipeId ->
                            send(
                                PublicRecipesLog.tapRecipe(
                                    content.userId.value,
                                    item.id.value,
                                    index,
                                    content.searchQuery,
                                    embeddedInMyRecipesTab
                                )
                            )
                            onClickRecipe(recipeId)
                        },
                    )

                    // Every recipe row ends with this divider, including the last one.
                    Divider(
                        color = TorveraColor.extraLightGray, thickness = 0.5.dp
                    )
                }
            }
        }
    }
}
