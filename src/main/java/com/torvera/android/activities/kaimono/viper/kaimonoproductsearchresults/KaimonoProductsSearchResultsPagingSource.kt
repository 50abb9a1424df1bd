/*
 * Loads numbered result pages for one keyword into Paging 3, turning each fetch into a page with
 * neighbouring keys or into an error result.
 */
package com.torvera.android.activities.kaimono.viper.kaimonoproductsearchresults

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.torvera.android.activities.kaimono.KaimonoContract

class KaimonoProductsSearchResultsPagingSource(
    private val keyword: String,
    private val paging: KaimonoProductSearchResultsContract.Paging
) : PagingSource<Int, KaimonoContract.Product>() {

    /**
     * Picks the page nearest the anchor to reload. A page whose prevKey is 2 is page 3, and the
     * first page, with no prevKey and a nextKey of 2, gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, KaimonoContract.Product>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = (state.closestPageToPosition(anchorPosition) ?: return null)
        return anchorPage.prevKey?.inc() ?: anchorPage.nextKey?.dec()
    }

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, KaimonoContract.Product> = try {
        val pageNumber = params.key ?: 1

        val response = paging.searchProducts(
            query = keyword,
            page = pageNumber,
            pageSize = params.loadSize
        )

        // Every non-empty page offers a next key, so the end is only found by one more request
        // that returns nothing.
        val nextKey = if (response.isNotEmpty()) pageNumber + 1 else null
        val prevKey = if (pageNumber - 1 > 0) pageNumber - 1 else null

        LoadResult.Page(
            data = response,
            nextKey = nextKey,
            prevKey = prevKey
        )
    } catch (error: Throwable) {
        LoadResult.Error(error)
    }
}
