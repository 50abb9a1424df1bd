/*
 * Renders the screen in Compose by collecting the ViewModel's screen state and switching between a
 * loading animation, the content list and an error view. The ViewModel parameter defaults to a
 * TsukurepoViewModel obtained from viewModel(), and a caller can pass any other implementation of
 * the contract instead. The loading and error visuals are Android Views hosted through
 * AndroidView, while the content is a LazyColumn.
 */
package com.torvera.android.activities.viper.mytab.tsukurepo

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel

import com.torvera.android.activities.ui.components.compose.TorveraComposeTheme
import com.torvera.android.activities.ui.components.widgets.ErrorView
import com.torvera.android.activities.ui.components.widgets.LoadingAnimationView
import com.torvera.android.activities.ui.components.widgets.ScreenState

@Composable
fun TsukurepoScreen(
    routing: TsukurepoContract.Routing,
    modifier: Modifier = Modifier,
    viewModel: TsukurepoContract.ViewModel = viewModel<TsukurepoViewModel>()
) {
    TorveraComposeTheme {
        // collectAsState recomposes this theme block each time the StateFlow emits a new
        // ScreenState.
        val screenState by viewModel.screenState.collectAsState()
        Surface(
            modifier = modifier
                .fillMaxSize(),
            color = MaterialTheme.colors.background
        ) {
            // Copying the delegated value into a local val allows the smart cast that the Error
            // branch needs to read its fields, and any other state draws nothing.
            when (val state = screenState) {
                ScreenState.Loading -> {
                    AndroidView(
                        factory = { context -> LoadingAnimationView(context) },
                        modifier = Modifier.fillMaxSize(),
                    )
                }
                is ScreenState.Idle -> {
                    TsukurepoScreenContent()
                }
                is ScreenState.Error -> {
                    AndroidView(
                        factory = { context ->
                            ErrorView(context, null).apply {
                                // The listener and the message are set inside factory, which runs
                                // when the view is created.
                                reloadableListener = state.reloadAction
                                show(state.reason, state.screenName)
                            }
                        },
                        modifier = Modifier.fillMaxSize(),
                    )
                }
                else -> { }
            }
        }
    }
}

@Composable
private fun TsukurepoScreenContent() {
    // The list holds two fixed items, a title text and a 100dp spacer.
    LazyColumn {
        item {
            androidx.compose.material.Text(
                text = "つくれぽ"
            )
        }
        item {
            Spacer(modifier = Modifier.height(100.dp))
        }
    }
}
