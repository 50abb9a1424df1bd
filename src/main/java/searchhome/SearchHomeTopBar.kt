package searchhome

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torvera.android.entity.CurrentUser
import com.torvera.android.search.R

/**
 * The search home's bar: the search box, the history and the account (the user's name, Premium for a premium user).
 * [logId] is the id of the search tab's logs, which the bar sends none of.
 */
@Composable
fun SearchHomeTopBar(
    user: CurrentUser?,
    isPremium: Boolean,
    @Suppress("UNUSED_PARAMETER") logId: String,
    onSearchBarClick: () -> Unit,
    onHistoryClick: () -> Unit,
    onAccountClick: () -> Unit,
) {
    Row {
        Text(text = stringResource(R.string.search_home_search_bar), modifier = Modifier.clickable(onClick = onSearchBarClick).padding(16.dp))
        TextButton(onClick = onHistoryClick) { Text(text = stringResource(R.string.search_home_history)) }
        TextButton(onClick = onAccountClick) {
            Text(text = user?.name ?: stringResource(R.string.search_home_account))
            if (isPremium) Text(text = stringResource(R.string.search_home_premium), modifier = Modifier.padding(start = 4.dp))
        }
    }
}
