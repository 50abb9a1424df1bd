/*
 * Runs SearchResultPopularPagingSource against a real SearchResultPopularPaging wired from the
 * running ProductionTorveraApplication's singleton component, which sends requests to a
 * StandInServer. The companion starts the server and seeds it with four recipes once before the
 * class, and stops it after. The test loads a refresh page and then appends with the returned
 * nextKey. The assertions expect Miso soup to be left out and the three curry recipes to come back
 * ordered by feedback_count, highest first: 40, 12, 5.
 */
package com.torvera.android.activities.search.viper.searchresult.popular

import androidx.paging.PagingSource
import com.torvera.android.activities.DaggerProductionTorveraApplication_HiltComponents_SingletonC.SingletonCImpl
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.models.RecipeSearchParams
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.stubs.server.StandInServer
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The popular tab's pages, from the app's search data store against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class SearchResultPopularPagingSourceTest {

    @Test
    fun pagesComeByPopularityAndRanksCountRecipesOnly() = runBlocking {
        // Reaches the app's singleton component, so the paging uses the same search data store and
        // image factory that the app itself would get.
        val component = (RuntimeEnvironment.getApplication() as ProductionTorveraApplication).generatedComponent() as SingletonCImpl
        val paging = SearchResultPopularPaging(
            SingletonCImpl.accessAggregatedHashtagRecipesSearchDataStore(component),
            SingletonCImpl.getFactoryProvider(component).get() as TofuImage.Factory,
            false
        )
        // perPage = 2 makes the three matching recipes span two pages: two on the first and one on
        // the second.
        val parameter = SearchResultContract.RecipeSearchParameter(
            RecipeSearchParams(RecipeSearchParams.SearchKeyword(listOf("curry"))), perPage = 2, withSearchLogging = true
        )
        val source = SearchResultPopularPagingSource(parameter, paging)

        // Refresh with no key loads the first page; the cast fails the test if the result is an
        // error.
        val first = source.load(PagingSource.LoadParams.Refresh(null, 2, false)) as PagingSource.LoadResult.Page
        // The !! fails the test if the first page already reports itself as the last.
        val second = source.load(PagingSource.LoadParams.Append(first.nextKey!!, 2, false)) as PagingSource.LoadResult.Page

        // Not premium: an ad follows rank 2, and the next page's ranks go on from the recipes alone.
        val recipes = first.data.filterIsInstance<SearchResultContract.RecipeWithHashtag>()
        // Beef curry (40) ranks above Katsu curry (12); Miso soup (90) is absent even though its
        // count is higher.
        assertEquals(listOf("Beef curry" to 1, "Katsu curry" to 2), recipes.map { it.name to it.ranking })
        // The advertisement sits after the two recipes, at the end of the first page.
        assertTrue(first.data.last() is SearchResultContract.Advertisement)
        // 3 is the number of seeded recipes whose name contains "curry".
        assertEquals(3, source.totalCount.value)
        // Green curry gets rank 3, following on from the two recipes before it; the advertisement
        // took no rank.
        assertEquals(listOf("Green curry" to 3), second.data.map { (it as SearchResultContract.RecipeWithHashtag).let { r -> r.name to r.ranking } })
        // Three recipes at two per page leave no third page.
        assertNull(second.nextKey)
    }

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // start() returns the server itself, so it can be stored and started in one step.
            server = StandInServer().start()
            // Miso soup has the highest count but lacks the keyword, which shows that matching is
            // done before ordering.
            val recipes = JSONArray()
                .put(recipe(1, "Green curry", feedbackCount = 5))
                .put(recipe(2, "Beef curry", feedbackCount = 40))
                .put(recipe(3, "Miso soup", feedbackCount = 90))
                .put(recipe(4, "Katsu curry", feedbackCount = 12))
            (URL("${server.url}/v1/recipes").openConnection() as HttpURLConnection).run {
                // The seed is sent as a POST with a JSON body; doOutput must be set before
                // outputStream can be written.
                requestMethod = "POST"
                doOutput = true
                outputStream.use { it.write(JSONObject().put("recipes", recipes).toString().toByteArray()) }
                // Reading responseCode completes the request, and the assertion stops the class
                // early if seeding failed.
                assertEquals(200, responseCode)
            }
        }

        /**
         * Builds one recipe's JSON: the author id is 100 + id, so it never equals a recipe id, and
         * both feedback counts take the same value.
         */
        private fun recipe(id: Long, name: String, feedbackCount: Int) = JSONObject().put("id", id).put("name", name)
            .put("user", JSONObject().put("id", 100 + id).put("name", "cook$id"))
            .put("ingredients", JSONArray()).put("is_bookmarked", false)
            .put("stats", JSONObject().put("feedback_count", feedbackCount).put("feedback_users_count", feedbackCount))

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // Stops the server that was started before the class.
            server.stop()
        }
    }
}
