package com.torvera.android.activities.activities

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.api.BargainPeriod
import com.torvera.android.activities.api.BargainProductApiClient
import com.torvera.android.activities.api.BargainProductResponse
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import roboguice.RoboGuice
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * Job 96, leaflets: the leaflet viewer (from its host: its intent, with the shop's products as the app's client reads
 * them from the server; only the pending subscribed-shop list opens it) shows the shop's leaflets only, opens at the
 * tapped one with its title and period, and a thumbnail's tap turns to that leaflet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job96BargainLeafletTest {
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

    /**
     * Each call writes a new 300 by 400 RGB PNG to a temp file and returns its file URI. The two
     * leaflets therefore get distinct URLs, and the viewer can pick its starting page by matching
     * one of them.
     */
    private fun image(name: String) = File.createTempFile(name, ".png").apply {
        deleteOnExit()
        ImageIO.write(BufferedImage(300, 400, BufferedImage.TYPE_INT_RGB), "png", this)
    }.toURI().toString()

    /**
     * Id, title and URL are spliced into the JSON without escaping, so they must not contain
     * quotes or backslashes. The same URL serves as the detail image and the custom media. The
     * subtitle assertion below is built from these starts and ends values.
     */
    private fun leaflet(id: String, title: String, url: String) = """{"id":"$id","source_type":"leaflet","title":"$title",""" +
        """"starts":"2026-12-14","ends":"2026-12-20","detail_image_url":"$url","media":{"custom":"$url"}}"""

    @Test
    fun theShopsLeafletsOpenAtTheTappedOneAndAThumbnailTurnsThePage() {
        AppRun.startToMainScreen()
        val weekly = image("weekly")
        // The first product is not a leaflet. The viewer is expected to drop it, which is why the
        // page count asserted below is 2 and not 3.
        AppRun.post(server, "/v1/shops/5/bargain_products", """{"date":"2026-12-16","total_count":3,"products":[""" +
            """{"id":"1","source_type":"stuff","name":"Cabbage","price":98},""" +
            "${leaflet("2", "Weekend sale", image("weekend"))},${leaflet("3", "Weekly specials", weekly)}]}")
        val application = RuntimeEnvironment.getApplication()
        var response: BargainProductResponse? = null
        // The subscriber stores the parsed response, and idleUntil keeps the app's work running
        // until it arrives, so response!! below cannot be null.
        RoboGuice.getInjector(application).getInstance(BargainProductApiClient::class.java)
            .fetchProduct(5, 300, 400, BargainPeriod.TODAY).subscribe { response = it }
        AppRun.idleUntil { response != null }

        // The weekly URL is the second leaflet's. After the non-leaflet product is dropped, that
        // leaflet sits at index 1, hence currentItem 1 and its title.
        val screen = AppRun.start(BargainLeafletViewActivity.createIntent(application, 5, weekly, response!!.products)) as AppCompatActivity
        val pager = screen.findViewById<ViewPager>(R.id.pager)
        assertEquals(2, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
        assertEquals("Weekly specials", screen.supportActionBar!!.title)
        // The subtitle uses the resource's format: the start date in full and only the day of the
        // end date.
        assertEquals(screen.getString(R.string.bargain_item_deadline, "2026年12月14日", "20日"), screen.supportActionBar!!.subtitle)
        assertEquals(screen.getString(R.string.bargain_leaflet_page_count, 2), screen.findViewById<TextView>(R.id.page_count_text).text.toString())

        val thumbnails = screen.findViewById<RecyclerView>(R.id.thumbnails)
        // findViewHolderForAdapterPosition returns null for an item that is not laid out, so the
        // !! fails the test at once. Position 0 is the weekend leaflet.
        thumbnails.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The pager and action bar are read only after the click's posted work has run.
        AppRun.idle()
        assertEquals(0, pager.currentItem)
        assertEquals("Weekend sale", screen.supportActionBar!!.title)
    }
}
