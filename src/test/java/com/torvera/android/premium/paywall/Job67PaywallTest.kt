/*
 * Two premium flows run inside the wrapper activity. The first starts at the paywall destination
 * and navigates to the offer sheet with a bundle. It listens on the nav host's child fragment
 * manager for the result the sheet sends, and checks the SKU id in that result after the offer is
 * tapped. The second test signs up a user on the local server and gives that user a private record
 * whose last subscription has a cancellation reason. It opens the cancellation page, checks its
 * texts, taps Resubscribe, and expects the paywall destination. Both tests share the server, which
 * is started once.
 */
package com.torvera.android.premium.paywall

import android.app.Activity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Text
import com.torvera.android.entity.Via
import com.torvera.android.entity.premium.PayWallBundle
import com.torvera.android.entity.premium.PaywallContent
import com.torvera.android.entity.premium.PremiumOfferBundle
import com.torvera.android.entity.premium.SubscriptionSource
import com.torvera.android.entity.premium.billing.PricingDetail
import com.torvera.android.entity.premium.billing.TorveraSku
import com.torvera.android.stubs.server.StandInServer
import com.torvera.android.ui.views.navigation.NavWrapperActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
 * Job 67 (offer, cancellation): the premium offer sheet (over the nav-graph host's paywall) closes with its product. A user
 * who cancelled sees until when Premium stays, and Resubscribe opens the paywall.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job67PaywallTest {
    /**
     * A getter, so each use reads the current application.
     */
    private val application get() = RuntimeEnvironment.getApplication()

    /**
     * Finds the nav host among the activity's fragments; first throws if none is a
     * NavHostFragment.
     */
    private fun navController(host: Activity) =
        ((host as FragmentActivity).supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment).navController

    @Test
    fun theOfferSheetClosesWithItsProduct() {
        // The offer's texts and the $49.99 price are what the sheet must show, and the SKU id
        // premium_yearly is what the result must carry.
        val offer = PremiumOfferBundle(TorveraSku("premium_yearly", false, PricingDetail(49.99, 4.17, false, 365, 12, 12)), null,
            Text.Plain("A year of Premium"), Text.Plain("Save more than half."), Text.Plain("Take the offer"),
            PremiumOfferBundle.Analytics(Via.SUBSCRIPTION, null, true))
        // The paywall bundle is needed only to start the host at the paywall destination before
        // the sheet opens.
        val paywall = PayWallBundle(FindMethod.RECIPE, Via.SUBSCRIPTION, "", PaywallContent.TEASER, SubscriptionSource.CTA_AGNOSTIC)
        val host = AppRun.start(NavWrapperActivity.createIntent(application, R.id.paywallWrapper, bundleOf("payWallBundle" to paywall))) as FragmentActivity
        // Navigating through the controller opens the sheet, which the next line waits for as a
        // showing dialog.
        navController(host).navigate(R.id.premiumOffer, bundleOf("premiumOfferBundle" to offer))
        AppRun.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(AppRun.texts(sheet.window!!.decorView).containsAll(listOf("A year of Premium", "Save more than half.", "$49.99", "Take the offer")))
        // Set by the listener below and read after the sheet closes.
        var chosen: Any? = null
        val navHost = host.supportFragmentManager.fragments.first { it is NavHostFragment }
        // Registered on the child fragment manager under the request key and tied to the host's
        // lifecycle; it must be set before the tap so that the result is caught.
        navHost.childFragmentManager.setFragmentResultListener("PREMIUM_OFFER_REQUEST_KEY", host) { _, result ->
            @Suppress("DEPRECATION")
            chosen = result.get("PREMIUM_OFFER_SKU_RESULT")
        }

        AppRun.tapText(sheet.window!!.decorView, "Take the offer")
        AppRun.idleUntil { !sheet.isShowing }
        // The result value is a SkuId whose value must equal the SKU given to the offer.
        assertEquals("premium_yearly", (chosen as com.torvera.android.entity.premium.billing.SkuId).value)
    }

    @Test
    fun aCancelledSubscriptionShowsItsLastDayAndResubscribeOpensThePaywall() {
        AppRun.startToMainScreen()
        // signUp returns the new user's id, which putFor uses to set this user's private record.
        val userId = server.signUp("Hana")
        // The subscription has a cancellation_reason of user and an expire_at date, and the page
        // is expected to show that date's year.
        server.putFor(userId, "/v1/me/private", """{"last_premium_account":{"type":"private_premium_account","access_started_at":"2026-01-01T00:00:00Z",
            "expiration_at":"2027-01-31T00:00:00Z","subscription":{"type":"payment/google_iab/subscription","order_id":"o1","subscription_id":"s1",
            "expire_at":"2027-01-31T00:00:00Z","cancellation_reason":"user","platform":"google_play_billing"}}}""")
        val host = AppRun.start(NavWrapperActivity.createIntent(application, R.id.voluntaryCancellation, bundleOf()))
        // The content scroll view being shown marks the page as loaded.
        AppRun.idleUntil { host.findViewById<android.view.View>(com.torvera.android.premium.R.id.contentScrollView).isShown }
        val texts = AppRun.texts(host)
        // Matched by substring, since the name and the year sit inside longer sentences; the text
        // list is the failure message.
        assertTrue(texts.toString(), texts.any { "Hana" in it } && texts.any { "2027" in it })
        // For this record, the page must not offer Contact us.
        assertFalse("Contact us" in texts)

        AppRun.tapText(host.window.decorView, "Resubscribe")
        // Resubscribe must move the same host's controller to the paywall destination.
        AppRun.idleUntil { navController(host).currentDestination?.id == R.id.paywallWrapper }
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
