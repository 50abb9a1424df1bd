/*
 * Draws the account page from callbacks plus one piece of state, the e-mail address. The address
 * comes from an AccountSettingViewModel that Koin supplies and the Compose view-model store keeps.
 * Every button only calls a given callback. The delete row calls onLogoutRequestClick, so the
 * caller decides what happens.
 */
package accountscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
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
import androidx.lifecycle.viewmodel.compose.viewModel
import org.koin.java.KoinJavaComponent
import resources.R

/** Back, the title, the user's e-mail address, Save, the law and the account's deletion. */
@Composable
fun AccountSettingScreen(
    navigateToLaw: () -> Unit,
    onLogoutRequestClick: () -> Unit,
    saveClick: () -> Unit,
    navigateUp: () -> Unit,
) {
    // The factory lambda runs only when the store has no such view model yet. So the Koin lookup
    // and the e-mail load happen once per store owner, not on every recomposition.
    val viewModel = viewModel { KoinJavaComponent.get<AccountSettingViewModel>(AccountSettingViewModel::class.java) }
    val email by viewModel.email.collectAsState()
    Surface {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            TextButton(onClick = navigateUp) { Text(text = stringResource(R.string.back)) }
            Text(text = stringResource(R.string.text_account), style = MaterialTheme.typography.titleLarge)
            // The address stays null until the load succeeds, and for good if the load fails. Null
            // shows as empty text.
            Text(text = email.orEmpty())
            TextButton(onClick = saveClick) { Text(text = stringResource(R.string.settings_account_save)) }
            TextButton(onClick = navigateToLaw) { Text(text = stringResource(R.string.about_setting_law)) }
            TextButton(onClick = onLogoutRequestClick) { Text(text = stringResource(R.string.settings_account_delete)) }
        }
    }
}
