/*
 * A Compose search bar for the results screen. It keeps a local copy of the text being edited and
 * reports it only on the keyboard's search action, whereas SearchBarContent reports every
 * keystroke. The caller owns the committed query, and passing a different query resets the local
 * text.
 */
package searchbar

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import com.torvera.android.search.R

/**
 * The results' search bar: Back, the [query] (a new one searched from the keyboard's search key) and, when
 * [showSearchFilters], the Filters button, marked when [showFiltersIndicator].
 */
@Composable
fun SearchBar(
    query: String,
    showFiltersIndicator: Boolean,
    showSearchFilters: Boolean,
    onQueryChanged: (String) -> Unit,
    onBackPressed: () -> Unit,
    onSearchClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember(query) recreates the state whenever the caller passes a different query, which
    // drops any edits not yet sent. Typed text survives recomposition only while query stays the
    // same. For example, typing "soup" over "rice" and pressing search calls
    // onQueryChanged("soup"); when the caller then passes "soup", the field starts again from it.
    var text by remember(query) { mutableStateOf(query) }
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = onBackPressed) { Text(stringResource(R.string.search_results_back)) }
        TextField(
            value = text,
            onValueChange = { text = it },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { onQueryChanged(text) }),
            modifier = Modifier.weight(1f),
        )
        // When showSearchFilters is false, no Filters button is drawn at all, so
        // showFiltersIndicator has no effect.
        if (showSearchFilters) {
            TextButton(onClick = onSearchClicked) {
                Text(stringResource(if (showFiltersIndicator) R.string.search_results_filters_on else R.string.search_results_filters))
            }
        }
    }
}
