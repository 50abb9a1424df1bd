/*
 * Draws the picker from the ViewModel's screen state: a spinner while loading, one tappable row
 * per subfolder when idle, and a message with an optional retry on error. Taps only go to the
 * onSubfolderClick callback, so the screen never starts a move itself.
 */
package com.torvera.android.activities.myfolder.viper.subfolderselection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.myfolder.R
import com.torvera.android.activities.ui.components.widgets.ScreenState

@Composable
internal fun SubfolderSelectionScreen(
    viewModel: SubfolderSelectionContract.ViewModel,
    onSubfolderClick: (SubfolderSelectionContract.Subfolder) -> Unit,
) {
    val state by viewModel.screenState.collectAsState()
    // Bound to a local val so that smart casts reach content's fields in each branch.
    when (val content = state) {
        is ScreenState.Idle -> LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Each row's text is built from the name and the recipe count, e.g. a folder holding 3
            // recipes passes 3 as the second argument.
            items(content.content) { subfolder ->
                Text(
                    text = stringResource(R.string.subfolder_selection_item, subfolder.name, subfolder.recipeCount),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onSubfolderClick(subfolder) }
                        .padding(16.dp),
                )
            }
        }

        ScreenState.Loading -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }

        is ScreenState.Error -> Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // reason is a string resource id.
            Text(text = stringResource(content.reason), modifier = Modifier.padding(16.dp))
            // The button appears only when a reload action is given.
            content.reloadAction?.let { reload ->
                TextButton(onClick = reload) { Text(text = stringResource(R.string.reload)) }
            }
        }
    }
}
