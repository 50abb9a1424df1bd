package com.torvera.android.activities.kaimono.viper.orderlist

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlin.coroutines.cancellation.CancellationException

class KaimonoOrderListPagingSource(
    private val paging: KaimonoOrderListContract.Paging
) : PagingSource<Int, KaimonoOrderListContract.Order>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, KaimonoOrderListContract.Order> {
        // Pages are 1-based, and the initial load has no key, so it starts at page 1.
        val currentPage = params.key ?: 1
        val orders = try {
            paging.fetchOrders(currentPage, params.loadSize)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
        // Only an empty page ends appending, so one extra request is always made past the last
        // order.
        val nextKey = if (orders.isNotEmpty()) currentPage + 1 else null
        // Page 1 has no previous page, while page 3 gets prevKey 2.
        val prevKey = if (currentPage - 1 > 0) currentPage - 1 else null

        return LoadResult.Page(
            data = orders,
            prevKey = prevKey,
            nextKey = nextKey
        )
    }

    override fun getRefreshKey(state: PagingState<Int, KaimonoOrderListContract.Order>): Int? {
        // Try to find the page key of the closest page to anchorPosition from either the prevKey
        // or the nextKey, but you need to handle nullability here:
        //  * prevKey == null -> anchorPage is the first page.
        //  * nextKey == null -> anchorPage is the last page. * both prevKey and nextKey are null -> anchorPage is the
        //    initial page, so return null.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { anchorPage ->
                anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
            }
        }
    }
}
