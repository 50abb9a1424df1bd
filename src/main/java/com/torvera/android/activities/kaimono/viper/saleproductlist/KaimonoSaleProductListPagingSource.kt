/*
 * Adapts the Paging contract to AndroidX Paging, keying pages by 1-based page numbers. Each load
 * asks for one page of params.loadSize items, and a refresh restarts near the page the user was
 * viewing.
 */
package com.torvera.android.activities.kaimono.viper.saleproductlist

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.torvera.android.activities.kaimono.KaimonoContract

class KaimonoSaleProductListPagingSource(
    private val paging: KaimonoSaleProductListContract.Paging
) : PagingSource<Int, KaimonoContract.SaleProduct>() {

    override fun getRefreshKey(state: PagingState<Int, KaimonoContract.SaleProduct>): Int? {
        // With no anchor position the refresh key is null, so the load starts from page 1;
        // otherwise a prevKey of 2 gives page 3, or on the first page a nextKey of 2 gives page 1.
        return when(val position = state.anchorPosition){
            null -> null
            else -> state.closestPageToPosition(position)?.let { page ->
                page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, KaimonoContract.SaleProduct> {
        val page = params.key ?: 1

        return try {
            val products = paging.fetchSaleProducts(page, params.loadSize)

            // Paging stops only after a page comes back empty, so a short final page still causes
            // one more fetch.
            val nextPage = if (products.isNotEmpty()) {
                page + 1
            } else {
                null
            }

            // Page 1 has no previous key, so prepending never asks for page 0.
            val prevPage = if (page - 1 > 0) {
                page - 1
            } else {
                null
            }

            LoadResult.Page(
                data = products,
                prevKey = prevPage,
                nextKey = nextPage,
            )
        } catch (error: Throwable) {
            // Any Throwable from the fetch becomes an error result instead of propagating.
            LoadResult.Error(error)
        }
    }
}
