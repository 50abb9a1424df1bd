/*
 * Draws a full-screen Compose surface with a centred column: a title, a message and a full-width
 * continue button. It keeps no state; the click goes straight to the caller's onContinueClick.
 */
package migration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.R

/** The wall shown once the session has moved to the new app: one message and a continue button. */
@Composable
fun MigrationWallScreen(onContinueClick: () -> Unit) {
    Surface(modifier = Modifier.fillMaxSize()) {
        // The children sit 16 dp apart and the group is centred vertically, inside 24 dp of
        // padding on every side.
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Title and message are centred so that wrapped lines stay centred on narrow screens.
            Text(
                text = stringResource(R.string.migration_wall_title),
                style = MaterialTheme.typography.headlineSmall,
                textAlign = TextAlign.Center,
            )
            Text(
                text = stringResource(R.string.migration_wall_message),
                style = MaterialTheme.typography.bodyLarge,
                textAlign = TextAlign.Center,
            )
            // fillMaxWidth stretches the button across the column inside the padding.
            Button(onClick = onContinueClick, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.migration_wall_continue))
            }
        }
    }
}
