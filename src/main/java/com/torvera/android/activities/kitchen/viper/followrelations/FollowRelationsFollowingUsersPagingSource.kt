/*
 * Loads the users that one user follows, as seen by the logged-in user, as a Paging source that
 * only moves forward and is keyed by string cursors from the paging contract.
 */
package com.torvera.android.activities.kitchen.viper.followrelations

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.torvera.android.activities.infra.utils.suspendRunCatching
import com.torvera.android.activities.models.UserId

internal class FollowRelationsFollowingUsersPagingSource(
    private val loggedInUserId: UserId,
    private val sourceUserId: UserId,
    private val paging: FollowRelationsContract.Paging,
) : PagingSource<String, FollowRelationsContract.FollowRelationUser>() {
    /**
     * A failed fetchFollowingUsers call is folded into LoadResult.Error rather than thrown. A
     * success becomes one page with no previous key. Its nextKey is the end cursor while
     * hasNextPage is true. A page with hasNextPage false ends loading even if endCursor is set.
     */
    override suspend fun load(params: PagingSource.LoadParams<String>): PagingSource.LoadResult<String, FollowRelationsContract.FollowRelationUser> {
        return suspendRunCatching {
            paging.fetchFollowingUsers(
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
            onFailure = {
                PagingSource.LoadResult.Error(it)
            },
        )
    }

    /**
     * With no refresh key, an invalidation reloads the list from its start, so the scrolled-to
     * position is not kept.
     */
    override fun getRefreshKey(state: PagingState<String, FollowRelationsContract.FollowRelationUser>): String? = null
}
