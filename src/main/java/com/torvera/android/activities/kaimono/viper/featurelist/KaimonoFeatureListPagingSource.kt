/*
 * Loads numbered pages for Paging 3 through the contract's Paging and derives neighbour keys from
 * the page number. Pages start at 1, and an empty page ends the list.
 */
package com.torvera.android.activities.kaimono.viper.featurelist

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlin.coroutines.cancellation.CancellationException

class KaimonoFeatureListPagingSource(
    private val paging: KaimonoFeatureListContract.Paging
) : PagingSource<Int, KaimonoFeatureListContract.Feature>() {
    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, KaimonoFeatureListContract.Feature> {
        // A null key means the first load, so it starts at page 1.
        val page = params.key ?: 1
        val perPage = params.loadSize
        val result = try {
            paging.fetchFeatures(page, perPage)
        } catch (e: CancellationException) {
            // Rethrows cancellation so the coroutine stops instead of showing up as a load error.
            throw e
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
        // An empty result ends paging: if page 3 returns nothing, nextKey is null.
        val nextPage = if (result.isNotEmpty()) page + 1 else null
        // Page 1 gives 0, which becomes null, so no earlier page exists; page 4 gives prevKey 3.
        val previousPage = page.minus(1).takeIf { it > 0 }
        return LoadResult.Page(
            data = result,
            prevKey = previousPage,
            nextKey = nextPage
        )
    }

    // Derives the key of the page closest to the anchor from its neighbours' keys
    override fun getRefreshKey(state: PagingState<Int, KaimonoFeatureListContract.Feature>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // A prevKey of 2 gives 3. On the first page prevKey is null, so a nextKey of 2 gives
            // 1.
            anchorPage?.prevKey?.let { it + 1 } ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
