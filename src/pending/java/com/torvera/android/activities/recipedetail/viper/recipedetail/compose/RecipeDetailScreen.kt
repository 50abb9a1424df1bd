/*
 * Hosts the recipe detail screen in Compose, inside the app theme, and switches on the view
 * model's screen state. In the idle state, the recipe detail taken from its content feeds the
 * upper, lower and suggestion sections in a column, and only the suggestions receive routing for
 * navigation. The loading and error states each embed a classic Android view that fills the
 * surface.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.viewinterop.AndroidView
import com.torvera.android.activities.ui.components.compose.TorveraComposeTheme
import com.torvera.android.activities.ui.components.widgets.ErrorView
import com.torvera.android.activities.ui.components.widgets.LoadingAnimationView
import com.torvera.android.activities.ui.components.widgets.ScreenState

@Composable
fun RecipeDetailScreen(viewModel: RecipeDetailContract.ViewModel, routing: RecipeDetailContract.Routing, modifier: Modifier = Modifier) {
    TorveraComposeTheme {
        // Collects the view model's state flow, so each new screen state recomposes this block and
        // selects a different branch below.
        val screenState by viewModel.screenState.collectAsState()
        // Lets the Compose content take part in the hosting view's nested scrolling
        Surface(modifier = modifier.nestedScroll(rememberNestedScrollInteropConnection()), color = MaterialTheme.colors.background) {

            // Copying the delegated value into a local lets Kotlin smart-cast it, and the branches
            // need that cast to read content, reason, screenName and reloadAction.
            when (val state = screenState) {
                is ScreenState.Idle -> {
                    // Keeps one state holder across recompositions and refreshes it with the
                    // latest recipe detail from each idle state.
                    val recipeDetail by rememberUpdatedState(state.content.recipeDetail)
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                    ) {
                        // The column stacks these sections from top to bottom in call order.
                        RecipeDetailUpper(recipeDetail = recipeDetail)
                        RecipeDetailLower(recipeDetail = recipeDetail)
                        RecipeDetailLowerSuggestion(recipeDetail = recipeDetail, routing = routing)
                    }
                }
                ScreenState.Loading -> {
                    AndroidView(modifier = Modifier.fillMaxSize(), factory = { LoadingAnimationView(it) })
                }
                is ScreenState.Error -> {
                    AndroidView(
                        modifier = Modifier.fillMaxSize(),
                        factory = { context ->
                            ErrorView(context, null).apply {
                                show(
                                    context.getString(state.reason),
                                    state.screenName
                                )
                                reloadableListener = state.reloadAction
                            }
                        }
                    )
                }
            }
        }
    }
}
