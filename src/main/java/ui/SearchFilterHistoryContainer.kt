/*
 * Draws the saved search history as a full-screen column: a back button, a title, then one row per
 * history item showing its keyword. The list comes from the view model's histories flow. Back is
 * passed to the caller.
 */
package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torvera.android.search.R
import com.torvera.android.search.filterhistory.SearchFilterHistoryViewModel

/** Back, the title and the kept searches, newest first. */
@Composable
fun SearchFilterHistoryContainer(viewModel: SearchFilterHistoryViewModel, onBackClicked: () -> Unit) {
    // collectAsState recomposes the list whenever histories emits a new list.
    val histories by viewModel.histories.collectAsState()
    Surface(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The button only calls onBackClicked and does no navigation itself.
            TextButton(onClick = onBackClicked) {
                Text(text = stringResource(R.string.search_filter_history_back))
            }
            Text(
                text = stringResource(R.string.search_filter_history_title),
                style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
            LazyColumn {
                // Keying rows by id lets Compose keep each row's identity when the list changes;
                // the rows appear in the order of the list.
                items(histories, key = { it.id }) { history ->
                    Text(text = history.keyword, modifier = Modifier.padding(16.dp))
                }
            }
        }
    }
}
