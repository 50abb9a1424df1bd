/*
 * Shows a one-line network error message next to a reload button that only calls the caller's
 * onRetry.
 */
package com.torvera.android.activities.viper.myrecipes.tsukurepo.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.viper.my_recipes.R

@Composable
fun TsukurepoPagingErrorSection(
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The 72dp bottom padding comes after the caller's modifier, so it applies inside any padding
    // the caller set.
    Row(
        modifier = modifier.padding(bottom = 72.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // weight(1f) gives the message all the width the button leaves, so long text wraps instead
        // of pushing the button out of the row.
        Text(
            text = stringResource(id = R.string.network_error),
            modifier = Modifier.weight(1f),
            style = TorveraTextStyle.default
        )
        Button(onClick = { onRetry() }) {
            Text(text = stringResource(id = R.string.reload))
        }
    }
}
