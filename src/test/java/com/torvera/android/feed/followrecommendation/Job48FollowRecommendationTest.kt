/*
 * Checks the list of cooks to follow, opened through the navigation host after the app reaches its
 * main screen. The list shows the cooks the server suggests, and tapping a row's Follow sends a
 * follow for that cook. After that, only that row's button changes to Following. When the
 * suggestions path is deleted, the error view is shown, and its Retry loads the list again after
 * the cooks have been posted back.
 */
package com.torvera.android.feed.followrecommendation

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.feed.R
import com.torvera.android.stubs.server.StandInServer
import com.torvera.android.ui.views.navigation.NavWrapperActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 48 (cooks to follow): the nav-graph host's list shows the cooks that the server suggests; Follow tells the server; a failed load offers Retry. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job48FollowRecommendationTest {
    private fun open(): Activity {
        AppRun.startToMainScreen()
        return AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), com.torvera.android.activities.R.id.followRecommendation, bundleOf()))
    }

    /**
     * Two cooks are posted, Aoi with id 5 and Hana with id 6, so a follow for Aoi targets user 5.
     */
    private fun postCooks() = AppRun.post(server, "/v1/me/suggested_cooks", """{"result": [${cook(5, "Aoi")}, ${cook(6, "Hana")}], "extra": {}}""")

    private fun cook(id: Int, name: String) = """{"type": "suggested_cook", "id": $id, "name": "$name", "href": "https://example.test/users/$id",
        "torvera_id": "u$id", "published_cooksnaps_count": 2, "latest_cooksnaps": [], "latest_recipes": []}"""

    /**
     * Looks through the list's attached child views for the row whose name text is exactly this
     * name. first throws if that row is not bound.
     */
    private fun row(screen: Activity, name: String): View =
        screen.findViewById<RecyclerView>(R.id.followRecommendationRecyclerView).children
            .first { it.findViewById<TextView>(R.id.suggestedCookName).text == name }

    @Test
    fun followsASuggestedCook() {
        postCooks()
        val screen = open()
        AppRun.idleUntil { AppRun.texts(screen).containsAll(listOf("Cooks to follow", "Aoi", "Hana")) }

        row(screen, "Aoi").findViewById<Button>(R.id.suggestedCookFollowButton).performClick()

        // The follow request has to reach the server before the label change is checked.
        AppRun.idleUntil { server.received("/v1/users/5/follows") != null }
        AppRun.idleUntil { row(screen, "Aoi").findViewById<Button>(R.id.suggestedCookFollowButton).text == "Following" }
        // Hana's button still reads "Follow", which shows the change applies to one row and not to
        // the whole list.
        assertEquals("Follow", row(screen, "Hana").findViewById<Button>(R.id.suggestedCookFollowButton).text.toString())
    }

    @Test
    fun failedLoadOffersRetry() {
        AppRun.delete(server, "/v1/me/suggested_cooks")
        val screen = open()
        // The error view must be shown, not just present in the layout.
        AppRun.idleUntil { screen.findViewById<View>(R.id.followRecommendationErrorView).isShown }

        postCooks()
        // Retry is searched for only inside the error view.
        AppRun.clickableWith(screen.findViewById(R.id.followRecommendationErrorView), "Retry")!!.performClick()

        AppRun.idleUntil { "Aoi" in AppRun.texts(screen) }
    }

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
