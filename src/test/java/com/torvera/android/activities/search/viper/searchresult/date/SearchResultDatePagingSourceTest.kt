/*
 * Tests SearchResultDatePagingSource by driving it with a fake Paging that records every request
 * and answers from a queue of prepared Singles. Each test queues its results first, then calls
 * load with a Refresh (no key) or an Append (a DataStorePageKey), and checks the returned
 * LoadResult, the recorded requests and source.totalCount. Results are taken in the order they
 * were queued, so every load needs one queued result, or removeFirst throws
 * NoSuchElementException.
 */
package com.torvera.android.activities.search.viper.searchresult.date

import androidx.paging.PagingSource
import com.torvera.android.activities.datastore.recipessearch.HashtagRecipesSearchDataStore.HashtagRecipeSearchParamsWithPaging
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.RecipeSearchParams
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.RecipeWithHashtag
import com.torvera.android.activities.search.viper.searchresult.date.SearchResultDatePagingSource.DataStorePageKey
import io.reactivex.Single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Page keys, ranks, search logging and the total count across the date tab's pages. */
@RunWith(RobolectricTestRunner::class)
class SearchResultDatePagingSourceTest {
    /**
     * Each (params, currentPage) pair that the source passes to Paging.load, kept in call order so
     * the assertions can check what each page asked for.
     */
    private val requests = mutableListOf<Pair<HashtagRecipeSearchParamsWithPaging, Int>>()
    /**
     * Consumed first in, first out: the fake Paging hands out the head of this queue on each call.
     */
    private val results = ArrayDeque<Single<SearchResultContract.SearchResult>>()

    /**
     * Fake Paging that logs the request and answers with the next queued Single.
     */
    private val paging = object : SearchResultDateContract.Paging {
        override fun load(params: HashtagRecipeSearchParamsWithPaging, currentPage: Int): Single<SearchResultContract.SearchResult> {
            requests += params to currentPage
            return results.removeFirst()
        }
    }

    /**
     * perPage = 2 and withSearchLogging = true; the tests show that the logging flag reaches only
     * the first-page request.
     */
    private val source = SearchResultDatePagingSource(
        SearchResultContract.RecipeSearchParameter(
            RecipeSearchParams(RecipeSearchParams.SearchKeyword(listOf("curry"))), perPage = 2, withSearchLogging = true
        ),
        paging
    )

    /**
     * Builds a RecipeWithHashtag whose id and ranking both equal the given number, with every
     * other field empty, null, false or zero.
     */
    private fun recipe(ranking: Int) = RecipeWithHashtag(
        RecipeId(ranking.toLong()), "recipe", emptyList(), null, null, null,
        RecipeWithHashtag.Author(null, null, null), ranking, null, emptyList(), false, 0, 0
    )

    /**
     * Runs the suspending load on a blocking call: a null key becomes a Refresh with no key, and
     * any other key becomes an Append. Both use a load size of 2 with placeholders off.
     */
    private fun load(key: DataStorePageKey?) = runBlocking {
        source.load(
            if (key == null) PagingSource.LoadParams.Refresh(null, 2, false)
            else PagingSource.LoadParams.Append(key, 2, false)
        )
    }

    @Test
    fun ranksCountOnlyRecipesAndAnEmptyTokenEndsPaging() {
        // A list item that is not a recipe, placed between two recipes to show that it takes no
        // rank.
        val card = object : SearchResultContract.SearchResultItem {}
        // First page: total 40, next token "p2", three items of which two are recipes.
        results += Single.just(SearchResultContract.SearchResult(40, "p2", listOf(recipe(1), card, recipe(2))))
        // An empty next token marks this as the last page.
        results += Single.just(SearchResultContract.SearchResult(41, "", listOf(recipe(3))))

        val first = load(null) as PagingSource.LoadResult.Page
        // The 2 is the count of recipes on page one, recipe(1) and recipe(2), with the card
        // skipped; the assertion below shows it coming back as the second request's currentPage.
        assertEquals(DataStorePageKey("p2", 2), first.nextKey)
        val second = load(first.nextKey) as PagingSource.LoadResult.Page
        assertNull(second.nextKey)

        // The first page starts from 0, and the second from the 2 carried in the key.
        assertEquals(listOf(0, 2), requests.map { it.second })
        assertEquals(listOf(null, "p2"), requests.map { it.first.pageToken })
        // Only the first page asks for search logging and publishes the total count.
        assertEquals(listOf(true, false), requests.map { it.first.withSearchLogging })
        // 40 is the first page's total; the second page's 41 is not published.
        assertEquals(40, source.totalCount.value)
    }

    @Test
    fun aFailedLoadIsReturnedAsAnError() {
        // The only queued result fails, so the refresh gets an error instead of a page.
        results += Single.error(IllegalStateException("offline"))

        val result = load(null)

        assertTrue(result is PagingSource.LoadResult.Error)
        // No page arrived, so totalCount keeps its initial null.
        assertNull(source.totalCount.value)
    }
}
