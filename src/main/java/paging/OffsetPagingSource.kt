/*
 * Adapts a suspending page loader to Paging with 1-based integer keys.
 */
package paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

/** Pages 1, 2, … of a list that [load] fetches: a page and whether another follows. */
class OffsetPagingSource<T : Any>(private val load: suspend (page: Int) -> Pair<List<T>, Boolean>) : PagingSource<Int, T>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val page = params.key ?: 1
        return try {
            val (items, hasNext) = load(page)
            // Page 3 with hasNext true gives prevKey 2 and nextKey 4; page 1 has no previous key.
            LoadResult.Page(items, if (page == 1) null else page - 1, if (hasNext) page + 1 else null)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * A null refresh key restarts a refresh from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null
}
