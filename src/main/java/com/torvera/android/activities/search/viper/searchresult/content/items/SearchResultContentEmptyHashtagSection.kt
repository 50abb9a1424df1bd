/*
 * Shows the empty result of a hashtag search as two full-width images, one above the other and
 * centred, inside a 16dp padded column.
 */
package com.torvera.android.activities.search.viper.searchresult.content.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.search.R

@Composable
fun SearchResultContentEmptyHashtagSection(
    modifier: Modifier = Modifier
) {
    // The 48dp spacing sits only between the two images, not around them.
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(48.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.drawable.hashtag_search_empty_result),
            contentDescription = "hashtag search empty result",
            modifier = Modifier.fillMaxWidth(),
        )
        // Appears below the first image, the order of the calls setting the vertical order.
        Image(
            painter = painterResource(id = R.drawable.hashtag_search_empty_result_tips),
            contentDescription = "hashtag search empty result tips",
            modifier = Modifier.fillMaxWidth()
        )
    }
}
