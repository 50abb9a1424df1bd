/*
 * Renders the Hozon screen inside the app theme by collecting the view model's screen state and
 * choosing a view for each state. Loading and error states reuse View-based widgets through
 * AndroidView, and the idle state shows a pure Compose list. The error view is given the state's
 * reload action, so retrying is handled by the view model.
 */
package com.torvera.android.activities.viper.mytab.hozon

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

/**
 * The view model defaults to a HozonViewModel from the nearest ViewModelStoreOwner, so callers can
 * pass any other implementation of the contract.
 */
@Composable
fun HozonScreen(
    routing: HozonContract.Routing,
    modifier: Modifier = Modifier,
    viewModel: HozonContract.ViewModel = viewModel<HozonViewModel>(),
) {

    TorveraComposeTheme {

        val screenState by viewModel.screenState.collectAsState()

        // Copied into a plain local so that the when branches can smart cast it, which a delegated
        // property does not allow.
        val content = screenState

        Surface(
            modifier = modifier.fillMaxSize(),
            color = MaterialTheme.colors.background
        ) {
            when (content) {
                ScreenState.Loading -> {
                    AndroidView(
                        factory = { context -> LoadingAnimationView(context) },
                        modifier = Modifier.fillMaxSize()
                    )
                }
                is ScreenState.Idle -> {
                    val screenContent = content.content
                    HozonScreenContent()
                }

                is ScreenState.Error -> {
                    val error = content
                    // The factory runs only when the view is first created, and no update block is
                    // given. Because of this, the listener and the message come from the Error
                    // value present at that moment.
                    AndroidView(
                        factory = { context ->
                            ErrorView(context, null).apply {
                                reloadableListener = error.reloadAction
                                show(error.reason, error.screenName)
                            }
                        },
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
        }
    }
}

@Composable
private fun HozonScreenContent() {
        // The list has two fixed items: a text label and a 100 dp spacer.
        LazyColumn() {
            item {
                Text(text = "保存")
            }
            item {
                Spacer(modifier = Modifier.height(100.dp))
            }
        }

}
