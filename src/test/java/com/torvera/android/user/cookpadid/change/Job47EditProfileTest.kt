/*
 * Robolectric tests of the profile edit screen, opened by editProfile. It starts the main screen,
 * signs up "Hana" on the class-wide StandInServer and opens NavWrapperActivity at R.id.userEdit,
 * then waits for the loaded name. One test types a location and bio, saves, and reads the JSON the
 * server received for the private profile. The other opens the ID change screen from the ID field
 * and enters an ID through a Compose SetText action. After saving, it checks that both the label
 * and the field show the new ID.
 */
package com.torvera.android.user.cookpadid.change

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import com.torvera.android.ui.views.navigation.NavWrapperActivity
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Job 47 (edit profile): the nav-graph host's profile edit screen shows the signed-in user's profile from the server and saves
 * the edited one there; its ID field opens the ID change screen, whose saved ID comes back to it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job47EditProfileTest {
    private val application get() = RuntimeEnvironment.getApplication()

    /**
     * The wait on the name field means a test edits only after the server's values are in the
     * fields.
     */
    private fun editProfile(): Activity {
        AppRun.startToMainScreen()
        server.signUp("Hana")
        val screen = AppRun.start(NavWrapperActivity.createIntent(application, R.id.userEdit, bundleOf()))
        AppRun.idleUntil { screen.findViewById<EditText>(R.id.nameEdit).text.toString() == "Hana" }
        return screen
    }

    @Test
    fun savesTheEditedProfile() {
        val screen = editProfile()
        screen.findViewById<EditText>(R.id.userLocationEdit).setText("Kyoto")
        screen.findViewById<EditText>(R.id.bioEdit).setText("I bake bread.")
        // Runs pending work after typing and before the Save click.
        AppRun.idle()
        screen.findViewById<Button>(R.id.saveButton).performClick()

        AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "Profile saved" }
        // received gives the body sent to the path. The !! fails the test when it returns null.
        val saved = JSONObject(server.received("/v1/me/private")!!)
        // The name comes from the server and the location and bio from the typed text. All three
        // must be in the saved body under these keys.
        assertEquals(listOf("Hana", "Kyoto", "I bake bread."), listOf(saved["name"], saved["location"], saved["profile_message"]))
    }

    @Test
    fun theChangedIdComesBackToTheProfile() {
        val screen = editProfile()
        screen.findViewById<EditText>(R.id.torveraIdEditText).performClick()
        AppRun.idle()
        // The ID change screen is Compose, so text is entered by invoking the first node that has
        // a SetText action, not through an EditText.
        AppRun.semanticsNodes(screen.window.decorView).first { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("hana_bakes"))
        AppRun.clickText(screen.window.decorView, "Save")

        // The label shows the new ID with a leading @. The field's text must end with the bare ID.
        AppRun.idleUntil { screen.findViewById<TextView>(R.id.torveraIdLabel)?.text?.toString() == "@hana_bakes" }
        assertTrue(screen.findViewById<EditText>(R.id.torveraIdEditText).text.endsWith("hana_bakes"))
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
