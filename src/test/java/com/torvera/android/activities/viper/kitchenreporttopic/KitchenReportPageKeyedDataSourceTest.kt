/*
 * Unit-tests KitchenReportPageKeyedDataSource against a fake Paging that each test steers through
 * pages and failure, while requests records every page and limit asked for. Schedulers are
 * switched to trampoline before each test and reset after it, so a load and its callback finish on
 * the calling thread before the helper returns. initial and adjacent wrap the paging library's
 * callbacks and copy what arrives into a Result that the tests read. adjacent stores the returned
 * key in nextKey for both directions.
 */
package com.torvera.android.activities.viper.kitchenreporttopic

import androidx.paging.PageKeyedDataSource
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The kitchen report topics are paged by 1-based page numbers; an empty page ends the paging in its direction. */
@RunWith(RobolectricTestRunner::class)
class KitchenReportPageKeyedDataSourceTest {
    private val requests = mutableListOf<Pair<Int, Int>>()
    /**
     * A page missing from the map is answered with an empty list, not an error.
     */
    private var pages = mapOf<Int, List<KitchenReportTopicContract.Topic>>()
    /**
     * When set, every load fails with it whatever the page; a test clears it so that a retry can
     * succeed.
     */
    private var failure: Throwable? = null
    private val paging = object : KitchenReportTopicContract.Paging {
        override fun load(page: Int, limit: Int): Single<List<KitchenReportTopicContract.Topic>> {
            requests += page to limit
            return failure?.let { Single.error(it) } ?: Single.just(pages[page].orEmpty())
        }
    }
    /**
     * JUnit creates a new test instance for each test method, so every test gets a fresh data
     * source, a fresh request log and no leftover retry.
     */
    private val dataSource = KitchenReportPageKeyedDataSource(paging, CompositeDisposable())

    @Before
    fun trampolineSchedulers() {
        // Trampoline runs each subscription at once on the current thread, so results are in
        // before the assertions run.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetSchedulers() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    private fun topic(id: Long) = KitchenReportTopicContract.Topic(
        id, null, 1, null, "topic $id", null, null, null, null, LocalDate.of(2026, 12, 1),
    )

    /**
     * Fields stay null until a callback fires, so a null data means no result arrived.
     */
    private class Result<K> {
        var data: List<KitchenReportTopicContract.Topic>? = null
        var previousKey: K? = null
        var nextKey: K? = null
    }

    private fun initial(): Result<Int> = Result<Int>().also { result ->
        dataSource.loadInitial(
            PageKeyedDataSource.LoadInitialParams(20, false),
            object : PageKeyedDataSource.LoadInitialCallback<Int, KitchenReportTopicContract.Topic>() {
                // The positioned overload forwards to the plain one, so whichever form the data
                // source calls fills the same Result.
                override fun onResult(data: List<KitchenReportTopicContract.Topic>, position: Int, totalCount: Int, previousPageKey: Int?, nextPageKey: Int?) =
                    onResult(data, previousPageKey, nextPageKey)

                override fun onResult(data: List<KitchenReportTopicContract.Topic>, previousPageKey: Int?, nextPageKey: Int?) {
                    result.data = data
                    result.previousKey = previousPageKey
                    result.nextKey = nextPageKey
                }
            },
        )
    }

    /**
     * For loadBefore, nextKey holds the key of the page before, since both directions share the
     * one field.
     */
    private fun adjacent(key: Int, after: Boolean): Result<Int> = Result<Int>().also { result ->
        val callback = object : PageKeyedDataSource.LoadCallback<Int, KitchenReportTopicContract.Topic>() {
            override fun onResult(data: List<KitchenReportTopicContract.Topic>, adjacentPageKey: Int?) {
                result.data = data
                result.nextKey = adjacentPageKey
            }
        }
        // The load size 20 is expected back as the limit of every request.
        val params = PageKeyedDataSource.LoadParams(key, 20)
        if (after) dataSource.loadAfter(params, callback) else dataSource.loadBefore(params, callback)
    }

    @Test
    fun pagesAreNumberedFromOneAndAnEmptyPageEndsPaging() {
        pages = mapOf(1 to listOf(topic(1), topic(2)), 2 to listOf(topic(3)))

        val first = initial()
        assertEquals(listOf(1L, 2L), first.data?.map { it.id })
        assertNull(first.previousKey)
        assertEquals(2, first.nextKey)

        // Each load fetches the page equal to its key. After page 2 the key is 3; page 3 is empty,
        // so the key after it is null. Before page 2 the key is 1, and before page 1 it is null
        // even though page 1 has topics, because pages start at 1.
        assertEquals(3, adjacent(2, after = true).nextKey)
        assertNull(adjacent(3, after = true).nextKey)
        assertEquals(1, adjacent(2, after = false).nextKey)
        assertNull(adjacent(1, after = false).nextKey)
        // One request per call, in call order, each with limit 20, starting with page 1 for the
        // initial load.
        assertEquals(listOf(1 to 20, 2 to 20, 3 to 20, 2 to 20, 1 to 20), requests)
    }

    @Test
    fun aFailedLoadKeepsARetryThatRequestsTheSamePageAgain() {
        // The failing load asks for page 4. No callback fires, so data stays null and the data
        // source keeps a retry.
        failure = IOException("offline")
        val result = adjacent(4, after = true)
        assertNull(result.data)
        assertNotNull(dataSource.retry)

        failure = null
        pages = mapOf(4 to listOf(topic(9)))
        // The retry repeats the page-4 request and delivers its result to the original callback,
        // so the Result fills in and retry is cleared.
        dataSource.retry!!.invoke()
        assertEquals(listOf(4 to 20, 4 to 20), requests)
        assertEquals(listOf(9L), result.data?.map { it.id })
        assertNull(dataSource.retry)
    }
}
