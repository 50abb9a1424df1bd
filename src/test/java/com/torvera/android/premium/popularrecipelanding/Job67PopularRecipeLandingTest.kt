/*
 * Drives the popular-recipe landing screen against a StandInServer that the companion object
 * starts once for the class. The test reaches the main screen, then posts canned JSON for the
 * popular recipes and for the premium SKUs. It opens the screen through NavWrapperActivity with a
 * SearchQueryParams argument and waits for the heading, both titles and Subscribe. After clicking
 * Subscribe, it takes the next activity the application was asked to start and checks that its
 * billing request carries the SKU the server offered.
 */
package com.torvera.android.premium.popularrecipelanding

import androidx.core.os.bundleOf
import billing.BillingFlowRequest
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.entity.search.SearchQueryParams
import com.torvera.android.premiumbilling.BillingActivity
import com.torvera.android.stubs.server.StandInServer
import com.torvera.android.ui.views.navigation.NavWrapperActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 67 (popular-recipe landing): a search's popular recipes from the server; Subscribe starts the offer's purchase. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job67PopularRecipeLandingTest {
    private val application get() = RuntimeEnvironment.getApplication()

    /**
     * Builds one recipe's JSON with the given id and title spliced in, and every other field
     * fixed. The title goes in unescaped, so it must hold no quote or backslash.
     */
    private fun recipe(id: Int, title: String) = """{"type": "recipe", "id": $id, "title": "$title", "created_at": "2026-12-01T10:00:00Z",
        "updated_at": "2026-12-01T10:00:00Z", "edited_at": "2026-12-01T10:00:00Z", "href": "https://example.test/recipes/$id",
        "bookmarks_count": 0, "feedbacks_count": 0, "cooksnaps_count": 40, "comments_count": 0, "steps": [], "ingredients": [], "mentions": [],
        "hall_of_fame": false, "search_category_keywords": [], "recipe_categories": [], "country": "JP", "language": "ja",
        "user": {"type": "user", "id": 1, "name": "Ren", "href": "https://example.test/users/1", "staff": false, "draft_recipes_count": 0,
            "torvera_id": "ren", "published_cooksnaps_count": 0, "published_tips_count": 0}}"""

    @Test
    fun showsThePopularRecipesAndSubscribeStartsThePurchase() {
        AppRun.startToMainScreen()
        // Posted before the screen opens, so its first load finds it. The quoted query in the
        // expected heading comes from the SearchQueryParams argument, not from this response.
        AppRun.post(server, "/v1/search/popular_recipes", """{"result": [${recipe(31, "Miso soup")}, ${recipe(32, "Miso ramen")}]}""")
        // Only one SKU is offered, premium_yearly, and it is the id the final assertion expects
        // inside the billing request.
        AppRun.post(server, "/v1/premium_service_skus", """{"result": [{"type": "payment/google_iab/premium_service_sku", "id": "premium_yearly",
            "highlight": ""}], "extra": {"eligible_for_free_trial": true}}""")
        // R.id.popularRecipeLanding picks the destination, and the bundle key must match the key
        // the screen reads its query from.
        val host = AppRun.start(NavWrapperActivity.createIntent(application, R.id.popularRecipeLanding,
            bundleOf("QUERY_PARAMS_KEY" to SearchQueryParams("miso"))))

        AppRun.idleUntil { AppRun.texts(host).containsAll(listOf("Popular recipes for “miso”", "Miso soup", "Miso ramen", "Subscribe")) }
        // Clicked only after the wait above has seen the Subscribe text on screen.
        AppRun.clickText(host.window.decorView, "Subscribe")

        // The purchase screen may start after the click returns, so the test waits until an intent
        // is queued before taking it.
        AppRun.idleUntil { shadowOf(application).peekNextStartedActivity() != null }
        // Unlike the peek in the wait above, nextStartedActivity removes the intent from
        // Robolectric's queue.
        val purchase = shadowOf(application).nextStartedActivity
        // The !! fails the test when no billing request is attached under
        // BillingActivity.EXTRA_REQUEST.
        @Suppress("DEPRECATION")
        assertEquals("premium_yearly", purchase.getParcelableExtra<BillingFlowRequest>(BillingActivity.EXTRA_REQUEST)!!.torveraSku.sku)
    }

    companion object {
        /**
         * Set in startServer before any test runs and shared by every test in the class.
         */
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer().start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }
}
