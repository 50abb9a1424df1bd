/*
 * Starts the bargain lead screen directly for a user who is not signed in, types a zip code and
 * taps registration. The test does not run the login flow. It inspects the intent started for a
 * result, which must target LoginMenuActivity. That intent must carry, under after_login_intent,
 * an intent for BargainSubscribeShopActivity holding the typed zip code.
 */
package com.torvera.android.activities.activities

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.core.content.IntentCompat
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.auth.viper.loginmenu.LoginMenuActivity
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.models.BargainProduct
import com.torvera.android.activities.puree.logs.BargainPickupRecipeLeadLog
import com.torvera.android.activities.puree.logs.helpers.HakariLogSender
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 96, the bargain lead (from its host: its intent; nothing in the app opens it): for a user who is not
 * signed in it shows the product and a zip-code form, and a typed zip code asks for an account registration (the login
 * menu) that then opens the shops of that zip code to follow.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job96BargainLeadTest {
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
    fun aSignedOutUsersZipCodeAsksForRegistrationThenTheShopsOfThatZipCode() {
        val application = RuntimeEnvironment.getApplication()
        // Precondition: the fresh app has no signed-in user, and the registration path checked
        // below is the one for signed-out users.
        assertFalse(TorveraAccount.getInstance(application).isLoggedIn())
        // Only the name is set, and the lead screen's texts must contain it.
        val product = BargainProduct().apply { name = "Spring cabbage" }

        // The lead screen is created with a BargainPickupRecipeLeadLog built on a new
        // HakariLogSender.
        val lead = AppRun.start(BargainLeadActivity.createIntent(application, product, BargainPickupRecipeLeadLog(HakariLogSender())))
        assertTrue(AppRun.texts(lead).any { "Spring cabbage" in it })
        lead.findViewById<EditText>(R.id.search_zip_edit).setText("1500001")
        lead.findViewById<View>(R.id.registration_button).performClick()

        // Robolectric records the startActivityForResult call without opening the login menu.
        val registration = shadowOf(lead).nextStartedActivityForResult
        assertEquals(LoginMenuActivity::class.java.name, registration.intent.component!!.className)
        // The follow-up intent is a Parcelable extra, read through IntentCompat; the !! fails the
        // test if it is absent.
        val afterLogin = IntentCompat.getParcelableExtra(registration.intent, "after_login_intent", Intent::class.java)!!
        assertEquals(BargainSubscribeShopActivity::class.java.name, afterLogin.component!!.className)
        // The zip code reaches the follow-up screen exactly as typed, under the zipCode key.
        assertEquals("1500001", afterLogin.getStringExtra("zipCode"))
    }
}
