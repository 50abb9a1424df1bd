package com.torvera.android.activities.tsukurepo.viper.useracceptedtsukurepos

import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.kitchen.KitchenRun
import com.torvera.android.activities.navigation.factory.AppSubFragmentFactoryImpl
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 53, from its host (only the older received-tsukurepos pager, not on the current main screen, opens it): the
 * accepted tab that the sub-fragment factory creates, in the main screen's tab container, lists the tsukurepos that
 * others sent to the kitchen owner's recipes (`v1/aggregated/tsukurepo/users/{id}/received_tsukurepos`).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job53AcceptedTsukureposTest {

    @Test
    fun acceptedTabListsTheTsukureposSentToMyRecipes() {
        KitchenRun.startWithReceivedTsukurepo()
        val main = AppRun.startToMainScreen()

        main.navigationController.navigateFragment(AppSubFragmentFactoryImpl().createUserAcceptedTsukureposFragment())

        val shown = KitchenRun.waitFor<UserAcceptedTsukureposFragment>(main, "Spicy pumpkin pie")
        println("accepted tsukurepos show: $shown")
        assertTrue(shown.toString(), shown.containsAll(listOf("Taro", "Made it twice!", "#pie")))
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
