/*
 * Shows the recipe tab by collecting the view model's screen state and switching between a
 * full-screen loading animation, a scrolling list of content, and an error view that can start a
 * reload. The loading and error widgets are classic Views hosted through AndroidView. The error
 * widget receives a retry callback from the state, so a reload goes back through the view model
 * and returns here as a new state.
 */
package com.torvera.android.activities.viper.mytab.recipe

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel

import com.torvera.android.activities.ui.components.compose.TorveraComposeTheme
import com.torvera.android.activities.ui.components.widgets.ErrorView
import com.torvera.android.activities.ui.components.widgets.LoadingAnimationView
import com.torvera.android.activities.ui.components.widgets.ScreenState

@Composable
fun RecipeScreen(
    routing: RecipeContract.Routing,
    modifier: Modifier = Modifier,
    viewModel: RecipeContract.ViewModel = viewModel<RecipeViewModel>()
) {
    TorveraComposeTheme {
        // collectAsState subscribes to the StateFlow and starts from its current value, so the
        // first frame shows Loading; each later emission recomposes this block.
        val screenState = viewModel.screenState.collectAsState().value
        Surface(
            modifier = modifier.fillMaxSize(),
            color = MaterialTheme.colors.background
        ) {
            // Binding the value to state lets the smart cast to Error expose reloadAction, reason
            // and screenName inside the factory lambda below.
            when (val state = screenState) {
                ScreenState.Loading -> {
                    // The factory runs when the hosted View is first created, giving the animation
                    // the Compose context.
                    AndroidView(
                        factory = { context ->
                            LoadingAnimationView(context)
                        },
                        modifier = Modifier.fillMaxSize()
                    )
                }
                is ScreenState.Idle -> RecipeScreenContent()
                is ScreenState.Error -> {
                    AndroidView(
                        factory = { context ->
                            ErrorView(context, null).apply {
                                // A reload tap in the error view invokes the view model's retry,
                                // whose new state reaches this screen through the flow.
                                reloadableListener = state.reloadAction
                                show(state.reason, state.screenName)
                            }
                        },
                        modifier = Modifier.fillMaxSize()
                    )
                }
                else -> {
                }
            }
        }
    }
}

@Composable
private fun RecipeScreenContent() {
    // Each item is one lazily composed row of the column.
    LazyColumn {
        item {
            Text("Recipe Screen Content")
        }
        item {
            Text("This is a placeholder for the recipe screen content.")
        }
    }
}
