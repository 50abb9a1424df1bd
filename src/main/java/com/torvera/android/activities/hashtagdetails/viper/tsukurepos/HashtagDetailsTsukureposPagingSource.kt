/*
 * Adapts the Paging contract to Jetpack Paging, loading forward-only pages keyed by a string
 * token. A null key is sent as an empty token, which the Paging implementation treats as the first
 * page.
 */
package com.torvera.android.activities.hashtagdetails.viper.tsukurepos

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.torvera.android.activities.hashtagdetails.viper.tsukurepos.HashtagDetailsTsukureposContract.Content
import timber.log.Timber

class HashtagDetailsTsukureposPagingSource constructor(
    private val hashtagId: Long,
    private val paging: HashtagDetailsTsukureposContract.Paging
) : PagingSource<String, Content>() {

    /**
     * Returning null makes every refresh start again from the first page instead of near the last
     * viewed position.
     */
    override fun getRefreshKey(state: PagingState<String, Content>): String? {
        return null
    }

    override suspend fun load(
        params: LoadParams<String>
    ): LoadResult<String, Content> {
        return try {
            // An empty returned token becomes a null nextKey, which tells Paging the list has
            // ended; prevKey is always null, so it never loads backwards.
            paging.fetchHashtagDetailsTsukurepos(
                hashtagId = hashtagId,
                pageToken = params.key ?: ""
            ).let { result ->
                LoadResult.Page(
                    data = result.contents,
                    prevKey = null,
                    nextKey = result.pageToken.takeIf { it.isNotEmpty() }
                )
            }
        } catch (error: Throwable) {
            // The failure is logged and returned as LoadResult.Error, so Paging reports an error
            // state rather than the exception propagating.
            Timber.e(error)
            LoadResult.Error(error)
        }
    }
}
