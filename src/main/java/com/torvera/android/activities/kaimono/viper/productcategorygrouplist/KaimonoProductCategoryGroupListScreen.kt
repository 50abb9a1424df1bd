/*
 * Renders the view model's screen state: a loading view, an error view with retry, or a scrolling
 * list of group names. Tapping a row sends that group's id back to the view model, which handles
 * navigation. A new state value recomposes the screen and replaces whatever was shown before.
 */
package com.torvera.android.activities.kaimono.viper.productcategorygrouplist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.kaimono.ui.ErrorContent
import com.torvera.android.activities.kaimono.ui.LoadingContent
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.widget.ScreenState

@Composable
fun KaimonoProductCategoryGroupListScreen(viewModel: KaimonoProductCategoryGroupListContract.ViewModel) {
    // Starts from the StateFlow's current value, so the first frame shows Loading unless the fetch
    // has already finished.
    val screenState by viewModel.screenState.collectAsState()
    Surface(color = TorveraColor.white) {
        // Copied into a local val so the is-checks can smart-cast a delegated property.
        when (val state = screenState) {
            ScreenState.Loading -> LoadingContent()
            is ScreenState.Error -> ErrorContent(stringResource(state.reason), state.screenName) {
                // The reload action is nullable; when it is null, tapping retry does nothing.
                state.reloadAction?.invoke()
            }
            is ScreenState.Idle -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Rows have no key, so they are tracked by position. clickable comes before
                // padding, so the padded area is tappable too.
                items(state.content) { group ->
                    Text(
                        text = group.name,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { viewModel.onProductCategoryGroupDetailPageRequested(group.id) }
                            .padding(16.dp),
                        style = TorveraTextStyle.large.black()
                    )
                }
            }
        }
    }
}
