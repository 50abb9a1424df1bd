package com.torvera.android.home.reactionslist

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.tabs.TabLayout
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.entity.cooksnap.CooksnapDetailBundle
import com.torvera.android.entity.ids.CooksnapId
import com.torvera.android.follow.FollowUser
import com.torvera.android.follow.FollowUserDialog
import com.torvera.android.openapi.data.ReactionResourceType
import com.torvera.android.stubs.server.StandInServer
import com.torvera.android.ui.views.navigation.NavWrapperActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Job 48 (reactions): the nav-graph host's reactions sheet of a recipe shows All and a tab per emoji with its count, each
 * listing those who reacted so; a failed load offers Retry; a cooksnap page opened for its reactions shows the sheet. The follow dialog (in that host) tells the server and closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job48ReactionListTest {
    private fun open(destination: Int, vararg args: Pair<String, Any?>) =
        AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), destination, bundleOf(*args))) as FragmentActivity

    private fun sheet() = ShadowDialog.getLatestDialog().window!!.decorView

    private fun reacter(id: Int, name: String, emoji: String) = """{"type": "user_reacter", "id": $id, "name": "$name", "torvera_id": "u$id",
        "published_cooksnaps_count": 0, "published_tips_count": 0, "emoji": "$emoji"}"""

    private fun postReacters() = AppRun.post(server, "/v1/recipes/7/reacters", """{"result": [${reacter(5, "Aoi", "❤️")}, ${reacter(6, "Hana", "👏")}],
        "extra": {"limit": 20, "links": {}, "total_reacters_count": 2, "follower_user_ids": [], "followee_user_ids": [], "reaction_counts": [
        {"type": "reaction_count", "emoji": "❤️", "count": 1, "reactable_id": 7, "reactable_type": "recipe"},
        {"type": "reaction_count", "emoji": "👏", "count": 1, "reactable_id": 7, "reactable_type": "recipe"}]}}""")

    @Test
    fun listsWhoReactedByEmoji() {
        AppRun.startToMainScreen()
        postReacters()
        open(R.id.reactionList, "resourceId" to "7", "resourceType" to ReactionResourceType.RECIPE)
        AppRun.idleUntil { AppRun.texts(sheet()).containsAll(listOf("All", "❤️", "Aoi", "Hana")) }

        val tabs = sheet().findViewById<TabLayout>(com.torvera.android.home.R.id.tabLayout)
        assertEquals(3, tabs.tabCount)
        tabs.getTabAt(2)!!.select()
        AppRun.idleUntil { "Aoi" !in AppRun.texts(sheet()) && "Hana" in AppRun.texts(sheet()) }
    }

    @Test
    fun cooksnapPageOpensItsReactions() {
        AppRun.startToMainScreen()
        AppRun.post(server, "/v1/cooksnaps/81/reacters", """{"result": [${reacter(5, "Aoi", "❤️")}], "extra": {"limit": 20, "links": {},
            "total_reacters_count": 1, "follower_user_ids": [], "followee_user_ids": [], "reaction_counts": [
            {"type": "reaction_count", "emoji": "❤️", "count": 1, "reactable_id": 81, "reactable_type": "cooksnap"}]}}""")
        open(R.id.cooksnapDetailFragment, "bundle" to CooksnapDetailBundle(cooksnapId = CooksnapId("81"), shouldOpenReactions = true))
        AppRun.idleUntil { AppRun.texts(sheet()).containsAll(listOf("All", "❤️", "Aoi")) }
    }

    @Test
    fun failedLoadOffersRetry() {
        AppRun.startToMainScreen()
        AppRun.delete(server, "/v1/recipes/7/reacters")
        open(R.id.reactionList, "resourceId" to "7", "resourceType" to ReactionResourceType.RECIPE)
        AppRun.idleUntil { AppRun.clickableWith(sheet(), "Retry")?.isShown == true }

        postReacters()
        AppRun.clickableWith(sheet(), "Retry")!!.performClick()
        AppRun.idleUntil { "Hana" in AppRun.texts(sheet()) }
    }

    @Test
    fun followDialogFollowsTheCook() {
        AppRun.startToMainScreen()
        val host = open(R.id.followUser, "user" to FollowUser("5", "Aoi", null, 3))
        AppRun.idleUntil { AppRun.texts(sheet()).containsAll(listOf("Aoi", "3 followers")) }

        AppRun.clickableWith(sheet(), "Follow")!!.performClick()
        AppRun.idleUntil { server.received("/v1/users/5/follows") != null }
        val navHost = host.supportFragmentManager.fragments.first { it is NavHostFragment }
        AppRun.idleUntil { navHost.childFragmentManager.fragments.none { it is FollowUserDialog } }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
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
