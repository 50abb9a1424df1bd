/*
 * Starts each dialog activity directly from the main screen. The birth-month test picks a month in
 * the dialog's list, confirms, waits for the dialog to finish and reads the month back from shared
 * preferences. After a short delay it expects an information dialog with the completion title. The
 * coupon test clicks the dialog's button and checks the result code, and that the returned link
 * starts with the coupon type's scheme link.
 */
package com.torvera.android.activities.viper.cookpadmain

import android.app.Activity
import android.os.Looper
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.datastore.birthofmonth.SharedPreferenceBirthOfMonthDataStore
import com.torvera.android.activities.datastore.usageperiod.UsagePeriodCouponType
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.viper.cookpadmain.birthofmonthregistrationdialog.BirthOfMonthRegistrationDialogActivity
import com.torvera.android.activities.viper.cookpadmain.usageperiodcouponlaunchdialog.UsagePeriodCouponLaunchDialogActivity
import com.torvera.android.activities.viper.informationdialog.InformationDialogActivity
import com.torvera.android.stubs.server.StandInServer
import java.time.Duration
import java.time.Month
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 66, from the dialogs' host (the current launch has no startup dialog that opens them; the older startup dialogs
 * and the campaign workers that did are not built): the birth-month registration saves the month and then shows the
 * completion notice; the usage-period coupon's button hands the coupon's link back to the screen that opened it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job66CampaignCouponTest {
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

    @Test
    fun birthMonthRegistrationSavesTheMonthAndShowsTheCompletionNotice() {
        val main = AppRun.startToMainScreen()
        // AppRun.start launches the dialog activity from the intent built against the main screen.
        val dialog = AppRun.start(BirthOfMonthRegistrationDialogActivity.createIntent(main))
        // Selects the fifth item, at adapter position 4; the check below expects the stored month
        // to be May.
        dialog.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        dialog.findViewById<Button>(R.id.action_button).performClick()
        // Saving completes asynchronously, and the dialog finishes once it is done.
        AppRun.idleUntil { dialog.isFinishing }
        // Reads the store the dialog writes; the null-safe access lets a missing month fail the
        // comparison instead of throwing.
        assertEquals(Month.MAY, SharedPreferenceBirthOfMonthDataStore(dialog).fetchBirthOfMonth().blockingGet()?.month)

        // The completion notice starts after a delay, so the looper is advanced 300 milliseconds
        // before the next started activity is taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The cast fails if any other activity was started next.
        val completed = AppRun.nextStarted() as InformationDialogActivity
        assertTrue(AppRun.texts(completed).contains(completed.getString(R.string.birth_of_month_completed_dialog_title)))
    }

    @Test
    fun usagePeriodCouponButtonReturnsTheCouponsLink() {
        val main = AppRun.startToMainScreen()
        // The ONE_YEAR type; its scheme link is the prefix checked below.
        val dialog = AppRun.start(UsagePeriodCouponLaunchDialogActivity.createIntent(main, UsagePeriodCouponType.ONE_YEAR))
        val button = dialog.findViewById<Button>(R.id.action_button)
        // The button label comes from the dialog's positive string resource.
        assertEquals(dialog.getString(R.string.usage_period_coupon_launch_dialog_positive), button.text)
        button.performClick()
        // The click finishes the dialog at once, with no idling needed.
        assertTrue(dialog.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).resultCode)
        // The link comes back under "extra_result_key"; startsWith allows more text after the
        // scheme link.
        assertTrue(shadowOf(dialog).resultIntent.getStringExtra("extra_result_key")!!.startsWith(UsagePeriodCouponType.ONE_YEAR.torveraSchemeLink))
    }
}
