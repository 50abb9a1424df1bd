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
 * The search bar is shown only when isSelfTsukurepo is true.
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
        // Paging items follow the flow held in the current state.
        val items = state.tsukurepoFlow.collectAsLazyPagingItems()
        // The launcher is registered once during composition and shared by both sections. A null
        // result or a missing keyword leaves the query unchanged, so only a returned keyword
        // starts a new search.
        val onNavigateSearchResultClick = rememberLauncherForActivityResult(contract = routing.recipeSearchActivityResultContract) { intentResult ->
            intentResult?.recipeSearch?.recipeSearchParams?.keyword?.value?.let { viewModel.search(it) }
        }
        // The empty section replaces the list when paging yields no items. Both sections open
        // search history with the current query, or an empty string when none is set.
        LazyPagingItemsLoadSurface(
            items = items,
            errorMessageResId = R.string.network_error,
            crashlyticsTag = "MyRecipeTabTsukurepo",
            emptyContent = {
                TsukurepoEmptySection(
                    state = state,
                    isSelfTsukurepo = isSelfTsukurepo,
                    onQueryChanged = viewModel::search,
                    onSearchQueryClicked = {
                        routing.navigateSearchHistory(onNavigateSearchResultClick, state.searchQuery.orEmpty())
                    },
                    modifier = Modifier.fillMaxSize()
                )
            },
            modifier = modifier
        ) { _ ->
            TsukurepoIdleSection(
                state = state,
                isShowSearchBar = isSelfTsukurepo,
                items = items,
                onQueryChanged = viewModel::search,
                onItemClick = routing::navigateToTsukurepoDetail,
                onCookingClick = routing::navigateToRecipeDetailPage,
                onSearchQueryClicked = {
                    routing.navigateSearchHistory(onNavigateSearchResultClick, state.searchQuery.orEmpty())
                },
                embeddedInMyRecipesTab = embeddedInMyRecipesTab,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}
