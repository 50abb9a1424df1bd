/*
 * Renders the noseru top screen inside TorveraComposeTheme by collecting the view model's screen
 * state and switching on it. An Idle state with no tabs shows the empty view and one with tabs
 * shows the tabbed content. Loading and Error host classic Android views through AndroidView, and
 * any other state draws nothing. All click callbacks are method references on routing, so this
 * composable does no navigation itself.
 */
package com.torvera.android.activities.noseru.viper.noserutop

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import com.torvera.android.activities.puree.logs.PvLog
import com.torvera.android.activities.ui.components.compose.TorveraComposeTheme
import com.torvera.android.activities.ui.components.widgets.ScreenState

@Composable
internal fun NoseruTopScreen(
    viewModel: NoseruTopContract.ViewModel,
    routing: NoseruTopContract.Routing
) {
    TorveraComposeTheme {
        // Each new value of screenState triggers recomposition, which re-runs the when below.
        val screenState by viewModel.screenState.collectAsState()
        Surface(
            modifier = Modifier,
            color = MaterialTheme.colors.background
        ) {
            // Copying the delegated value into a local val lets the branches smart-cast it, which
            // a by-delegated property does not allow.
            when (val state = screenState) {
                is ScreenState.Idle -> {
                    val screenContent = state.content
                    when {
                        // When an Idle state has an empty tab list, the empty view is shown
                        // instead. Its four callbacks lead to writing a tsukurepo or a recipe, or
                        // to the matching support page.
                        screenContent.tabs.isEmpty() -> {
                            NoseruTopEmptyContent(
                                onClickNavigateWriteTsukurepo = routing::navigateWriteTsukurepoWithVisitedHistory,
                                onClickNavigateTsukurepoSupportPage = routing::navigateTsukurepoSupportPage,
                                onClickNavigateWriteRecipe = routing::navigateRecipeEditor,
                                onClickNavigateRecipeSupportPage = routing::navigateRecipeSupportPage
                            )
                        }
                        else -> {
                            // When tabs are present, each navigation target gets its own routing
                            // method. onClickNavigateRecipeEditor reuses the same routing method
                            // that the empty view passes as onClickNavigateWriteRecipe.
                            NoseruTopScreenContent(
                                content = screenContent,
                                onTabSelected = { tabType ->
                                    when (tabType) {
                                        // Only the Recipe and Tsukurepo tabs send a PvLog event on
                                        // selection; any other tab type falls through to the empty
                                        // else.
                                        NoseruTopContract.ScreenContent.TabType.Recipe -> {
                                            PvLog.send("NoseruRecipe")
                                        }
                                        NoseruTopContract.ScreenContent.TabType.Tsukurepo -> {
                                            PvLog.send("NoseruTsukurepo")
                                        }
                                        else -> {}
                                    }
                                },
                                onClickNavigateMyKitchen = routing::navigateMyKitchen,
                                onClickGoiken = routing::navigateGoikenCreate,
                                onClickLink = routing::navigateLink,
                                onClickNavigateKitchenReport = routing::navigateKitchenReport,
                                onClickNavigateRecipeSearchResult = routing::navigateRecipeSearchResult,
                                onClickNavigateDeliciousWaysCategoryList = routing::navigateDeliciousWays,
                                onClickNavigateMySentTsukurepoList = routing::navigateMySentTsukurepoList,
                                onClickNavigateRecipeEditor = routing::navigateRecipeEditor,
                                onClickNavigateRecipeSupportPage = routing::navigateRecipeSupportPage,
                                onClickNavigateWriteTsukurepoWithVisitedHistory = routing::navigateWriteTsukurepoWithVisitedHistory,
                                onClickNavigateTsukurepoSupportPage = routing::navigateTsukurepoSupportPage,
                                onClickNavigateMyRecipeList = routing::navigateMyRecipeList,
                                onClickNavigateExistingRecipe = routing::navigateEditExistingRecipe,
                                onClickNavigateVisitedHistory = routing::navigateVisitedHistory,
                                onClickNavigateRecipeDetail = routing::navigateRecipeDetail
                            )
                        }
                    }
                }
                // Loading is matched by equality rather than by type. LoadingIndicatorFactory is a
                // top-level value, so it stays the same instance across recompositions without
                // remember.
                ScreenState.Loading -> {
                    AndroidView(factory = LoadingIndicatorFactory, modifier = Modifier.fillMaxSize())
                }
                is ScreenState.Error -> {
                    // Keying remember on state keeps one factory instance while the same error
                    // persists and creates a new one when a different Error state arrives.
                    AndroidView(
                        factory = remember(state) { ErrorViewFactory(state) },
                        modifier = Modifier.fillMaxSize()
                    )
                }
                else -> {
                    // no-op
                }
            }
        }
    }
}
