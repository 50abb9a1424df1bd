package themeselection

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.R

/** Back, the title and the three themes, the selected one marked; a tapped one is applied at once. */
@Composable
fun ThemeSelectionScreen(viewModel: ThemeSelectionViewModel, onBack: () -> Unit) {
    val selected by viewModel.selected.collectAsState()
    Column {
        TextButton(onClick = onBack) { Text(text = stringResource(R.string.theme_selection_back)) }
        Text(text = stringResource(R.string.theme_selection_title), style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(16.dp))
        ThemeSelectionViewModel.Theme.entries.forEach { theme ->
            Row(modifier = Modifier.selectable(selected = theme == selected, onClick = { viewModel.select(theme) }).padding(16.dp)) {
                RadioButton(selected = theme == selected, onClick = null)
                Text(text = stringResource(LABELS.getValue(theme)), modifier = Modifier.padding(start = 8.dp))
            }
        }
    }
}

private val LABELS = mapOf(
    ThemeSelectionViewModel.Theme.LIGHT to R.string.theme_selection_light,
    ThemeSelectionViewModel.Theme.DARK to R.string.theme_selection_dark,
    ThemeSelectionViewModel.Theme.SYSTEM to R.string.theme_selection_system,
)
