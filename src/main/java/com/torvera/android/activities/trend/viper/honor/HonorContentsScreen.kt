/*
 * Renders the honor tab from the view model's screen state: a centred spinner while loading, the
 * error view with a reload action on error, and on success a lazy list of sections. The list runs
 * header banner, featured recipe, premium banner, recent recipes, recipes banner, then category
 * search. Each data section appears only when the interactor supplied it, and both banners appear
 * only for non-premium users. Every tap sends its tracking log before asking the view model to
 * navigate.
 */
package com.torvera.android.activities.trend.viper.honor

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.torvera.android.activities.puree.daifuku.logs.category.TrendHonorTabLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.logger.KombuLogger.KombuContext.ReferenceSource.TrendHonorTab.Position
import com.torvera.android.activities.trend.tools.ext.tapFeaturedHonorRecipe
import com.torvera.android.activities.trend.tools.ext.tapHonorRecipeCategory
import com.torvera.android.activities.trend.tools.ext.tapHonorRecipeSearchBar
import com.torvera.android.activities.trend.tools.ext.tapLpTryButtonHonor
import com.torvera.android.activities.trend.tools.ext.tapLpTryButtonHonorRecipes
import com.torvera.android.activities.trend.tools.ext.tapRecentHonorRecipe
import com.torvera.android.activities.trend.tools.ext.tapShowMoreRecentHonorRecipes
import com.torvera.android.activities.trend.viper.honor.component.ComposableSingletonsHonorContents
import com.torvera.android.activities.trend.viper.honor.component.FeaturedHonorRecipeCard
import com.torvera.android.activities.trend.viper.honor.component.HonorContentsPremiumServiceBanner
import com.torvera.android.activities.trend.viper.honor.component.HonorContentsRecipesBanner
import com.torvera.android.activities.trend.viper.honor.component.HonorContentsTitle
import com.torvera.android.activities.trend.viper.honor.component.RecentHonorRecipesCarousel
import com.torvera.android.activities.trend.viper.honor.component.SearchRecipesCategoriesColumn
import com.torvera.android.activities.trend.viper.honor.component.SearchRecipesSearchBar
import com.torvera.android.activities.ui.components.compose.TorveraComposeTheme
import com.torvera.android.activities.ui.components.widgets.ErrorView
import com.torvera.android.activities.ui.components.widgets.ScreenState
import kotlinx.collections.immutable.toImmutableList

/**
 * Non-premium users are led to the premium landing page from every recipe entry; premium users
 * open the recipes and lists.
 */
@Composable
fun HonorContentsScreen(viewModel: HonorContentsContract.ViewModel, isPremiumUser: Boolean) {
    // Each landing-page entry passes its own Position, which the routing puts into the tracking
    // context as the reference source.
    val openLandingPage = { position: Position -> viewModel.onNavigatePremiumServiceLandingPageRequested(position) }
    TorveraComposeTheme {
        // collectAsState recomposes this when a new state is emitted, and the when picks the
        // branch by state type.
        when (val state = viewModel.screenState.collectAsState().value) {
            // fillMaxSize followed by wrapContentSize takes the whole area and centres the
            // indicator at its own size.
            ScreenState.Loading -> CircularProgressIndicator(Modifier.fillMaxSize().wrapContentSize())
            is ScreenState.Error -> AndroidView(
                factory = { context ->
                    ErrorView(context, null).apply {
                        // The factory runs once when the view is created, so the reason, screen
                        // name and reload action are those of the state at that moment.
                        show(state.reason, state.screenName)
                        reloadableListener = state.reloadAction
                    }
                },
                modifier = Modifier.fillMaxSize()
            )
            is ScreenState.Idle -> LazyColumn {
                val contents = state.content
                // The header banner is a fixed composable, shown to every user.
                item(content = ComposableSingletonsHonorContents.headerBannerItem)
                contents.featuredHonorRecipe?.let { featured ->
                    item {
                        // The featured card opens the recipe detail for premium and non-premium
                        // users alike; it is the one recipe entry with no premium check.
                        FeaturedHonorRecipeCard(featured, onClick = { recipe ->
                            send(TrendHonorTabLog.tapFeaturedHonorRecipe(recipe))
                            viewModel.onNavigateRecipeDetailRequested(recipe)
                        })
                    }
                }
                // This banner and the recipes banner further down open the landing page with no
                // premium check, since only non-premium users see them.
                if (!isPremiumUser) {
                    item {
                        HonorContentsPremiumServiceBanner(onClick = {
                            send(TrendHonorTabLog.tapLpTryButtonHonor())
                            openLandingPage(Position.HONOR_APPEAL)
                        })
                    }
                }
                // Title and carousel are two list items; the carousel gets the full list,
                // including the trailing SeeMore entry, and reports recipe taps and See more taps
                // separately.
                contents.recentHonorRecipes?.let { recent ->
                    item { HonorContentsTitle(recent.title, isPremiumUser) }
                    item {
                        // Premium users go to the recipe detail or to the all-recipes list. Others
                        // reach the landing page at RECENT_HONOR_RECIPES or
                        // RECENT_HONOR_RECIPES_SHOW_MORE.
                        RecentHonorRecipesCarousel(
                            recentHonorRecipes = recent,
                            isPremiumUser = isPremiumUser,
                            onClick = { honorRecipe ->
                                send(TrendHonorTabLog.tapRecentHonorRecipe(honorRecipe, isPremiumUser))
                                if (isPremiumUser) viewModel.onNavigateRecipeDetailRequested(honorRecipe.recipe)
                                else openLandingPage(Position.RECENT_HONOR_RECIPES)
                            },
                            onClickSeeMore = {
                                send(TrendHonorTabLog.tapShowMoreRecentHonorRecipes(isPremiumUser))
                                if (isPremiumUser) viewModel.onNavigateHonorRecipeListWithAllRecipesCategoryRequested()
                                else openLandingPage(Position.RECENT_HONOR_RECIPES_SHOW_MORE)
                            }
                        )
                    }
                }
                if (!isPremiumUser) {
                    item {
                        HonorContentsRecipesBanner(onClick = {
                            send(TrendHonorTabLog.tapLpTryButtonHonorRecipes())
                            openLandingPage(Position.HONOR_RECIPES_APPEAL)
                        })
                    }
                }
                // The categories section adds a title, a search bar and one list item per row of
                // categories.
                contents.categories?.let { categories ->
                    item { HonorContentsTitle(categories.title, isPremiumUser) }
                    item {
                        // Premium users go to the keyword-search list; others reach the landing
                        // page at SEARCH_BAR.
                        SearchRecipesSearchBar(onClick = {
                            send(TrendHonorTabLog.tapHonorRecipeSearchBar())
                            if (isPremiumUser) viewModel.onNavigateHonorRecipeListWithKeywordRequested()
                            else openLandingPage(Position.SEARCH_BAR)
                        })
                    }
                    // Each row is padded with nulls up to CATEGORIES_PER_ROW, so the column always
                    // gets three slots: a last row of one category gets two nulls.
                    items(categories.items) { row ->
                        SearchRecipesCategoriesColumn(
                            categories = (row + List(CATEGORIES_PER_ROW - row.size) { null }).toImmutableList(),
                            onClick = { category ->
                                send(TrendHonorTabLog.tapHonorRecipeCategory(category))
                                if (isPremiumUser) viewModel.onNavigateHonorRecipeListWithCategoryRequested(category)
                                else openLandingPage(Position.CATEGORIES)
                            }
                        )
                    }
                }
            }
        }
    }
}

/** Categories are shown in rows of three; the interactor groups them so. */
internal const val CATEGORIES_PER_ROW = 3
