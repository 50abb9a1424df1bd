/*
 * Opens the seasonal ingredients list against a local server and taps its first entry. The detail
 * page first shows Retry because the server has no detail response yet; after the response is
 * posted and Retry is tapped, the page shows its content. Responses are built with the image and
 * preview helpers, so every image URL points back at the same server. The server lives in the
 * companion object and is started once for the class.
 */
package com.torvera.android.ingredients

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import com.torvera.android.ui.views.navigation.NavWrapperActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The season's ingredients from the server; a tapped one opens its page, also from the server (none yet: Retry). */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class IngredientsScreenTest {
    @Test
    fun listOpensAnIngredientsPage() {
        AppRun.startToMainScreen()
        // Both previews go into one page with no next or previous link, so the list should hold
        // exactly these two entries.
        AppRun.post(server, "/v1/seasonal_ingredients", """{"result": [${preview(1, "Turnip")}, ${preview(2, "Leek")}],
            "extra": {"total_count": 2, "links": {"next": null, "prev": null}}}""")
        val screen = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.ingredientsList, bundleOf()))
            as FragmentActivity
        AppRun.idleUntil { AppRun.texts(screen).containsAll(listOf("Turnip", "Leek")) }

        AppRun.clickableWith(screen.window.decorView, "Turnip")!!.performClick()
        // The server has no page for it yet: the page says so, and Retry loads it once it is there.
        AppRun.idleUntil { "Retry" in AppRun.texts(screen) }
        // Posted only after Retry appears, so the first detail request had nothing to answer and
        // the next one finds this body.
        AppRun.post(server, "/v1/seasonal_ingredients/1", """{"result": {"type": "seasonal_ingredient", "id": 1, "name": "Turnip",
            "season": "winter", "search_query": "turnip", "description": "Sweet after the first frost", "image": ${image(1)},
            "suggested_methods": {"type": "seasonal_ingredient_suggestion", "title": "How to cook",
                "suggestions": [{"name": "Roasted", "query": "roasted turnip"}]},
            "suggested_pairs": null, "recipes": [], "other_ingredients": [${preview(2, "Leek")}], "mentions": []}, "extra": {}}""")
        // Tapping Retry is what triggers the second load; without it the page stays on its error
        // state.
        AppRun.clickableWith(screen.window.decorView, "Retry")!!.performClick()
        AppRun.idleUntil {
            // "0 recipes" follows from the empty recipes array, and "Leek" is expected from
            // other_ingredients.
            AppRun.texts(screen).containsAll(listOf("Turnip", "Sweet after the first frost", "0 recipes", "How to cook", "Roasted", "Leek"))
        }
    }

    /**
     * The image id is written as a JSON string here, while the preview's own id is a number.
     */
    private fun image(id: Int) = """{"type": "images/image", "id": "$id", "url": "${server.url}/images/$id.jpg"}"""

    /**
     * Builds preview JSON whose image uses the same id; for example, preview(1, "Turnip") carries
     * the image URL ending in /images/1.jpg.
     */
    private fun preview(id: Int, name: String) =
        """{"type": "seasonal_ingredient_preview", "id": $id, "name": "$name", "image": ${image(id)}}"""

    companion object {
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
