/*
 * Runs an end-to-end Robolectric test against a StandInServer that is started once for the class:
 * it opens the owner's kitchen, adds a follower named Taro, taps the followers layer and checks
 * the accessibility labels on the followers list. Each step waits through KitchenRun.waitFor for
 * the expected text on the expected fragment before moving on, so the calls follow the order in
 * which the screens appear.
 */
package com.torvera.android.activities.kitchen.viper.followrelations

import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.kitchen.KitchenRun
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenFragment
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 41: from my kitchen, the followers count opens the list of the users who follow me. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job41FollowRelationsTest {

    @Test
    fun followersCountOpensTheFollowersList() {
        val (userId, main) = KitchenRun.openMyKitchen(description = "Pies on Sundays")
        // Taro is added before the kitchen is waited on, and the followers list opened below must
        // show Taro.
        KitchenRun.anotherUserFollows(userId, name = "Taro")
        KitchenRun.waitFor<MyKitchenFragment>(main, "Pies on Sundays")

        // find returns null when no MyKitchenFragment is among the fragments, and the !! turns
        // that into a failure at this step.
        KitchenRun.find(MyKitchenFragment::class.java, main.supportFragmentManager.fragments)!!
            .requireView().findViewById<View>(R.id.follower_layer).performClick()

        KitchenRun.waitFor<FollowRelationsFragment>(main, "Taro")

        // I don't follow Taro: the button follows Taro, and a screen reader says so.
        val list = KitchenRun.find(FollowRelationsFragment::class.java, main.supportFragmentManager.fragments)!!.requireView()
        // Gathers the content descriptions of every semantics node in the list's Compose content;
        // getOrNull gives null for a node without one, and orEmpty turns that into an empty list
        // so that flatMap keeps only real labels.
        val labels = AppRun.semanticsNodes(list).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        // On failure the message prints every label; requiring "unfollow" to be absent rules out a
        // button in the already-followed state.
        assertTrue(labels.toString(), "follow" in labels && "unfollow" !in labels)
    }

    companion object {
        /**
         * Set in startServer before any test and shared by all tests in the class.
         */
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer().start()
        }

        /**
         * Stops the shared server once after the last test.
         */
        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}
