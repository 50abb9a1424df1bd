/*
 * Holds a shared composable lambda that draws the text of the retry button for a failed paging
 * load, reading the label from the retry_loading string resource.
 */
package com.torvera.android.activities.search.viper.searchresult.content.items

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.torvera.android.activities.search.R

@Suppress("ClassName")
internal object ComposableSingletons {
    @Suppress("ClassName")
    object SearchResultContentPagingErrorSectionKt {
        // Content of the retry button shown when paging fails
        internal val lambda_1: @Composable RowScope.() -> Unit = {
            Text(stringResource(R.string.retry_loading))
        }
    }
}
