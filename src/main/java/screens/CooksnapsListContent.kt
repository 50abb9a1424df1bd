/*
 * Draws the cooksnaps list from the view model's state flow, which it collects as Compose state,
 * so each new value recomposes the screen. Loading shows a spinner, Error shows a fixed network
 * message, and Success shows a lazy list of rows. Back goes out through onBack and row taps
 * through the view model's onCooksnapClicked, so the screen keeps no state of its own.
 */
package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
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
import com.torvera.android.cooksnaps.list.CooksnapsListViewModel
import com.torvera.android.entity.Result
import resources.R

/** Back, the title and the recipe's cooksnaps (each its author and text; a tap previews it), or the load's error. */
@Composable
fun CooksnapsListContent(viewModel: CooksnapsListViewModel, onBack: () -> Unit, modifier: Modifier = Modifier) {
    // collectAsState subscribes for as long as this composable stays in the composition, and every
    // Result it emits redraws the when below.
    val state by viewModel.state.collectAsState()
    Surface(modifier = modifier) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            TextButton(onClick = onBack) { Text(text = stringResource(R.string.back)) }
            Text(text = stringResource(R.string.cooksnaps_list_title), style = MaterialTheme.typography.titleLarge)
            when (val result = state) {
                Result.Loading -> CircularProgressIndicator()
                is Result.Error -> Text(text = stringResource(R.string.network_error), color = MaterialTheme.colorScheme.error)
                is Result.Success -> LazyColumn(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    // Keying rows by the id's value keeps each row's state with its cooksnap when
                    // the list changes. Two cooksnaps with the same id value would make LazyColumn
                    // throw, so the ids in result.data must be unique.
                    items(result.data, key = { it.id.value }) { cooksnap ->
                        Column(modifier = Modifier.fillMaxWidth().clickable { viewModel.onCooksnapClicked(cooksnap) }) {
                            Text(text = cooksnap.userName, style = MaterialTheme.typography.labelLarge)
                            Text(text = cooksnap.body)
                        }
                    }
                }
            }
        }
    }
}
