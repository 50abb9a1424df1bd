/*
 * A suggestions search bar whose field keeps its own text and also forwards every edit through
 * onValueChange. This lets the caller react while the user types, and the search key sends the
 * final text to onSearch.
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
 * The suggestions' search bar: the [query] as typed (each change told), its [hint], Clear, and Filters (enabled when
 * [enabled], marked when [showFilter]); the keyboard's search key submits it.
 */
@Composable
fun SearchBarContent(
    onValueChange: (String) -> Unit,
    onClear: () -> Unit,
    onSearch: (String) -> Unit,
    onFilter: () -> Unit,
    showFilter: Boolean,
    enabled: Boolean,
    query: String,
    hint: String,
) {
    // A new query from the caller replaces the local text. If the caller feeds each onValueChange
    // back as query, the state is recreated on every keystroke, holding the same value.
    var text by remember(query) { mutableStateOf(query) }
    Row(verticalAlignment = Alignment.CenterVertically) {
        TextField(
            value = text,
            onValueChange = { text = it; onValueChange(it) },
            placeholder = { Text(hint) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { onSearch(text) }),
            modifier = Modifier.weight(1f),
        )
        // Clear only calls onClear. The field empties only when the caller passes a different
        // query; if the query was already empty, the key does not change and the typed text stays.
        TextButton(onClick = onClear) { Text(stringResource(R.string.search_suggestions_clear)) }
        // enabled affects only the Filters button; Clear and the field stay active either way.
        TextButton(onClick = onFilter, enabled = enabled) {
            Text(stringResource(if (showFilter) R.string.search_results_filters_on else R.string.search_results_filters))
        }
    }
}
