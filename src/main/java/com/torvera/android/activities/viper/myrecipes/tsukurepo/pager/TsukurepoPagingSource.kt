/*
 * Adapts TsukurepoContract.Paging to the Jetpack Paging library, using the server's end cursor as
 * the page key. Each load forwards the user, keyword, loadSize and key to paging.load. A success
 * becomes a forward-only Page, and a thrown failure is logged and returned as LoadResult.Error.
 */
package com.torvera.android.activities.viper.myrecipes.tsukurepo.pager

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.torvera.android.activities.infra.utils.suspendRunCatching
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.viper.myrecipes.tsukurepo.TsukurepoContract
import timber.log.Timber

class TsukurepoPagingSource(
    private val userId: UserId,
    private val keywords: String?,
    private val paging: TsukurepoContract.Paging,
    private val onTotalCountUpdate: (Int) -> Unit
) : PagingSource<String, TsukurepoContract.Tsukurepo>() {

    /**
     * Returning null makes every refresh restart from the first page, which reports the total
     * count again.
     */
    override fun getRefreshKey(state: PagingState<String, TsukurepoContract.Tsukurepo>): String? = null

    /**
     * prevKey is always null, so pages are only appended. nextKey becomes null when hasNextPage is
     * false, which ends appending.
     */
    override suspend fun load(params: LoadParams<String>): LoadResult<String, TsukurepoContract.Tsukurepo> =
        suspendRunCatching {
            paging.load(
                userId,
                keywords,
                params.loadSize,
                params.key
            )
        }.fold(
            onSuccess = {
                // The total count is reported only for the first page
                if (params.key == null) {
                    onTotalCountUpdate(it.totalCount)
                }
                LoadResult.Page(
                    data = it.tsukurepos,
                    prevKey = null,
                    nextKey = if (it.hasNextPage) it.endCursor else null
                )
            },
            onFailure = {
                Timber.w(it, "failed to load tsukurepo")
                LoadResult.Error(it)
            }
        )
}
