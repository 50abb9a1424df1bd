/*
 * Adapts a PageFetcher to the Paging library. Each load fetches one page by key through
 * SuspendRunner and turns the outcome into a Page, holding the items and the previous and next
 * keys, or into an Error. Every Error is logged before it is returned.
 */
package com.torvera.android.coreandroid.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import logging.Logger
import suspending.SuspendRunner
import pagination.PageFetcher

class NetworkPagingSource<PageKeyType : Any, ContentType : Any>(
    private val pageFetcher: PageFetcher<PageKeyType, List<ContentType>>,
    private val initialPageKey: PageKeyType,
    private val logger: Logger,
) : PagingSource<PageKeyType, ContentType>() {
    /**
     * Lets Paging accept the same key for more than one load instead of treating it as an error.
     */
    override val keyReuseSupported = true

    /**
     * A refresh always restarts from the initial key, whatever the current scroll position is.
     */
    override fun getRefreshKey(state: PagingState<PageKeyType, ContentType>): PageKeyType? = initialPageKey

    override suspend fun load(params: LoadParams<PageKeyType>): LoadResult<PageKeyType, ContentType> {
        // The key is null on the first load, so loading starts at initialPageKey.
        val currentPageKey = params.key ?: initialPageKey
        val result = SuspendRunner.execute(
            block = { pageFetcher.fetch(currentPageKey) }
        )

        val returnResult = when (val data = result.getOrNull()) {
            null -> {
                when (val exception = result.exceptionOrNull()) {
                    // If there is neither data nor an exception, a dedicated error is returned so
                    // that Paging still receives a failure.
                    null -> LoadResult.Error(NetworkPagingSourceUnknownState())
                    else -> LoadResult.Error(exception)
                }
            }
            else -> {
                LoadResult.Page(
                    data = data.data,
                    prevKey = data.pagination.prevKey,
                    nextKey = data.pagination.nextKey
                )
            }
        }
        if (returnResult is LoadResult.Error<PageKeyType, ContentType>) {
            logger.log(returnResult.throwable)
        }

        return returnResult
    }

    private class NetworkPagingSourceUnknownState : Throwable()
}
