/*
 * Shows a centred native progress view 64dp tall, with a 72dp empty space below it inside one
 * column.
 */
package com.torvera.android.activities.search.viper.searchresult.content.items

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.torvera.android.activities.ui.components.widgets.ProgressView

@Composable
fun SearchResultContentPagingLoadingSection(modifier: Modifier = Modifier) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // The factory builds the ProgressView once, with the composable's context and null
        // attributes.
        AndroidView(
            factory = { ProgressView(it, null) },
            modifier = Modifier.height(64.dp),
        )
        // This 72dp space matches the extra bottom padding in the error section.
        Spacer(modifier = Modifier.size(72.dp))
    }
}
