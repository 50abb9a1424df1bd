/*
 * Shows the theme picker: a back button, a title and one row per theme, with a radio button
 * marking the theme the view model holds. Taps go to the view model's select, and the screen
 * redraws when its theme flow emits the new value.
 */
package themeselection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import resources.R

/** Back, the title and one choice a theme, the chosen one marked. */
@Composable
fun ThemeSelectionScreen(viewModel: ThemeSelectionViewModel, navigateUp: () -> Unit) {
    val selected by viewModel.theme.collectAsState()
    Surface {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            TextButton(onClick = navigateUp) { Text(text = stringResource(R.string.back)) }
            Text(text = stringResource(R.string.theme_selection_title), style = MaterialTheme.typography.titleLarge)
            // Rows follow the enum's declared order: system, light, dark.
            Theme.entries.forEach { theme ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(selected = theme == selected, onClick = { viewModel.select(theme) })
                    // The label is tappable too and selects the same theme as the radio button.
                    TextButton(onClick = { viewModel.select(theme) }) { Text(text = stringResource(theme.label())) }
                }
            }
        }
    }
}

/**
 * This when is exhaustive, so a new Theme value fails to compile until it gets a label here.
 */
private fun Theme.label(): Int = when (this) {
    Theme.SYSTEM -> R.string.theme_selection_system
    Theme.LIGHT -> R.string.theme_selection_light
    Theme.DARK -> R.string.theme_selection_dark
}
