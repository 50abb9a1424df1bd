package com.torvera.android.activities.dialogs.registration

import android.content.Intent
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.infra.ProductionServerSettings
import com.torvera.android.activities.navigation.RegistrationDialogFactory
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity
import com.torvera.android.stubs.server.StandInServer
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

/**
 * Job 73: a guest who taps Post a recipe (or the side menu's Write a recipe) gets the prompt to log in or sign up, and
 * its Sign up button opens the registration page; the My recipes tab offers a guest to log in or register.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job73RegistrationPromptTest {
    @Test
    fun aGuestTappingPostARecipeGetsTheRegistrationPromptWhoseSignUpButtonOpensTheRegistrationPage() {
        val main = AppRun.startToMainScreen()

        // For a guest, this click must bring up the registration prompt.
        main.findViewById<View>(R.id.navigation_noseru).performClick()
        val prompt = shownPrompt(main)
        // The dialog's views live in its own window, so the text is searched from that window's
        // decor view and not from the activity.
        AppRun.tapText(prompt.requireDialog().window!!.decorView, main.getString(R.string.registration_prompt_sign_up))

        // nextStartedActivity is the next intent the application was asked to start; a null here
        // fails on the next line.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(ProductionServerSettings(main).torveraRegistrationUrl, opened.dataString)
        // Either state passes, because the dialog may still be in removal when checked.
        assertTrue(prompt.isRemoving || !prompt.isAdded)

        main.findViewById<View>(R.id.navigation_my_recipes).performClick()
        AppRun.idle()
        assertTrue(AppRun.texts(main).contains(main.getString(R.string.login_and_registration_title)))
        // false opens the drawer without animation, so the side menu rows are in place after
        // idling.
        main.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)
        AppRun.idle()
        // The row is matched by its literal text, not by a string resource.
        AppRun.tapText(main.findViewById(R.id.side_menu_recycler_view), "Write a recipe")
        // The prompt opened from the side menu gets the same checks; the returned fragment is not
        // needed.
        shownPrompt(main)
    }

    private fun shownPrompt(main: TorveraMainActivity): DialogFragment {
        // The dialog fragment is added through the fragment manager asynchronously, so the lookup
        // waits until the tag is found.
        AppRun.idleUntil { main.supportFragmentManager.findFragmentByTag(RegistrationDialogFactory.TAG) != null }
        val prompt = main.supportFragmentManager.findFragmentByTag(RegistrationDialogFactory.TAG) as DialogFragment
        val shown = AppRun.texts(prompt.requireDialog().window!!.decorView)
        // Prints the texts so a failing assertion can be diagnosed from the test output.
        println("registration prompt shows: $shown")
        assertTrue(shown.contains(main.getString(R.string.login_or_registration_dialog_title)))
        assertTrue(shown.contains(main.getString(R.string.registration_prompt_sign_up)))
        return prompt
    }

    companion object {
        private lateinit var server: StandInServer

        // Before the Application is created: ProductionServerSettings reads the server's address then.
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
