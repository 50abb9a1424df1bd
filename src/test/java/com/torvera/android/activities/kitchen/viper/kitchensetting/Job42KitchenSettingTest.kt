/*
 * Runs an end-to-end test that opens the owner's kitchen, opens the kitchen settings from the
 * options menu, edits the description on a further screen and waits until the server has received
 * a request to /v1/kitchens/10 carrying the new text. Each new screen is taken with
 * AppRun.nextStarted right after the click that starts it, so the steps must run in this order.
 */
package com.torvera.android.activities.kitchen.viper.kitchensetting

import android.view.View
import android.widget.EditText
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.kitchen.KitchenRun
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenFragment
import com.torvera.android.stubs.server.StandInServer
import java.net.URLDecoder
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 42: my kitchen's settings show my name and kitchen description; a new description is saved to the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job42KitchenSettingTest {

    @Test
    fun kitchenSettingsEditTheKitchenDescription() {
        val (_, main) = KitchenRun.openMyKitchen(description = "Pies on Sundays")
        KitchenRun.waitFor<MyKitchenFragment>(main, "Pies on Sundays")

        // Robolectric's shadow clicks the menu item by its id without the menu being shown.
        shadowOf(main).clickMenuItem(R.id.menu_item_kitchen_setting)
        val settings = AppRun.nextStarted()
        // the settings show once the kitchen is read from the server
        AppRun.idleUntil { KitchenRun.texts(settings.window.decorView).let { "Hanako" in it && "Hanako's kitchen" in it } }

        // Clicking the description row starts the editor, which nextStarted picks up on the next
        // line.
        settings.findViewById<View>(R.id.kitchen_description_container).performClick()
        val edit = AppRun.nextStarted()
        edit.findViewById<EditText>(R.id.description_edit_text).setText("Cakes on Mondays")
        edit.findViewById<View>(R.id.save_button).performClick()

        // received can be null until a request arrives, and ?. together with == true keeps the
        // polling going in that case; URLDecoder turns + and %XX back into characters, so "Cakes
        // on Mondays" matches even when its spaces were encoded.
        AppRun.idleUntil { server.received("/v1/kitchens/10")?.let { URLDecoder.decode(it, "UTF-8") }?.contains("Cakes on Mondays") == true }
    }

    companion object {
        /**
         * Shared by the class, and also read by the test itself through received.
         */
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
