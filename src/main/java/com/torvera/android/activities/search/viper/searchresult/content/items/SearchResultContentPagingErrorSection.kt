/*
 * Shows a row with a network error message and a retry button, calling the caller's onRetry when
 * the button is tapped.
 */
package com.torvera.android.activities.search.viper.searchresult.content.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.search.R
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle

@Composable
fun SearchResultContentPagingErrorSection(onRetry: () -> Unit, modifier: Modifier = Modifier) {
    // The two paddings stack: 16dp on every side, then another 72dp at the bottom, so the bottom
    // gap totals 88dp.
    Row(
        modifier = modifier
            .padding(all = 16.dp)
            .padding(bottom = 72.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Weight 1f gives the message all width left after the button and the 16dp gap, so the
        // button stays at the row's end.
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(id = R.string.network_error),
            style = TorveraTextStyle.default,
        )
        // The lambda calls onRetry on each tap.
        TextButton(onClick = { onRetry() }) {
            Text(text = stringResource(id = R.string.retry))
        }
    }
}
