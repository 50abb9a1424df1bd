/*
 * Builds a search result adapter, feeds it three recipes and one ad through paging, and waits on
 * the main looper until all four items arrive. It then checks the item counts, the view types, and
 * which recipe object a bookmark update changes.
 */
package com.torvera.android.activities.search.viper.searchresult.recyclerview

import android.os.Looper
import androidx.paging.PagingData
import com.torvera.android.activities.infra.ProductionServerSettings
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.Advertisement
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.RecipeWithHashtag
import com.torvera.android.ads.AdsApiQuery
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The search result list's adapter: layouts by item, and bookmark updates reaching the right recipe. */
@RunWith(RobolectricTestRunner::class)
class SearchResultRecipeAdapterTest {

    /**
     * Builds a recipe row where only the id and the ranking vary, with the bookmark flag starting
     * false. Two calls with the same id give separate objects, so the test can tell which of them
     * was updated.
     */
    private fun recipe(id: Long, ranking: Int) = RecipeWithHashtag(
        RecipeId(id), "recipe $id", emptyList(), null, null, null,
        RecipeWithHashtag.Author(null, "cook", null), ranking, null, emptyList(),
        isBookmarked = false, feedbackCount = 0, feedbackUsersCount = 0
    )

    @Test
    fun bookmarkReachesTheLastRecipeWithTheIdAndLayoutsFollowItems() {
        val adapter = SearchResultRecipeAdapter(
            3, MainScope(), TofuImage.Factory(ProductionServerSettings(RuntimeEnvironment.getApplication()))
        )
        val first = recipe(1, 1)
        val other = recipe(2, 2)
        val repeated = recipe(1, 3)
        val ad = Advertisement(AdsApiQuery.Slot("search_result"), 3, Advertisement.State.Empty)
        // submitData is a suspending call, so it is launched on the main scope rather than
        // blocking the test thread.
        MainScope().launch { adapter.submitData(PagingData.from(listOf(first, other, repeated, ad))) }
        var tries = 0
        // Polls at most 40 times, idling the Robolectric main looper and sleeping 25 ms each
        // round, which is about one second in all. If the items never arrive, the loop ends and
        // the count assertion fails instead of hanging.
        while (adapter.itemCount < 4 && tries++ < 40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }

        assertEquals(4, adapter.itemCount)
        // Three of the four items are recipes. The expected last ad position, 3, is the index of
        // the ad, which is the fourth item.
        assertEquals(3, adapter.calculateRecipeItemCount())
        assertEquals(3, adapter.calculateLastAdPosition())
        assertEquals(R.layout.list_item_search_result_recipe_with_hashtag, adapter.getItemViewType(0))
        assertEquals(R.layout.search_insert_ad_empty, adapter.getItemViewType(3))

        // Recipe id 1 sits at positions 0 and 2. The assertions expect only the later object,
        // repeated, to change, and the change is made on the item object itself.
        adapter.updateBookmark(RecipeId(1), true)
        assertTrue(repeated.isBookmarked)
        assertFalse(first.isBookmarked)
        assertFalse(other.isBookmarked)
    }
}
