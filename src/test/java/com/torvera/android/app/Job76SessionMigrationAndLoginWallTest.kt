/*
 * Starts NavWrapperActivity directly at one nav destination with its arguments and waits for that
 * screen's texts. It then clicks through and checks the next activity Robolectric recorded as
 * started. The migration wall's button is found among the Compose clickable nodes, and the login
 * wall's button by its text. Both tests share one server for the class.
 */
package com.torvera.android.app

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.core.os.bundleOf
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.auth.viper.login.LoginActivity
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity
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

/** Job 76: the nav-graph host shows the session-migration wall and the login wall, and each goes on where its button says. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job76SessionMigrationAndLoginWallTest {
    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val application get() = RuntimeEnvironment.getApplication()

    /**
     * Opens the nav host at the given destination id with these arguments and returns the started
     * activity.
     */
    private fun host(destination: Int, arguments: android.os.Bundle): Activity =
        AppRun.start(NavWrapperActivity.createIntent(application, destination, arguments))

    @Test
    fun migrationWallContinuesToTheMainScreen() {
        val wall = host(R.id.jpSessionMigrationWallFragment, bundleOf())
        AppRun.idleUntil { "Your account has moved" in AppRun.texts(wall) }

        // Its one button, "Continue" (the message above it holds the word too).
        AppRun.clickables(wall.window.decorView).single().config[SemanticsActions.OnClick].action!!.invoke()
        AppRun.idle()

        // Going on means two things: the main activity is started, and the wall's activity
        // finishes.
        assertEquals(TorveraMainActivity::class.java.name, shadowOf(application).nextStartedActivity.component!!.className)
        assertTrue(wall.isFinishing)
    }

    @Test
    fun loginWallShowsTheRecipeAndOpensLogin() {
        // These are the destination's argument keys; the wait below expects both the recipe name
        // and the log-in title on screen.
        val wall = host(R.id.loginWallFragment, bundleOf("recipeName" to "Miso soup", "shouldDisplayLoginTitle" to true))
        AppRun.idleUntil { AppRun.texts(wall).containsAll(listOf("Miso soup", "Log in to keep cooking")) }

        AppRun.clickText(wall.window.decorView, "Log in or sign up")

        val login = shadowOf(application).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // The screenName extra tells the login screen where it was opened from.
        assertEquals("sign_up_after_session_migration", login.getStringExtra("screenName"))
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
