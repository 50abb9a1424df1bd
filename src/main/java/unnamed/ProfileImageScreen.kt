/*
 * Draws the cooksnap editor from the view model's state and sends every user action back to it.
 * The screen holds no state of its own, so the view model alone decides what is shown.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.torvera.android.activities.R

/** The cooksnap editor's content: the picked photo, the button that picks it, the message and Send. */
@Composable
fun ProfileImageScreen(viewModel: ProfileImageViewModel) {
    // collectAsState recomposes the column each time the view model publishes a new State.
    val state by viewModel.state.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.cooksnap_editor_title), style = MaterialTheme.typography.titleLarge)
        // The preview appears only once a photo is set, loaded from its URI at full width and 240
        // dp high.
        state.image?.let { image ->
            AsyncImage(image, stringResource(R.string.cooksnap_editor_photo), Modifier.fillMaxWidth().height(240.dp))
        }
        OutlinedButton(onClick = viewModel::onAddPhotoClicked) {
            // The label changes from add to change once a photo is set.
            Text(stringResource(if (state.image == null) R.string.cooksnap_editor_add_photo else R.string.cooksnap_editor_change_photo))
        }
        // The field shows state.message and passes each edit to onMessageChanged, so typed text
        // appears only after the view model updates the state.
        OutlinedTextField(
            value = state.message,
            onValueChange = viewModel::onMessageChanged,
            label = { Text(stringResource(R.string.cooksnap_editor_message)) },
            modifier = Modifier.fillMaxWidth(),
        )
        // Disabled until a photo exists and while a send runs; during a send the label reads
        // sending.
        Button(onClick = viewModel::onSendClicked, enabled = state.canSend) {
            Text(stringResource(if (state.sending) R.string.sending else R.string.cooksnap_editor_send))
        }
    }
}
