/*
 * Shows a search field, the past searches taken from the view model, and a Clear history link when
 * there are any. A search from the keyboard, or a tap on a past query, calls onSearch with that
 * text, the folder filter the view model holds at that moment, and null as the third argument.
 * Clearing the history is left to the caller.
 */
package com.torvera.android.user.mylibrary.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.torvera.android.user.R
import com.torvera.android.user.mylibrary.MyLibraryRecipeFilter

/** The search field (starting at [query]; the keyboard's search runs it), the past searches (a tap runs one again) and Clear history. */
@Composable
fun MyLibrarySearchHistoryContent(
    query: String,
    viewModel: MyLibrarySearchViewModel,
    onSearch: (String, MyLibraryRecipeFilter, MyLibraryRecipeFilter?) -> Unit,
    onClearHistory: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember has no key, so the field starts at query and then keeps the user's edits; a later
    // change to query does not reset it.
    var text by remember { mutableStateOf(query) }
    val history by viewModel.history.collectAsState()
    // Read here so that each search carries the folder chosen in the folders sheet, or All.
    val filter by viewModel.recipeFilter.collectAsState()
    Column(modifier) {
        TextField(
            value = text,
            onValueChange = { text = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(stringResource(R.string.my_library_search_hint)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { onSearch(text, filter, null) }),
        )
        // Rows follow the order the history flow gives; tapping one runs that search as it stands,
        // without copying it into the field.
        history.forEach { past ->
            Text(past, Modifier.fillMaxWidth().clickable { onSearch(past, filter, null) }.padding(16.dp))
        }
        // Hidden when the history is empty, since there would be nothing to clear.
        if (history.isNotEmpty()) {
            Text(stringResource(R.string.my_library_clear_history), Modifier.fillMaxWidth().clickable(onClick = onClearHistory).padding(16.dp))
        }
    }
}
