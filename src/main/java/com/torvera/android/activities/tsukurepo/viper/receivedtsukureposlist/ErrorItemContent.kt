/*
 * Adapts an error composable that takes a click callback into content for one lazy grid item.
 */
package com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

private class ErrorItemContent(
    private val errorItem: @Composable (() -> Unit) -> Unit,
    private val onClickErrorItem: () -> Unit,
) : @Composable (LazyGridItemScope) -> Unit {

    @Composable
    override fun invoke(item: LazyGridItemScope) {
        // The grid scope is unused; errorItem decides when to call onClickErrorItem.
        errorItem(onClickErrorItem)
    }

}
