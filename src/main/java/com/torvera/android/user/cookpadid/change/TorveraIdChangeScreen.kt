/*
 * Draws the ID change form from the view model's state and turns every tap and keystroke into a
 * view event for it, so the form keeps no state of its own. The field shows state.torveraId, and
 * each change goes through TorveraIdChanged and comes back in the next state before it is drawn.
 * Save works only while the state allows it and no save is running. Close is always enabled and
 * leaves the choice of where to go to the view model.
 */
package com.torvera.android.user.cookpadid.change

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import resources.R

/** The ID field, its error when the server refused the ID, Save (once the ID is changed) and Close. */
@Composable
fun TorveraIdChangeScreen(viewModel: TorveraIdChangeViewModel) {
    // Recomposes on each new state, and collectAsState starts from the flow's current value, so
    // the first frame already shows the starting ID.
    val state by viewModel.state.collectAsState()
    Surface(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            TextButton(onClick = { viewModel.onViewEvent(TorveraIdChangeViewEvent.Close) }) {
                Text(text = stringResource(R.string.torvera_id_change_close))
            }
            Text(text = stringResource(R.string.torvera_id_change_title), style = MaterialTheme.typography.titleLarge)
            OutlinedTextField(
                value = state.torveraId,
                onValueChange = { viewModel.onViewEvent(TorveraIdChangeViewEvent.TorveraIdChanged(it)) },
                label = { Text(text = stringResource(R.string.torvera_id_change_label)) },
                isError = state.hasError,
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            // The message shows exactly when the field is drawn as an error, because both read
            // hasError.
            if (state.hasError) {
                Text(text = stringResource(R.string.torvera_id_change_error), color = MaterialTheme.colorScheme.error)
            }
            Button(
                onClick = { viewModel.onViewEvent(TorveraIdChangeViewEvent.Save) },
                enabled = state.canSave && !state.isSaving,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(text = stringResource(R.string.torvera_id_change_save))
            }
        }
    }
}
