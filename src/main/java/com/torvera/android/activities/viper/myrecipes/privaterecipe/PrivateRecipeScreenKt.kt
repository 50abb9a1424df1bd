/*
 * Displays the view model's paged private recipes inside the app theme, handing
 * LazyPagingItemsLoadSurface an empty-state section and an idle section. Screen state comes from
 * viewModel.screenContent, and both sections send typed searches to viewModel.search. A
 * search-history screen opened through routing returns a RecipeSearchResult whose keyword is also
 * sent to viewModel.search.
 */
package com.torvera.android.activities.viper.myrecipes.privaterecipe

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.torvera.android.activities.ui.components.compose.TorveraComposeTheme
import com.torvera.android.activities.ui.components.compose.LazyPagingItemsLoadSurface
import com.torvera.android.activities.ui.navigation.result.contract.RecipeSearchResult
import com.torvera.android.activities.viper.my_recipes.R
import com.torvera.android.activities.viper.myrecipes.privaterecipe.components.PrivateRecipeEmptySection
import com.torvera.android.activities.viper.myrecipes.privaterecipe.components.PrivateRecipeIdleSection

@Composable
fun PrivateRecipeScreen(
    routing: PrivateRecipeContract.Routing,
    modifier: Modifier = Modifier,
    viewModel: PrivateRecipeContract.ViewModel = viewModel<PrivateRecipeViewModel>()
) {
    TorveraComposeTheme {
        // Collection follows the lifecycle, so the screen stops receiving updates while it is not
        // at least started.
        val content by viewModel.screenContent.collectAsStateWithLifecycle()
        // The paging flow is taken from the current content, so a new content value carrying a
        // different flow switches the list to it.
        val items = content.paging.collectAsLazyPagingItems()
        // A null result, or a null at any step of the chain down to the keyword value, leaves
        // search uncalled.
        val searchActivityLauncher = rememberLauncherForActivityResult(
            contract = routing.recipeSearchActivityResultContract
        ) { result: RecipeSearchResult? ->
            result?.let {
                result.recipeSearch
                    ?.recipeSearchParams
                    ?.keyword
                    ?.value
                    ?.let { viewModel.search(it) }
            }
        }
        // Both search-click handlers read screenContent.value when tapped, so history receives the
        // query current at that moment, not the one captured during composition.
        LazyPagingItemsLoadSurface(
            items,
            R.string.network_error,
            "MyRecipeTabPrivateRecipe",
            emptyComponent = {
                PrivateRecipeEmptySection(
                    screenContent = content,
                    onSearchRecipe = viewModel::search,
                    onSearchClick = {
                        routing.navigateSearchHistory(searchActivityLauncher, viewModel.screenContent.value.searchQuery)
                    },
                    modifier = Modifier.fillMaxSize()
                )
            },
            modifier = modifier.fillMaxSize()
        ) {
            // Recipe taps go straight to routing for the detail screen, without passing through
            // the view model.
            PrivateRecipeIdleSection(
                content = content,
                pagingAdapter = items,
                onSearchRecipe = viewModel::search,
                onSearchClick = {
                    routing.navigateSearchHistory(searchActivityLauncher, viewModel.screenContent.value.searchQuery)
                },
                onClickRecipe = routing::navigateRecipeDetail,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}
