/*
 * Three flows each run inside the wrapper activity started at the free-trial reminder destination.
 * The reminder test reads the latest dialog, opens its manage-subscription info, confirms it, and
 * then closes the reminder with Not now. The other two tests use host() only as a container. One
 * shows the no-premium-service dialog on the host's fragment manager and taps Retry; the other
 * swaps the welcome fragment into the nav host and checks which activity starts after Not for now.
 * The server is started once for the class.
 */
package com.torvera.android.premium.expiry.dialog

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.entity.premium.billing.PricingDetail
import com.torvera.android.entity.premium.billing.TorveraSku
import com.torvera.android.premium.nopremiumserviceavailable.dialog.NoPremiumServiceAvailableDialog
import com.torvera.android.stubs.server.StandInServer
import com.torvera.android.ui.views.navigation.NavWrapperActivity
import androidx.fragment.app.FragmentActivity
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity
import com.torvera.android.premium.welcomenewpsuser.unregistereduser.WelcomeUnregisteredPsUserFragment
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Job 67 (free-trial reminder): the nav-graph host's reminder shows the price after the trial, tells where to manage the subscription, and closes.
 * The no-premium-service dialog (in that host) asks the billing client again on Retry and closes once subscriptions are supported.
 * The welcome of a premium user without an account (in that host) shows once the user's record is fetched again; Not for now goes
 * on to the search (the main screen).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job67FreeTrialExpiryReminderTest {
    @Test
    fun showsThePriceAfterTheTrialAndCloses() {
        // Both 4.99 values in this pricing detail match the $4.99 that the reminder text must
        // show.
        val sku = TorveraSku("premium_monthly", true, PricingDetail(4.99, 4.99, true, 30, 1, 1))
        AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.freeTrialExpiryReminderDialog, bundleOf("reminderData" to sku)))
        AppRun.idle()
        // The reminder is the latest dialog once the activity is idle; the assertion's message is
        // the full text list, so a failure shows what was on screen.
        val reminder = ShadowDialog.getLatestDialog()
        assertTrue(AppRun.texts(reminder.window!!.decorView).toString(), "When your free trial ends, Premium costs $4.99." in AppRun.texts(reminder.window!!.decorView))

        AppRun.tapText(reminder.window!!.decorView, "Manage subscription")
        // Tapping Manage subscription opens a second dialog, which is now the latest one.
        val info = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue("You can keep or cancel Premium under Subscriptions in Google Play." in AppRun.texts(info.window!!.decorView))
        // The reminder is still used after this info dialog is confirmed, because Not now is
        // tapped on it next.
        info.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.idle()

        AppRun.tapText(reminder.window!!.decorView, "Not now")
        // Not now must dismiss the reminder.
        assertFalse(reminder.isShowing)
    }

    /**
     * Uses the same destination and arguments as the first test and returns the activity as a
     * FragmentActivity, so other fragments can be attached to it.
     */
    private fun host() = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.freeTrialExpiryReminderDialog,
        bundleOf("reminderData" to TorveraSku("premium_monthly", true, PricingDetail(4.99, 4.99, true, 30, 1, 1))))) as FragmentActivity

    @Test
    fun noPremiumServiceDialogClosesOnceBillingAnswers() {
        val dialog = NoPremiumServiceAvailableDialog()
        // Shown with a null tag on the host's fragment manager, outside the navigation graph.
        dialog.show(host().supportFragmentManager, null)
        AppRun.idle()
        assertTrue("Premium can't be bought on this device right now." in AppRun.texts(dialog.requireView()))

        AppRun.tapText(dialog.requireView(), "Retry")
        // The dialog counts as closed once it is no longer added to its fragment manager.
        AppRun.idleUntil { !dialog.isAdded }
    }

    @Test
    fun welcomesAnUnregisteredPremiumUserAndGoesOnToSearch() {
        // The main screen is started first; at the end the main activity is expected as the next
        // one launched.
        AppRun.startToMainScreen()
        val host = host()
        val navHost = host.supportFragmentManager.fragments.first { it is NavHostFragment }
        // Replaces the nav host's content directly with commitNow, not through navigation, so the
        // welcome fragment is attached at once.
        navHost.childFragmentManager.beginTransaction().replace(navHost.id, WelcomeUnregisteredPsUserFragment()).commitNow()
        // The create-account button being shown marks the page as loaded.
        AppRun.idleUntil { host.findViewById<View>(com.torvera.android.premium.R.id.createAccountButton).isShown }
        assertTrue("Welcome to Premium" in AppRun.texts(host))

        AppRun.tapText(host.window.decorView, "Not for now")
        // Not for now must start the main activity; the started intent's component is checked by
        // class name.
        assertEquals(TorveraMainActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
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
