/*
 * Opens the region selection destination with an en-GB locale tag and types into its filter. It
 * checks first the no-match message and then a list that holds a single entry. Tapping that entry
 * should finish the activity and leave the country code in the region_selection shared preferences
 * under "region". The server is started for the class, but this test posts nothing to it.
 */
package com.torvera.android.onboarding

import android.content.Context
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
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

/** The countries filtered by what is typed (none: the page says so); the one tapped is kept and the page closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class RegionSelectionScreenTest {
    @Test
    fun aChosenCountryIsKept() {
        AppRun.startToMainScreen()
        val application = RuntimeEnvironment.getApplication()
        val screen = AppRun.start(NavWrapperActivity.createIntent(application, R.id.regionSelection, bundleOf("localeTag" to "en-GB")))
            as FragmentActivity
        val filter = screen.findViewById<EditText>(R.id.regionSelectionFilter)

        // No country matches this name, so the list is empty and the message is shown.
        filter.setText("Atlantis")
        AppRun.idleUntil { "No country matches" in AppRun.texts(screen) }

        filter.setText("Japan")
        val list = screen.findViewById<RecyclerView>(R.id.regionSelectionList)
        // Compared with == on the list's texts, so Japan must be the only entry left after
        // filtering.
        AppRun.idleUntil { AppRun.texts(list) == listOf("Japan") }
        AppRun.clickableWith(list, "Japan")!!.performClick()
        // Waits until the activity is finishing before reading preferences, since the choice is
        // checked after the page closes.
        AppRun.idleUntil { screen.isFinishing }
        // The stored value is the two-letter code, not the displayed name; the null default makes
        // a missing value fail the comparison.
        assertEquals("JP", application.getSharedPreferences("region_selection", Context.MODE_PRIVATE).getString("region", null))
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
