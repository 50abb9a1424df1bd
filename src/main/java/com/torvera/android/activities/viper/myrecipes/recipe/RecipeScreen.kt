/*
 * Renders the paged recipe list using state from the view model and actions from the routing
 * contract. Screen content is collected with lifecycle awareness, and its paging flow feeds a load
 * surface that either shows the empty section or the idle list. Both sections can search in place
 * with viewModel.search or open the search activity through routing. A result that comes back from
 * that activity turns into another viewModel.search call, and recipe taps go straight to
 * routing.navigateRecipeDetail.
 */
package com.torvera.android.activities.viper.myrecipes.recipe

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import com.torvera.android.activities.ui.components.compose.TorveraComposeTheme
import com.torvera.android.activities.ui.components.compose.LazyPagingItemsLoadSurface
import com.torvera.android.activities.ui.navigation.result.contract.RecipeSearchResult
import com.torvera.android.activities.viper.my_recipes.R
import com.torvera.android.activities.viper.myrecipes.recipe.components.RecipeEmptySection
import com.torvera.android.activities.viper.myrecipes.recipe.components.RecipeIdleSection

@Composable
fun RecipeScreen(
    routing: RecipeContract.Routing,
    viewModel: RecipeContract.ViewModel,
    isSelfRecipeList: Boolean,
    embeddedInMyRecipesTab: Boolean,
    modifier: Modifier = Modifier,
) {
    TorveraComposeTheme {
        // Collection pauses while the lifecycle is below started, so updates are not gathered
        // off-screen.
        val screenContent by viewModel.screenContent.collectAsStateWithLifecycle()
        val pagingItems = screenContent.paging.collectAsLazyPagingItems()

        val recipeSearchActivityResultContract = routing.recipeSearchActivityResultContract
        // Remembered per view model, so the callback keeps its identity across recompositions. A
        // null result, or one with any null link on the keyword path, starts no search.
        val onResult =
            remember(viewModel) {
                { result: RecipeSearchResult? ->
                    val query = result?.recipeSearch?.recipeSearchParams?.keyword?.value
                    if (query != null) {
                        viewModel.search(query)
                    }
                }
            }
        // The launcher is registered during composition, so it exists before any click passes it
        // to navigateSearchHistory.
        val launcher = rememberLauncherForActivityResult(recipeSearchActivityResultContract, onResult)

        LazyPagingItemsLoadSurface(
            pagingItems,
            R.string.network_error,
            "MyRecipeTabRecipe",
            emptyComponent = {
                RecipeEmptySection(
                    screenContent = screenContent,
                    embeddedInMyRecipesTab = embeddedInMyRecipesTab,
                    onSearchRecipe = remember(viewModel) { viewModel::search },
                    onSearchClick = {
                        routing.navigateSearchHistory(
                            launcher = launcher,
                            query = viewModel.screenContent.value.searchQuery
                        )
                    },
                    modifier = Modifier.fillMaxSize(1f),
                )
            },
            modifier = modifier.fillMaxSize(),
        ) {
            // The click handlers read viewModel.screenContent.value at click time rather than the
            // composed snapshot, so the search activity opens with the latest query.
            RecipeIdleSection(
                content = screenContent,
                pagingAdapter = pagingItems,
                isSelfRecipeList = isSelfRecipeList,
                embeddedInMyRecipesTab = embeddedInMyRecipesTab,
                onSearchRecipe = remember(viewModel) { viewModel::search },
                onSearchClick = {
                    routing.navigateSearchHistory(
                        launcher = launcher,
                        query = viewModel.screenContent.value.searchQuery
                    )
                },
                onClickRecipe = routing::navigateRecipeDetail,
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}
