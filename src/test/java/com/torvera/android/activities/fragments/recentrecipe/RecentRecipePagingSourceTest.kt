/*
 * Checks how RecentRecipePagingSource turns page numbers into keys, using a fake Paging contract.
 * In the fake, the map gives the number of recipes on each page, and pages not in the map are
 * empty. Every load is a Refresh with the given key and a load size of 20.
 */
package com.torvera.android.activities.fragments.recentrecipe

import androidx.paging.PagingSource
import com.torvera.android.activities.models.RecipeId
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException

/** Page keys of the recent-recipe list: pages count from 1, an empty page ends it, a failure is an error. */
class RecentRecipePagingSourceTest {
    private fun source(pages: Map<Int, Int>, fail: Boolean = false) = RecentRecipePagingSource(object : RecentRecipeContract.Paging {
        override suspend fun fetchRecipes(page: Int, perPage: Int, dispatcher: CoroutineDispatcher): List<RecentRecipeContract.Recipe> {
            if (fail) throw IOException("offline")
            // Ids are page * 100 + index, so the one recipe on page 2 gets id 200.
            return List(pages[page] ?: 0) { RecentRecipeContract.Recipe(RecipeId(page * 100L + it), "r$it", "u", "i", null) }
        }
    })

    private fun load(source: RecentRecipePagingSource, key: Int?) = runBlocking {
        source.load(PagingSource.LoadParams.Refresh(key, 20, false))
    }

    @Test
    fun pageKeys() {
        // A null key loads page 1, which has no previous key, and next key 2.
        val first = load(source(mapOf(1 to 2, 2 to 1)), null) as PagingSource.LoadResult.Page
        assertEquals(2, first.data.size)
        assertNull(first.prevKey)
        assertEquals(2, first.nextKey)

        // Page 2 is not empty, so it still gets next key 3, even though the map has no page 3.
        val second = load(source(mapOf(1 to 2, 2 to 1)), 2) as PagingSource.LoadResult.Page
        assertEquals(1, second.prevKey)
        assertEquals(3, second.nextKey)

        // Here page 2 is missing from the map, so it comes back empty and its next key is null.
        val end = load(source(mapOf(1 to 2)), 2) as PagingSource.LoadResult.Page
        assertNull(end.nextKey)
    }

    @Test
    fun failureIsAnError() {
        // The fake's IOException comes back as a LoadResult.Error; it is not thrown to the caller.
        assertTrue(load(source(emptyMap(), fail = true), null) is PagingSource.LoadResult.Error)
    }
}
