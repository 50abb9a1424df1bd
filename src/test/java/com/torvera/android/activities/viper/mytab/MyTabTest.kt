package com.torvera.android.activities.viper.mytab

import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Compose "My tab" of the older tab set, from its host (the current main screen has no tab for it): opened in the
 * main screen's container, it shows its three tabs, saved recipes first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class MyTabTest {
    @Test
    fun myTabShowsItsThreeTabsWithTheSavedRecipesPageFirst() {
        val main = AppRun.startToMainScreen()
        val screen = MyTabFragment()
        main.navigationController.navigateFragment(screen)

        val tabs = MyTabContract.MyTab.entries.map { it.title }
        AppRun.idleUntil { screen.view?.let { AppRun.texts(it).containsAll(tabs) } == true }
        val shown = AppRun.texts(screen.requireView())
        println("my tab shows: $shown")
        check(shown.count { it == MyTabContract.MyTab.HOZON.title } == 2) { "the saved recipes page is not shown: $shown" }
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
