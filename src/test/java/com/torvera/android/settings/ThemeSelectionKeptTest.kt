package com.torvera.android.settings

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.os.bundleOf
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.entity.themeselection.ThemeSelectionRef
import com.torvera.android.stubs.server.StandInServer
import com.torvera.android.ui.views.navigation.NavWrapperActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The theme chosen on the Koin settings' theme screen is applied and is still the one marked when the screen opens again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class ThemeSelectionKeptTest {
    private fun openThemeSelection() = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(),
        R.id.themeSelection, bundleOf("argument" to ThemeSelectionRef.SETTINGS))).also { AppRun.idle() }

    /** The label of the theme whose radio button is marked (the radio buttons stand in the order of the labels). */
    private fun marked(screen: android.app.Activity): String {
        val radios = AppRun.semanticsNodes(screen.window.decorView).filter { SemanticsProperties.Selected in it.config }
        return listOf("Same as the device", "Light", "Dark")[radios.indexOfFirst { it.config[SemanticsProperties.Selected] }]
    }

    @Test
    fun theChosenThemeIsAppliedAndKept() {
        AppRun.startToMainScreen()
        val screen = openThemeSelection()
        assertEquals("Same as the device", marked(screen))

        AppRun.clickText(screen.window.decorView, "Dark")
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        screen.finish()

        assertEquals("Dark", marked(openThemeSelection()))
    }

    /** The night mode is the process's: the next tests get the default again. */
    @After
    fun resetNightMode() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    companion object {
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
