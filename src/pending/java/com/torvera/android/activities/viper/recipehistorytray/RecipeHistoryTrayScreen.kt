/*
 * Wraps the recipe history tray in the app theme, collects the view model's screen state and
 * tray-open flag, and connects its callbacks and routing to the stateless content composable.
 */
package com.torvera.android.activities.viper.recipehistorytray

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier

import com.torvera.android.activities.ui.components.compose.TorveraComposeTheme

@Composable
fun RecipeHistoryTrayScreen(
    viewModel: RecipeHistoryTrayContract.ViewModel,
    routing: RecipeHistoryTrayContract.Routing,
    modifier: Modifier = Modifier
) {
    TorveraComposeTheme {
        // The screen state is handed on as State so the content reads it lazily
        val screenState = viewModel.screenState.collectAsState()
        // The open flag is unwrapped through a delegate, so a change to it recomposes this scope.
        val isTrayOpen: Boolean by viewModel.isTrayOpen.collectAsState()

        // Opening a recipe first passes its id to the view model and then routes to detail, while
        // the history link goes straight to routing.
        RecipeHistoryTrayScreenContent(
            isTrayOpen = isTrayOpen,
            content = screenState,
            onRequestToUpdateTrayState = viewModel::onRequestToUpdateTrayState,
            onRequestToSaveVisitedHistory = viewModel::onRequestToSaveVisitedHistory,
            navigateToRecipeDetail = {
                viewModel.onChangedDisplayedRecipeId(it.recipeId)
                routing.navigateRecipeDetail(it)
            },
            navigateToVisitedHistory = routing::navigateVisitedHistory,
            modifier = modifier
        )
    }
}
