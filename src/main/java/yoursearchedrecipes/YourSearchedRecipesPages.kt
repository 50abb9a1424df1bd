package yoursearchedrecipes

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import com.torvera.android.openapi.data.OffsetPaginationExtraDTO
import com.torvera.android.openapi.data.YourSearchedRecipesItemDTO
import kotlinx.coroutines.CoroutineScope
import paging.OffsetPagingSource

/**
 * A searched-recipes page's recipes, page by page as [load] fetches them; [onTotal] gets the first page's total count.
 * [refresh] loads them again.
 */
class YourSearchedRecipesPages(
    scope: CoroutineScope,
    onTotal: (Int) -> Unit,
    load: suspend (page: Int) -> Pair<List<YourSearchedRecipesItemDTO>, OffsetPaginationExtraDTO>,
) {
    private var source: PagingSource<Int, YourSearchedRecipesItemDTO>? = null

    val flow = Pager(PagingConfig(pageSize = 20)) {
        OffsetPagingSource { page ->
            val (items, extra) = load(page)
            if (page == 1) onTotal(extra.totalCount)
            items to (extra.links.next != null)
        }.also { source = it }
    }.flow.cachedIn(scope)

    fun refresh() {
        source?.invalidate()
    }
}
