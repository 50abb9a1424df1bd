/*
 * A click callback that calls retry on the paging items, which re-runs any failed page loads.
 */
package com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist

import androidx.paging.compose.LazyPagingItems

internal class RetryAction(
    private val lazyPagingItems: LazyPagingItems<*>,
) : () -> Unit {

    override fun invoke() {
        lazyPagingItems.retry()
    }

}
