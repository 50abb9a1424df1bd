/*
 * Drives MyFolder's subfolder editor under Robolectric and checks both the refusal of a blank name
 * and the creation of a named subfolder. The test opens MyFolder through a link, taps the header's
 * edit button, then "Create new subfolder". It types a name into the dialog's field and presses
 * its positive button, first with spaces only and then with "Picnic". A toast and a still-open
 * dialog show the refusal, and the server's bookmark tag list shows what was stored. The
 * StandInServer is started once per class and shared through the companion object.
 */
package com.torvera.android.activities.myfolder.viper.myfolder

import android.widget.EditText
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import org.json.JSONArray
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Job 34: MyFolder's edit button opens the subfolder editor, whose dialog creates a subfolder (a blank name is refused). */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job34SubfolderEditTest {
    @Test
    fun editorCreatesANamedSubfolder() {
        AppRun.startToMainScreen()
        val main = AppRun.followToMainScreen(AppRun.link("https://service.example/myfolder"))
        AppRun.idleUntil { "Subfolder header button edit" in AppRun.texts(main) }
        AppRun.clickText(main.window.decorView, "Subfolder header button edit")
        AppRun.idleUntil { "Create new subfolder" in AppRun.texts(main) }
        AppRun.clickText(main.window.decorView, "Create new subfolder")

        // The same dialog object is kept for both attempts, so the second click goes to the dialog
        // that refused the first name.
        val dialog = ShadowDialog.getLatestDialog()
        val name = dialog.findViewById<EditText>(R.id.new_subfolder_name)
        // The name holds only spaces, so the test expects a whitespace-only name to count as
        // empty.
        name.setText("   ")
        dialog.findViewById<android.view.View>(R.id.dialog_positive_button).performClick()
        // Idling lets the toast be posted before it is read.
        AppRun.idle()
        assertEquals("Recipe edit invalid empty subfolder name", ShadowToast.getTextOfLatestToast())
        // The dialog still showing means the refusal kept it open for a second try.
        assertTrue(dialog.isShowing)

        name.setText("Picnic")
        dialog.findViewById<android.view.View>(R.id.dialog_positive_button).performClick()
        // Waiting for "Picnic" on the main screen comes before the server check, so the list is
        // read only after the UI shows the new subfolder.
        AppRun.idleUntil { "Picnic" in AppRun.texts(main) }
        val kept = JSONArray(AppRun.send(server, "GET", "/v1/users/1/bookmark_tags", ""))
        // The list must equal exactly ["Picnic"], which proves the blank name was never stored and
        // no other tag exists.
        assertEquals(listOf("Picnic"), (0 until kept.length()).map { kept.getJSONObject(it).getString("name") })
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
