/*
 * Seeds a contest and its eligible recipes on the server and opens the eligible-recipe list in
 * NavWrapperActivity. It follows one choice through an AlertDialog confirmation to the server's
 * entries and then to the challenge web view. The deadline line on screen is formed from the
 * contest's closed_at. The confirmation text names the chosen recipe's title and the contest's
 * name from the seeded JSON. The WebView is found by walking each fragment's view tree once the
 * nav controller reaches the web view destination.
 */
package com.torvera.android.challenges.recipes

import android.content.DialogInterface
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import com.torvera.android.ui.views.navigation.NavWrapperActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A challenge's eligible recipes (no job row names the challenges): the user's recipes that may enter it, from the server,
 * under its deadline; a chosen and confirmed recipe is entered at the server, and the challenge's web page opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class EligibleRecipeListTest {
    @Test
    fun aChosenRecipeIsEnteredAndTheChallengeOpens() {
        AppRun.startToMainScreen()
        // web_view_url is the URL that the final assertion expects the challenge page to load.
        AppRun.post(server, "/v1/contests/7", """{"result": {"type": "contest", "id": 7, "name": "Winter soups", "state": "open",
            "opened_at": "2026-12-01T00:00:00Z", "closed_at": "2026-12-24T00:00:00Z", "web_view_url": "https://example.test/challenges/7",
            "entries_count": 0, "awards": [], "banners": [], "latest_recipes": []}}""")
        // The second preview is the recipe chosen below, and its id 32 is what the entries check
        // looks for.
        AppRun.post(server, "/v1/contests/7/eligible_recipes", """{"result": [{"type": "recipe_preview", "id": 31, "title": "Miso soup", "user_id": 1},
            {"type": "recipe_preview", "id": 32, "title": "Pumpkin soup", "user_id": 1}], "extra": {"total_count": 2, "links": {}}}""")
        val host = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.eligibleRecipeList,
            bundleOf("challengeId" to "7"))) as FragmentActivity

        AppRun.idleUntil { AppRun.texts(host).containsAll(listOf("Enter by Dec 24, 2026", "Your recipes", "Write a recipe", "Miso soup", "Pumpkin soup")) }
        AppRun.tapText(host.window.decorView, "Pumpkin soup")
        // Until the confirmation appears, the latest dialog may be null or of another type, hence
        // the safe cast.
        AppRun.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(AppRun.texts(dialog.window!!.decorView).contains("Enter Pumpkin soup in Winter soups?"))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // runCatching turns a failed request into null, so polling goes on until the entries body
        // contains the chosen id. It is a plain substring match on the whole body.
        AppRun.idleUntil { runCatching { AppRun.send(server, "GET", "/v1/contests/7/entries", "") }.getOrNull()?.contains("32") == true }
        val navHost = host.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
        // The nav controller is awaited first, so the fragments searched next belong to the
        // challenge page.
        AppRun.idleUntil { navHost.navController.currentDestination?.id == R.id.challengeWebview }
        AppRun.idleUntil { AppRun.fragments(host.supportFragmentManager).any { it.view?.let(::findWebView) != null } }
        val page = AppRun.fragments(host.supportFragmentManager).firstNotNullOf { it.view?.let(::findWebView) }
        // The page's URL can still be null for some idle passes after its WebView exists.
        AppRun.idleUntil { shadowOf(page).lastLoadedUrl != null }
        assertEquals("https://example.test/challenges/7", shadowOf(page).lastLoadedUrl)
    }

    /**
     * Depth-first search in child order that returns the first WebView found, whether or not it
     * has loaded anything, or null if the tree has none.
     */
    private fun findWebView(view: android.view.View): WebView? = when (view) {
        is WebView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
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
