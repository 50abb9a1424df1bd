/*
 * Walks through the first launch by hand. The launcher intent starts the splash, the activity the
 * splash starts next is captured and started, and the walkthrough's result is handed back to the
 * splash so it can go on to the main activity. A second launch with the same intent must reach the
 * main activity directly, which shows that finishing the walkthrough is remembered within the
 * test's application.
 */
package com.torvera.android.activities.viper.walkthrough202204

import android.content.Intent
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 86: the first launch shows the walkthrough, whose buttons lead to the main screen; the next launch skips it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job86WalkthroughTest {
    @Test
    fun theFirstLaunchWalksThroughOnce() {
        val application = RuntimeEnvironment.getApplication()
        val launch = checkNotNull(application.packageManager.getLaunchIntentForPackage(application.packageName))
        val splash = AppRun.start(launch)
        var next: Intent? = null
        // Each read of nextStartedActivity takes the recorded start, so the intent is kept in next
        // both for starting the walkthrough and for receiveResult; the wait allows 20 000 ms.
        AppRun.idleUntil(20_000) { shadowOf(application).nextStartedActivity?.also { next = it } != null }
        val walkthrough = AppRun.start(next!!)
        assertTrue(walkthrough is Walkthrough202204Activity)
        val firstPage = AppRun.texts(walkthrough)
        println("walkthrough shows: $firstPage")
        assertTrue("Walkthrough 1 main text" in firstPage)

        AppRun.clickThrough(walkthrough)
        // Robolectric does not carry the result back by itself, so the walkthrough's result code
        // and intent are delivered to the splash under the same request intent.
        shadowOf(splash).receiveResult(next, shadowOf(walkthrough).resultCode, shadowOf(walkthrough).resultIntent)
        assertTrue(AppRun.nextStarted(20_000) is TorveraMainActivity)

        // The same launch intent again; this time the next started activity must already be the
        // main activity.
        AppRun.start(launch)
        assertTrue(AppRun.nextStarted(20_000) is TorveraMainActivity)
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
