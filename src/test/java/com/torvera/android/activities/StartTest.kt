package com.torvera.android.activities

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The start: the launcher that the manifest names opens the splash screen, which (after the walkthrough on a
 * first launch) opens the main screen with its bottom tabs and side menu, built from the stand-in server's answers.
 * Also the README's start command: it prints what each screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class StartTest {
    @Test
    fun launcherReachesTheMainScreenWithItsTabsAndSideMenu() {
        val main = AppRun.startToMainScreen(log = true)

        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation).menu
        val tabTitles = (0 until tabs.size()).map { tabs.getItem(it).title.toString() }
        println("bottom tabs: $tabTitles")
        assertEquals(3, tabTitles.size)
        assertTrue(tabs.findItem(R.id.navigation_my_recipes) != null)

        main.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)
        AppRun.idle()
        val sideMenu = main.findViewById<RecyclerView>(R.id.side_menu_recycler_view)
        val sideMenuItems = (0 until sideMenu.childCount).flatMap { AppRun.texts(sideMenu.getChildAt(it)) }
        println("side menu: $sideMenuItems")
        assertTrue(sideMenuItems.isNotEmpty())
        println("main screen shows: ${AppRun.texts(main)}")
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
