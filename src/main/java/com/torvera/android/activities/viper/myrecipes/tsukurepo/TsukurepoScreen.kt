/*
 * Shows the tsukurepo list screen in the app theme, driven by the view model's screen state and
 * its paging flow. LazyPagingItemsLoadSurface handles loading and error states and picks the empty
 * section or the list section. Both sections search in the same two ways: typed searches go
 * straight to viewModel.search, and the search button opens search history through routing, then
 * passes the returned keyword back to search.
 */
package com.torvera.android.activities.viper.myrecipes.tsukurepo

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.paging.compose.collectAsLazyPagingItems
import com.torvera.android.activities.ui.components.compose.TorveraComposeTheme
import com.torvera.android.activities.ui.components.compose.LazyPagingItemsLoadSurface
import com.torvera.android.activities.viper.my_recipes.R
import com.torvera.android.activities.viper.myrecipes.tsukurepo.items.TsukurepoEmptySection
import com.torvera.android.activities.viper.myrecipes.tsukurepo.items.TsukurepoIdleSection

/**
 * isSelfTsukurepo and embeddedInMyRecipesTab go to the child sections unchanged; modifier applies
 * only to the outer load surface, and the children fill it.
 */
@Composable
fun TsukurepoScreen(
    isSelfTsukurepo: Boolean,
    routing: TsukurepoContract.Routing,
    viewModel: TsukurepoContract.ViewModel,
    embeddedInMyRecipesTab: Boolean,
    modifier: Modifier = Modifier
) {
    TorveraComposeTheme {
        val state by viewModel.screenContent.collectAsState()
        // The paging flow is read from the current state, so a new flow in screenContent replaces
        // the collected items.
        val items = state.tsukurepoFlow.collectAsLazyPagingItems()
        // The launcher is registered during composition, before any click can use it; if the
        // result or any part of the keyword is null, no search runs.
        val onNavigateSearchResultClick = rememberLauncherForActivityResult(contract = routing.recipeSearchActivityResultContract) { intentResult ->
            intentResult?.recipeSearch?.recipeSearchParams?.keyword?.value?.let { viewModel.search(it) }
        }
        // The trailing content lambda ignores its parameter and renders the list from the same
        // items and state.
        LazyPagingItemsLoadSurface(
            lazyPagingItems = items,
            reason = R.string.network_error,
            screenName = "MyRecipeTabTsukurepo",
            emptyComponent = {
                TsukurepoEmptySection(
                    screenContent = state,
                    isSelfTsukurepo = isSelfTsukurepo,
                    onSearchTsukurepo = viewModel::search,
                    onClickSearch = {
                        routing.navigateSearchHistory(onNavigateSearchResultClick, state.searchQuery.orEmpty())
                    },
                    modifier = Modifier.fillMaxSize()
                )
            },
            modifier = modifier
        ) { _ ->
            TsukurepoIdleSection(
                screenContent = state,
                isSelfTsukurepo = isSelfTsukurepo,
                pagingAdapter = items,
                onSearchTsukurepo = viewModel::search,
                onClickTsukurepo = routing::navigateToTsukurepoDetail,
                onClickRecipe = routing::navigateToRecipeDetailPage,
                onClickSearch = {
                    routing.navigateSearchHistory(onNavigateSearchResultClick, state.searchQuery.orEmpty())
                },
                embeddedInMyRecipesTab = embeddedInMyRecipesTab,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}
