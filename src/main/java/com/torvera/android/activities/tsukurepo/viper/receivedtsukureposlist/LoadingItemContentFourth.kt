/*
 * Wraps a loading composable as lazy grid item content; the grid scope passed to invoke goes
 * unused and the slot is drawn as is.
 */
package com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

private class LoadingItemContentFourth(
    private val loadingItem: @Composable () -> Unit,
) : @Composable (LazyGridItemScope) -> Unit {

    @Composable
    override fun invoke(item: LazyGridItemScope) {
        loadingItem()
    }

}
