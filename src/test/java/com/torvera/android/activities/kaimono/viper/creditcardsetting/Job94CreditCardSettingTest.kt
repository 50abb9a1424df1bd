/*
 * Runs the app under Robolectric against a StandInServer to check that the card tapped in the
 * cart's card setting becomes the card the cart shows for payment. The test seeds one product, a
 * cart at a station and two cards for the user. It then opens the cart, scrolls to its payment
 * row, opens the setting and taps the second card. Finally it pops back and waits until the cart
 * shows that card. The server is started once for the class and shared by its tests.
 */
package com.torvera.android.activities.kaimono.viper.creditcardsetting

import androidx.compose.ui.semantics.SemanticsActions
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.viper.cart.KaimonoCartFragment
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.stubs.server.StandInServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 94 (the cart's payment card), from its host (the older Kaimono tab whose cart opens it is not on the current main
 * screen): the cart's card setting lists the user's cards; the card tapped there is the one that the cart then pays with.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job94CreditCardSettingTest {
    /**
     * One server serves every test in the class: started before the first test and stopped after
     * the last.
     */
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
    fun theTappedCardIsTheOneThatTheCartPaysWith() {
        // Seeds the product list with a single product, Leek, priced 150.
        AppRun.post(server, "/v3/mart/products", JSONArray().put(JSONObject().put("id", 1).put("name", "Leek").put("medias", JSONArray())
            .put("price_including_tax", 150).put("sales_unit", "1 bunch").put("discount_rate", JSONObject.NULL)).toString())
        // One timestamp serves as the delivery's close, start and finish time.
        val at = "2026-12-16T10:00:00+09:00"
        // The location name "Station East" is the text the test later waits for as a sign that the
        // cart has loaded.
        AppRun.post(server, "/v3/mart/cart", JSONObject()
            .put("delivery", JSONObject().put("id", 1).put("order_closed_at", at).put("started_at", at).put("finished_at", at)
                .put("status", "accepting").put("available_pickup_schedules", JSONArray()))
            .put("location", JSONObject().put("id", 3).put("name", "Station East").put("open_hours", "7-23").put("medias", JSONArray()))
            .toString())
        val main = AppRun.startToMainScreen()
        // Puts one Leek into the cart through the server, giving the cart a product to pay for.
        AppRun.send(server, "POST", "/v3/mart/cart_products", """{"product_id":1,"cart_product_count":1}""")
        // putFor(1, …) sets user 1's card list: card_4242 (Visa) first, then card_5555 (Master).
        // Master is second, so the cart showing it is tied to the tap rather than to the first
        // entry.
        server.putFor(1, "/v3/mart/financier/credit_cards", JSONArray(listOf("Visa" to "4242", "Master" to "5555").map { (brand, digits) ->
            JSONObject().put("id", "card_$digits").put("last4_digits", digits).put("exp_month", 1).put("exp_year", 2030)
                .put("brand", brand).put("is_available", true).put("is_locked", false)
        }).toString())

        val cart = KaimonoCartFragment.newInstance()
        main.navigationController.navigateFragment(cart)
        AppRun.idleUntil { cart.view?.let { AppRun.texts(it).contains("Station East") } == true }
        // The payment row lies below the first screenful, so the list is scrolled before its edit
        // text is clicked.
        scrollToPayment(cart)
        AppRun.clickText(cart.requireView(), main.getString(R.string.kaimono_cart_card_edit))
        // The expected row label is formatted from the resource with brand and digits, here
        // "Master" and "5555".
        val master = main.getString(R.string.kaimono_credit_card_setting_card_list_item_card_digit, "Master", "5555")
        // The setting fragment exists only after navigation settles, so the loop looks it up again
        // on each pass until it is shown with the Master row.
        var setting: KaimonoCreditCardSettingFragment? = null
        AppRun.idleUntil {
            setting = AppRun.fragments(main.supportFragmentManager).filterIsInstance<KaimonoCreditCardSettingFragment>().firstOrNull()
            setting?.view?.let { AppRun.texts(it).contains(master) } == true
        }

        // The !! holds because idleUntil returned only once setting was found with a view.
        AppRun.clickText(setting!!.requireView(), master)
        AppRun.idle()
        // Popping the setting returns to the cart.
        main.navigationController.popFragmentBackStack()
        val paying = main.getString(R.string.kaimono_cart_credit_card, "Master", "5555")
        // Scrolling happens inside the loop because the cart's view is shown again after the pop.
        // Each pass scrolls before the texts are read.
        AppRun.idleUntil { cart.view?.let { scrollToPayment(cart); AppRun.texts(it).contains(paying) } == true }
    }

    private fun scrollToPayment(cart: androidx.fragment.app.Fragment) {
        // The first node with ScrollToIndex is taken as the cart's list, and index 5 is where the
        // payment row is expected. With no action nothing scrolls.
        AppRun.semanticsNodes(cart.requireView()).first { SemanticsActions.ScrollToIndex in it.config }
            .config[SemanticsActions.ScrollToIndex].action?.invoke(5)
        // Idling lets the scroll and its composition settle before any texts are read.
        AppRun.idle()
    }
}
