package aboutscreen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.R

/** Back, the title, the terms and policies, the open source licences and, where [showServiceStatusAction] is given, the service status. */
@Composable
fun AboutSettingScreen(
    showServiceStatusAction: (() -> Unit)?,
    navigateToLaw: () -> Unit,
    navigateToLicenses: () -> Unit,
    navigateUp: () -> Unit,
) {
    Column {
        TextButton(onClick = navigateUp) { Text(text = stringResource(R.string.theme_selection_back)) }
        Text(text = stringResource(R.string.about_setting_title), style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(16.dp))
        TextButton(onClick = navigateToLaw) { Text(text = stringResource(R.string.about_setting_law)) }
        TextButton(onClick = navigateToLicenses) { Text(text = stringResource(R.string.about_setting_licenses)) }
        if (showServiceStatusAction != null) {
            TextButton(onClick = showServiceStatusAction) { Text(text = stringResource(R.string.about_setting_service_status)) }
        }
    }
}
