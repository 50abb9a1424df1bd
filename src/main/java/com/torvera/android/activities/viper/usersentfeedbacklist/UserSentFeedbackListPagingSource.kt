/*
 * Adapts the Paging contract to an androidx PagingSource keyed by 1-based page numbers. load turns
 * each page request into a call to paging.load, and any failure becomes LoadResult.Error instead
 * of an exception. getRefreshKey rebuilds a page number near the current scroll anchor for
 * reloads.
 */
package com.torvera.android.activities.viper.usersentfeedbacklist

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.torvera.android.activities.infra.utils.suspendRunCatching
import com.torvera.android.activities.models.UserId

class UserSentFeedbackListPagingSource(
    private val userId: UserId,
    private val keywords: String?,
    private val paging: UserSentFeedbackListContract.Paging
) : PagingSource<Int, UserSentFeedbackListContract.Feedback>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserSentFeedbackListContract.Feedback> {
        // A null key on the first load starts at page 1, and the library's requested loadSize is
        // used as the page size.
        val page = params.key ?: 1
        val pageSize = params.loadSize

        // Failures are caught and returned as LoadResult.Error. For page 1, prevKey is 0, which
        // becomes null, so nothing loads before page 1; page 3 gives prevKey 2. An empty result
        // sets nextKey to null and ends paging.
        return suspendRunCatching {
            paging.load(userId, keywords, page, pageSize)
        }.fold<LoadResult<Int, UserSentFeedbackListContract.Feedback>, List<UserSentFeedbackListContract.Feedback>>(
            { list ->
                LoadResult.Page(
                    data = list,
                    prevKey = (page - 1).takeIf { it > 0 },
                    nextKey = (page + 1).takeIf { list.isNotEmpty() }
                )
            },
            { error ->
                LoadResult.Error(error)
            }
        )
    }

    /**
     * prevKey + 1 rebuilds the closest page's own key (prevKey 2 gives page 3); page 1 has no
     * prevKey, so nextKey 2 minus 1 gives 1. With no anchor the result is null, and the load
     * restarts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, UserSentFeedbackListContract.Feedback>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { page ->
                page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
            }
        }
    }
}
