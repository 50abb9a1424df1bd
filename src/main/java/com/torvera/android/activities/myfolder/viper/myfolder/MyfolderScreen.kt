/*
 * Renders the my-folder screen in Compose by switching on two nested screen states: the view
 * model's overall state, and, inside its idle content, the state of the subfolders tab. Each level
 * shows a loading animation, an error view with a reload hook, or its content. Loading and error
 * use classic Android views hosted through AndroidView. The outer state is collected from the view
 * model so that each new value recomposes the screen, while the tab state arrives as part of the
 * idle content. Idle subfolder content goes to SubfoldersTabScreen together with two routing
 * callbacks.
 */
package com.torvera.android.activities.myfolder.viper.myfolder

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.torvera.android.activities.ui.components.compose.TorveraComposeTheme
import com.torvera.android.activities.ui.components.widgets.ErrorView
import com.torvera.android.activities.ui.components.widgets.LoadingAnimationView
import com.torvera.android.activities.ui.components.widgets.ScreenState

@Composable
fun MyfolderScreen(
    viewModel: MyfolderContract.ViewModel,
    routing: MyfolderContract.Routing,
    modifier: Modifier = Modifier,
) {
    TorveraComposeTheme {
        // collectAsState is called without an initial value, so screenState is a StateFlow, and
        // each new value it emits recomposes this block.
        val state by viewModel.screenState.collectAsState()
        // The caller's modifier is not applied here; it reaches only the idle Column.
        Surface(
            modifier = Modifier,
            color = MaterialTheme.colors.background,
        ) {
            // Copying the delegated state into a local val lets the is-branches smart-cast it to
            // reach content, reason and reloadAction.
            when (val screenState = state) {
                ScreenState.Loading -> {
                    AndroidView(
                        factory = { context ->
                            LoadingAnimationView(context)
                        },
                        modifier = Modifier.fillMaxSize()
                    )
                }
                is ScreenState.Idle -> {
                    val content = screenState.content
                    Column(modifier = modifier) {
                        TagsTab(
                            state = content.subfoldersTabState,
                            routing = routing
                        )
                    }
                }
                is ScreenState.Error -> {
                    AndroidView(
                        factory = { context ->
                            ErrorView(context, null).apply {
                                // reason is a string resource id resolved with the view's context.
                                // The factory runs only when the view is first created, so the
                                // message and listener are set once each time this branch is
                                // entered.
                                show(context.getString(screenState.reason), screenState.screenName)
                                reloadableListener = screenState.reloadAction
                            }
                        },
                        modifier = Modifier.fillMaxSize()
                    )
                }
                else -> Unit
            }
        }
    }
}

@Composable
internal fun TagsTab(
    state: ScreenState<MyfolderContract.SubfoldersTabContent>,
    routing: MyfolderContract.Routing
) {
    Surface(
        color = MaterialTheme.colors.background
    ) {
        when (val screenState = state) {
            ScreenState.Loading -> {
                AndroidView(
                    factory = { context ->
                        LoadingAnimationView(context)
                    },
                    modifier = Modifier.fillMaxSize()
                )
            }
            is ScreenState.Idle -> {
                val content = screenState.content
                // The routing methods are passed as bound references, so the tab screen can
                // navigate without holding routing itself.
                SubfoldersTabScreen(
                    content.subfolders,
                    routing::navigateSubfolderEditFragment,
                    routing::navigateSubfolderRecipes
                )
            }
            is ScreenState.Error -> {
                // This follows the same pattern as the outer error branch, but the reload action
                // comes from the tab's own state, so a tab failure leaves the outer screen idle.
                AndroidView(
                    factory = { context ->
                        ErrorView(context, null).apply {
                            show(context.getString(screenState.reason), screenState.screenName)
                            reloadableListener = screenState.reloadAction
                        }
                    },
                    modifier = Modifier.fillMaxSize(),
                )
            }

            else -> Unit
        }
    }
}
