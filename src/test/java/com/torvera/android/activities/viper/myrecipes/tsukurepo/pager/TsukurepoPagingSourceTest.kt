/*
 * Tests TsukurepoPagingSource against an in-memory TsukurepoContract.Paging that records the query
 * and cursor of each request. One test loads two pages and checks three things: the server's end
 * cursor becomes the next key, paging stops when hasNextPage is false, and the total count reaches
 * the callback only on the first page. The other test checks that a thrown exception becomes a
 * LoadResult.Error and that no total is reported.
 */
package com.torvera.android.activities.viper.myrecipes.tsukurepo.pager

import androidx.paging.PagingSource
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.viper.myrecipes.tsukurepo.TsukurepoContract
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class TsukurepoPagingSourceTest {

    /** Answers two pages (cursor "1" after the first), or fails when [failure] is set; records what it was asked. */
    private class TwoPages(private val failure: Exception? = null) : TsukurepoContract.Paging {
        val asked = mutableListOf<Pair<String?, String?>>()

        override suspend fun load(userId: UserId, query: String?, count: Int, cursor: String?): TsukurepoContract.TsukureposPageResponse {
            asked += query to cursor
            failure?.let { throw it }
            // A null cursor gives endCursor "1" with hasNextPage true, and any other cursor gives
            // "2" with hasNextPage false. So the second page's nextKey must be null even though
            // "2" comes back.
            return TsukurepoContract.TsukureposPageResponse(emptyList(), totalCount = 7, endCursor = if (cursor == null) "1" else "2",
                hasNextPage = cursor == null)
        }
    }

    /**
     * A null key makes this a refresh from the start, which is the load the total is expected
     * from.
     */
    private fun refresh(key: String?) = PagingSource.LoadParams.Refresh(key, loadSize = 20, placeholdersEnabled = false)

    @Test
    fun pagesFollowTheServersCursorUntilItHasNoNextPageAndOnlyTheFirstReportsTheTotal() = runBlocking {
        val paging = TwoPages()
        val totals = mutableListOf<Int>()
        val source = TsukurepoPagingSource(UserId(1), "pie", paging) { totals += it }

        val first = source.load(refresh(null)) as PagingSource.LoadResult.Page
        val second = source.load(PagingSource.LoadParams.Append(first.nextKey!!, loadSize = 20, placeholdersEnabled = false))
            as PagingSource.LoadResult.Page

        assertEquals("1", first.nextKey)
        assertNull(second.nextKey)
        // totalCount 7 comes back on both pages but is recorded only once.
        assertEquals(listOf(7), totals)
        assertEquals(listOf<Pair<String?, String?>>("pie" to null, "pie" to "1"), paging.asked)
    }

    @Test
    fun aFailedLoadIsAnErrorPageAndReportsNoTotal() = runBlocking {
        val totals = mutableListOf<Int>()
        val result = TsukurepoPagingSource(UserId(1), null, TwoPages(IOException("offline"))) { totals += it }.load(refresh(null))

        assertTrue(result is PagingSource.LoadResult.Error)
        assertTrue(totals.isEmpty())
    }
}
