/*
 * Checks both kinds of startup update announcement by posting an app_initialization reply that
 * differs only in its __typename, then starting the main screen. The companion starts one
 * StandInServer before the class's tests and stops it after them. Each test's announce call
 * therefore sets the reply on the shared server before AppRun.startToMainScreen runs. Each test
 * then polls with idleUntil, waking Compose on every pass so that Compose-drawn text can be read,
 * until the announced texts appear, and then asserts where navigation went.
 */
package com.torvera.android.activities.forceupdate

import android.content.Intent
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 84: the update that the server announces at the start: a forced one closes the main screen for the update wall;
 * an optional one shows its banner at the end of the Sagasu feed, whose button opens the store page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job84AppUpdateTest {
    /**
     * Builds the announcement with a display range from 0 to 2147483647 (Int.MAX_VALUE), the
     * widest range an Int version can take; type becomes the __typename that picks the forced or
     * optional form, and the action link is STORE.
     */
    private fun announce(type: String) = AppRun.post(server, "/v1/app_initialization", """{"appUpdateAnnouncement":{"__typename":"$type",
        "contentId":"update-1","displayTargetMaxVersion":2147483647,"displayTargetMinVersion":0,"title":"A new version is out",
        "description":"Update for the new timer","action":{"title":"Update now","link":"$STORE"}}}""")

    @Test
    fun aForcedUpdateReplacesTheMainScreenWithTheUpdateWall() {
        announce("ForcedUpdateWall")
        val main = AppRun.startToMainScreen()
        // The wall is expected as the next activity started after the main screen, so anything
        // else launched first fails the check below.
        val wall = AppRun.nextStarted()
        assertTrue(wall is ForceUpdateActivity)
        AppRun.idleUntil { AppRun.wakeCompose(); AppRun.texts(wall).containsAll(listOf("A new version is out", "Update for the new timer", "Update now")) }
        assertTrue(main.isFinishing)
    }

    @Test
    fun anOptionalUpdateShowsItsBannerInTheFeed() {
        announce("OptionalUpdateBanner")
        val main = AppRun.startToMainScreen()
        AppRun.idleUntil { AppRun.wakeCompose(); AppRun.texts(main).containsAll(listOf("A new version is out", "Update for the new timer")) }
        AppRun.clickText(main.window.decorView, "Update now")
        // Reads the intent that the click handed to the application's shadow; the button must ask
        // to view the STORE link while the main screen stays open, unlike the forced case.
        val store = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to STORE, store.action to store.dataString)
        assertFalse(main.isFinishing)
    }

    companion object {
        private const val STORE = "https://play.example/store/apps/details?id=torvera"
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer().start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}
