package com.torvera.android.activities.activities

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.dialogs.SentBargainCheeringMessageDialog
import com.torvera.android.activities.fragments.BargainShopCheeringMessageListFragment
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.models.BargainShopImageAnnounce
import com.torvera.android.activities.models.Media
import com.torvera.android.activities.models.Shop
import com.torvera.android.activities.tools.GsonHolder
import com.torvera.android.commons.pantry.entities.MediaEntity
import com.torvera.android.commons.pantry.entities.ShopEntity
import com.torvera.android.stubs.server.StandInServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * Job 96, cheering messages: the legacy Bargain message screen (from its host: its intent; only the pending shop page
 * starts it) refuses an empty or too long message, posts a typed one to the shop, confirms it, and closes with the dialog;
 * the shop's message list (from its host, the main screen; only the pending shop page's "more" opens it) shows what the
 * shop's customers wrote, newest first, with their count, and its write button opens the message screen for the shop;
 * a shop's image announcement (from its host: its intent; only the pending shop page opens it) shows its title and text,
 * sizes its image from the thumbnail and takes the image of that size from the shop that the server keeps, and opens
 * its page; a shop's map page (from its host: its intent; nothing in the build opens it) shows the shop's name, address and
 * telephone number (its map stays empty: Google Play services' map never calls back under the host); the bargain mail setting (from its host:
 * its intent; only the pending bargain top opens it) turns a signed-up user's daily bargain mail on at the server, and
 * leaves it off for the device's user who has signed up to nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job96BargainTest {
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
    fun aTypedMessageReachesTheShopAndAnEmptyOrTooLongOneIsRefused() {
        AppRun.startToMainScreen()
        val application = RuntimeEnvironment.getApplication()
        val screen = AppRun.start(BargainShopCheeringMessageActivity.createIntent(application, 7)) as BargainShopCheeringMessageActivity

        screen.findViewById<TextView>(R.id.send_button).performClick()
        assertEquals(application.getString(R.string.bargain_shop_cheering_message_empty), ShadowToast.getTextOfLatestToast())

        screen.findViewById<EditText>(R.id.message_edit_text).setText("x".repeat(151))
        screen.findViewById<TextView>(R.id.send_button).performClick()
        assertEquals(application.getString(R.string.bargain_shop_cheering_message_max_length_over), ShadowToast.getTextOfLatestToast())

        screen.findViewById<EditText>(R.id.message_edit_text).setText("Fresh fish every morning")
        assertEquals(application.getString(R.string.bargain_shop_cheering_message_remain_count, 126),
            screen.findViewById<TextView>(R.id.remain_count_text).text.toString())
        screen.findViewById<TextView>(R.id.send_button).performClick()

        AppRun.idleUntil { screen.supportFragmentManager.fragments.any { it is SentBargainCheeringMessageDialog } }
        val kept = JSONArray(AppRun.send(server, "GET", "/v1/shops/7/cheering_messages", ""))
        assertEquals("Fresh fish every morning", kept.getJSONObject(0).getString("body"))

        val dialog = screen.supportFragmentManager.fragments.first { it is SentBargainCheeringMessageDialog } as SentBargainCheeringMessageDialog
        dialog.dialog!!.findViewById<TextView>(R.id.dismiss_button).performClick()
        AppRun.idle()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theShopsListShowsWhatItsCustomersWroteAndOpensTheMessageScreen() {
        val main = AppRun.startToMainScreen()
        val hana = server.addAccount("Hana", "hana@example.com", "secret")
        AppRun.send(server, "POST", "/v1/shops/8/cheering_messages", """{"body":"Great tuna today"}""", hana)
        AppRun.send(server, "POST", "/v1/shops/8/cheering_messages", """{"body":"Kind staff"}""")

        val list = BargainShopCheeringMessageListFragment.newInstance(8, "Fresh Mart")
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        val listView = list.requireView().findViewById<ListView>(R.id.list_view)
        AppRun.idleUntil { listView.adapter != null }
        assertEquals(main.getString(R.string.bargain_cheering_message_total_count, 2),
            list.requireView().findViewById<TextView>(R.id.total_count_text).text.toString())
        val rows = (0 until listView.adapter.count).map { listView.adapter.getView(it, null, listView) }
        assertEquals(listOf("Kind staff", "Great tuna today"), rows.map { it.findViewById<TextView>(R.id.body_text).text.toString() })
        assertEquals("Hana", rows[1].findViewById<TextView>(R.id.user_name_text).text.toString())

        list.requireView().findViewById<View>(R.id.write_button).performClick()
        val screen = AppRun.nextStarted() as BargainShopCheeringMessageActivity
        assertEquals(8L, screen.intent.getLongExtra("shop_id", 0))
    }

    @Test
    fun anAnnouncementShowsItsTextAndTheShopsImageSizedToTheScreenAndOpensItsPage() {
        AppRun.startToMainScreen()
        val thumbnail = File.createTempFile("thumbnail", ".png").apply { deleteOnExit() }
        ImageIO.write(BufferedImage(300, 100, BufferedImage.TYPE_INT_RGB), "png", thumbnail)
        AppRun.post(server, "/v1/shops/9", """{"id":9,"name":"Ekimae","bargain_shop_announce":{"id":3,"title":"Sale",""" +
            """"media":{"custom":"${server.url}/images/sale-sized.png"}}}""")
        val announce = BargainShopImageAnnounce().apply {
            title = "Weekend sale"
            description = "All vegetables 20% off"
            url = "https://shop.example/sale"
            media = Media.entityToModel(GsonHolder.GSON.fromJson(
                """{"thumbnail":"${thumbnail.toURI()}","original":"${server.url}/images/sale.png"}""", MediaEntity::class.java))
        }

        val screen = AppRun.start(BargainShopImageAnnounceDetailActivity.createIntent(RuntimeEnvironment.getApplication(), 9, announce))
        val image = screen.findViewById<View>(R.id.image)
        AppRun.idleUntil { screen.findViewById<View>(R.id.progress_circular).visibility == View.GONE }
        assertEquals(screen.resources.getDimensionPixelSize(R.dimen.bargain_image_announce_max_height), image.layoutParams.height)
        assertEquals(listOf("Weekend sale", "All vegetables 20% off"),
            listOf(R.id.title, R.id.description).map { screen.findViewById<TextView>(it).text.toString() })

        screen.findViewById<View>(R.id.open_url_button).performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://shop.example/sale", opened.dataString)
    }

    @Test
    fun aShopsMapPageShowsItsNameAddressAndTelephone() {
        AppRun.startToMainScreen()
        val shop = Shop.entityToModel(GsonHolder.GSON.fromJson("""{"id":9,"chain_name":"Fresh Mart","name":"Ekimae",""" +
            """"address":"1-2-3 Ekimae","tel":"03-1234-5678","latitude":35.68,"longitude":139.76}""", ShopEntity::class.java))

        val screen = AppRun.start(Intent(RuntimeEnvironment.getApplication(), BargainShopMapActivity::class.java).putExtra("shop", shop))
        assertEquals(listOf("Fresh Mart(Ekimae)", "1-2-3 Ekimae", "03-1234-5678"),
            listOf(R.id.bargain_shop_chain_name_text, R.id.bargain_shop_address_text, R.id.bargain_shop_tel_text)
                .map { screen.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun theDailyBargainMailIsTurnedOnForASignedUpUserOnly() {
        AppRun.startToMainScreen()
        val application = RuntimeEnvironment.getApplication()
        val unsigned = AppRun.start(BargainMailSettingActivity.createIntent(application, null, 0))
        val unsignedCheck = unsigned.findViewById<CheckBox>(R.id.daily_bargain_mail_notify_check)
        unsignedCheck.performClick()
        AppRun.idle()
        assertFalse(unsignedCheck.isChecked)

        val user = server.signUp("Hana")
        AppRun.startToMainScreen() // the app opened again after the sign-up
        assertNull(server.received("/v1/users/$user/mail_setting"))
        val screen = AppRun.start(BargainMailSettingActivity.createIntent(application, null, 0))
        screen.findViewById<CheckBox>(R.id.daily_bargain_mail_notify_check).performClick()
        AppRun.idleUntil { server.received("/v1/users/$user/mail_setting") != null }
        assertTrue(JSONObject(server.received("/v1/users/$user/mail_setting")!!).getJSONObject("notification_setting")
            .getBoolean("daily_bargains_notify"))
    }
}
