/*
 * Draws the settings root as one scrolling column of text buttons: back, the title, the given
 * entries in order, and log out. Entry taps go to the view model, which turns them into one-off
 * events. Back and log out go to the caller's lambdas.
 */
package settingsui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import resources.R
import settingsstate.SettingsEntry

/** Back, the title, an item a row (a tap goes to [settingsViewModel]) and Log out. */
@Composable
fun SettingsContent(
    entries: List<SettingsEntry>,
    settingsViewModel: SettingsViewModel,
    onNavigationIconClick: () -> Unit,
    onLogoutClick: () -> Unit,
) {
    Surface {
        // verticalScroll is applied before padding, so the padding scrolls with the content
        // instead of framing it.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            TextButton(onClick = onNavigationIconClick) { Text(text = stringResource(R.string.back)) }
            Text(text = stringResource(R.string.settings_title), style = MaterialTheme.typography.titleLarge)
            // One button per entry, in list order; an empty list leaves only back, the title and
            // log out.
            entries.forEach { entry ->
                TextButton(onClick = { settingsViewModel.onEntryClick(entry) }) { Text(text = stringResource(entry.title)) }
            }
            TextButton(onClick = onLogoutClick) { Text(text = stringResource(R.string.settings_logout)) }
        }
    }
}
