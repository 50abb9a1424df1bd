/*
 * Loads the followers of one user, as seen by the logged-in user, as a Paging source that only
 * moves forward and is keyed by string cursors. Each fetch from the paging contract becomes either
 * a page or an error.
 */
package com.torvera.android.activities.kitchen.viper.followrelations

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.torvera.android.activities.infra.utils.suspendRunCatching
import com.torvera.android.activities.models.UserId

internal class FollowRelationsFollowersPagingSource(
    private val loggedInUserId: UserId,
    private val sourceUserId: UserId,
    private val paging: FollowRelationsContract.Paging,
) : PagingSource<String, FollowRelationsContract.FollowRelationUser>() {
    /**
     * The cursor in params.key and the requested load size go to fetchFollowers. On success,
     * prevKey stays null because pages only go forward. nextKey is the end cursor only while
     * hasNextPage is true, so the last page yields null and appending stops.
     */
    override suspend fun load(params: PagingSource.LoadParams<String>): PagingSource.LoadResult<String, FollowRelationsContract.FollowRelationUser> =
        suspendRunCatching {
            paging.fetchFollowers(
                loggedInUserId,
                sourceUserId,
                params.key,
                params.loadSize,
            )
        }.fold(
            onSuccess = {
                PagingSource.LoadResult.Page(
                    data = it.users,
                    prevKey = null,
                    nextKey = it.endCursor.takeIf { _ -> it.hasNextPage },
                )
            },
            onFailure = { PagingSource.LoadResult.Error(it) },
        )

    /**
     * Returning null makes every refresh start again from the first page instead of near the
     * current scroll position.
     */
    override fun getRefreshKey(state: PagingState<String, FollowRelationsContract.FollowRelationUser>): String? = null
}
