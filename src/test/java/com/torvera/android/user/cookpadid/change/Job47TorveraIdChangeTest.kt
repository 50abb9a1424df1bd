/*
 * Robolectric tests of the ID change screen, each driven by changeId. It starts the main screen
 * and clears the recorded started activities. It then opens NavWrapperActivity at
 * R.id.torveraIdChange with the old ID and an optional deep link, types the new ID through a
 * Compose SetText action and clicks Save. The success test expects the screen to finish, the main
 * activity to start with the link, and the server to have the new ID. The taken-ID test first
 * claims the ID for another account over HTTP. It then expects the error text, no started
 * activity, and that discarding in the close dialog finishes the screen.
 */
package com.torvera.android.user.cookpadid.change

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity
import com.torvera.android.stubs.server.StandInServer
import com.torvera.android.ui.views.navigation.NavWrapperActivity
import java.net.HttpURLConnection
import java.net.URL
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Job 47 (change ID): the nav-graph host's ID change screen saves the typed ID on the server and goes on to the link; an ID that is taken shows an error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job47TorveraIdChangeTest {
    private val application get() = RuntimeEnvironment.getApplication()

    private fun changeId(deepLink: String?, newId: String): Activity {
        AppRun.startToMainScreen()
        // Clearing first means that nextStartedActivity later sees only what this screen starts.
        shadowOf(application).clearNextStartedActivities()
        // deepLink may be null, and bundleOf stores the null under its key.
        val screen = AppRun.start(NavWrapperActivity.createIntent(application, R.id.torveraIdChange, bundleOf("torveraId" to "old_cook", "deepLink" to deepLink)))
        AppRun.semanticsNodes(screen.window.decorView).first { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(newId))
        AppRun.clickText(screen.window.decorView, "Save")
        return screen
    }

    @Test
    fun savesTheIdAndOpensTheLink() {
        val screen = changeId("torvera://recipes/7", "new_cook")

        AppRun.idleUntil { screen.isFinishing }
        val home = shadowOf(application).nextStartedActivity
        assertEquals(TorveraMainActivity::class.java.name, home.component!!.className)
        // The deep link must reach the main activity as its deepLinkRedirect extra.
        assertEquals("torvera://recipes/7", home.getStringExtra("deepLinkRedirect"))
        // The new ID must appear as a quoted JSON string in the body sent to the ID path.
        assertTrue(server.received("/v1/me/torvera_id")!!.contains("\"new_cook\""))
    }

    @Test
    fun takenIdShowsTheErrorAndDiscardingGoesBack() {
        // A second account uses its token to claim "miso_cook" with a PUT on the ID path, so the
        // ID is already taken when the screen tries it.
        val other = server.addAccount("Hana", "hana@example.com", "secret")
        (URL(server.url + "/v1/me/torvera_id").openConnection() as HttpURLConnection).run {
            requestMethod = "PUT"
            setRequestProperty("Authorization", "Bearer ${server.tokenFor(other)}")
            doOutput = true
            outputStream.use { it.write("""{"user":{"torvera_id":"miso_cook"}}""".toByteArray()) }
            // check throws IllegalStateException on any status other than 200, which stops the
            // test before the screen opens.
            check(responseCode == 200)
        }

        val screen = changeId(null, "miso_cook")

        AppRun.idleUntil { "This ID can't be used. Try another one." in AppRun.texts(screen) }
        // A refused ID must not start the main activity.
        assertNull(shadowOf(application).nextStartedActivity)
        // Close opens a dialog. Its negative button discards the change, after which the screen
        // must be finishing.
        AppRun.clickText(screen.window.decorView, "Close")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppRun.idle()
        assertTrue(screen.isFinishing)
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
