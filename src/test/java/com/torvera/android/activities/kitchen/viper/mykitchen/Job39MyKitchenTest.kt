/*
 * Two end-to-end tests of MyKitchenFragment against a shared StandInServer. The first opens a
 * kitchen through KitchenRun.openMyKitchen and checks its name, a count and one recipe row. The
 * second reaches the kitchen from the side menu before any kitchen contents are on the server,
 * waits for the error view, then puts the contents, reloads and checks that the loading indicator
 * shows before the new description does.
 */
package com.torvera.android.activities.kitchen.viper.mykitchen

import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.kitchen.KitchenRun
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 39: a kitchen owner taps their name in the side menu and sees their kitchen, its description, follow counts and recipes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job39MyKitchenTest {

    @Test
    fun sideMenuUserOpensMyKitchenWithItsDescriptionFollowCountsAndRecipes() {
        val (_, main) = KitchenRun.openMyKitchen(description = "Pies on Sundays")

        val shown = KitchenRun.waitFor<MyKitchenFragment>(main, "Pies on Sundays")

        println("my kitchen shows: $shown")
        // When the check fails, the message lists every text that was shown.
        assertTrue(shown.toString(), "Hanako" in shown && "17" in shown)
        // The recipe rows can fill in after the description has shown, so the count is polled
        // rather than read once.
        AppRun.idleUntil { KitchenRun.recipeRows<MyKitchenFragment>(main) == 1 }
    }

    @Test
    fun aKitchenThatFailedToLoadShowsTheLoadingIndicatorOnReloadAndThenTheKitchen() {
        // No kitchen contents are put for this user here, so the first load ends in the error
        // view.
        val userId = KitchenRun.startAsKitchenOwner(kitchenId = 10, name = "Hanako")
        val main = AppRun.startToMainScreen()
        // Passing false opens the drawer without animation, so the idle that follows leaves it
        // fully open before the click.
        main.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)
        AppRun.idle()
        main.findViewById<View>(R.id.side_user_container).performClick()
        // findViewById can return null until the view exists, and ?. keeps the polling going until
        // swipe_refresh is gone.
        AppRun.idleUntil { main.findViewById<View>(R.id.swipe_refresh)?.visibility == View.GONE } // the error view shows in its place

        // The contents are put before the reload, so the reload can succeed and show "Soups in
        // winter".
        KitchenRun.put("/v1/aggregated/users/$userId/kitchen_contents", KitchenRun.kitchenContents(userId, "Hanako", "Soups in winter"))
        main.findViewById<View>(R.id.reload_button).performClick()
        val refresh = main.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        // This is checked right after the click and before any idling, so it catches the loading
        // state before the load completes.
        assertTrue(refresh.visibility == View.VISIBLE && refresh.isRefreshing)
        KitchenRun.waitFor<MyKitchenFragment>(main, "Soups in winter")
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
        fun stopServer() = server.stop()
    }
}
