/*
 * Draws the about page as a padded column of buttons and text. Each button only calls the callback
 * it was given, so the caller does the navigating. The service status button appears only when its
 * callback is non-null. The other rows always appear, in a fixed order.
 */
package aboutscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import resources.R

/** Back, the title and the links to the law, the licences and, when given, the service status. */
@Composable
fun AboutSettingScreen(
    showServiceStatusAction: (() -> Unit)?,
    navigateToLaw: () -> Unit,
    navigateToLicenses: () -> Unit,
    navigateUp: () -> Unit,
) {
    Surface {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            TextButton(onClick = navigateUp) { Text(text = stringResource(R.string.back)) }
            Text(text = stringResource(R.string.about_setting_title), style = MaterialTheme.typography.titleLarge)
            // A null callback hides the service status row. Any lambda shows it, even an empty
            // one.
            if (showServiceStatusAction != null) {
                TextButton(onClick = showServiceStatusAction) { Text(text = stringResource(R.string.about_setting_service_status)) }
            }
            TextButton(onClick = navigateToLaw) { Text(text = stringResource(R.string.about_setting_law)) }
            TextButton(onClick = navigateToLicenses) { Text(text = stringResource(R.string.about_setting_licenses)) }
        }
    }
}
