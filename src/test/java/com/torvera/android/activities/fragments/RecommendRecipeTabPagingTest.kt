/*
 * Builds a recommend recipe tab fragment by hand, with no activity. It gives the fragment a view
 * model at page 2 and an adapter holding a footer and a page-2 loading row. It then runs the retry
 * handler for page 2 with an exception and checks the page counter, the row types and the retry
 * row's page.
 */
package com.torvera.android.activities.fragments

import com.torvera.android.activities.models.DeliciousWaysRecommendItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecommendRecipeTabPagingTest {

    /** A failed later page rolls the page counter back and puts a retry row where its loading row stood. */
    @Test
    fun failedNextPage_becomesRetryRow() {
        val fragment = RecommendRecipeTabFragment()
        fragment.viewModel = RecommendRecipeTabFragment.RecommendRecipeTabViewModel().apply { currentLoadingPage = 2 }
        fragment.adapter = RecommendRecipeTabFragment.RecommendRecipeAdapter(fragment)
        fragment.adapter.addAll(listOf(DeliciousWaysRecommendItem.createFooter(), DeliciousWaysRecommendItem.createNextLoadingFooter(2)))

        RetryOnErrorHandler(2, fragment).invoke(RuntimeException("offline"))

        assertEquals(1, fragment.viewModel.currentLoadingPage)
        assertEquals(listOf(DeliciousWaysRecommendItem.TYPE_FOOTER, DeliciousWaysRecommendItem.TYPE_MORE_LOAD_RETRY), fragment.adapter.items.map { it.type })
        // The retry row keeps page 2, the page that failed, so a retry asks for that same page
        // again.
        assertEquals(2, fragment.adapter.items.last().nextPage)
    }
}
