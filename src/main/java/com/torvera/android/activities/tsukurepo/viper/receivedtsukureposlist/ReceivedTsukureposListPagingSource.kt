/*
 * Adapts the Paging contract to AndroidX Paging as a forward-only source keyed by the GraphQL end
 * cursor.
 */
package com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.torvera.android.activities.infra.utils.suspendRunCatching

class ReceivedTsukureposListPagingSource constructor(
    private val paging: ReceivedTsukureposListContract.Paging
) : PagingSource<String, ReceivedTsukureposListContract.Feedback>() {
    /**
     * A null key makes every refresh restart from the first page instead of the current scroll
     * position.
     */
    override fun getRefreshKey(state: PagingState<String, ReceivedTsukureposListContract.Feedback>): String? = null

    /**
     * A failure from paging.load becomes LoadResult.Error instead of being thrown. prevKey is
     * always null, and a null nextKey when hasNextPage is false stops further loading.
     */
    override suspend fun load(params: LoadParams<String>): LoadResult<String, ReceivedTsukureposListContract.Feedback> {
        return suspendRunCatching {
            paging.load(endCursor = params.key, limit = params.loadSize)
        }.fold(
            onSuccess = { page ->
                LoadResult.Page(
                    data = page.feedbacks,
                    prevKey = null,
                    nextKey = if (page.hasNextPage) page.endCursor else null
                )
            },
            onFailure = {
                LoadResult.Error(it)
            }
        )
    }
}
