/*
 * Signs a user up on the StandInServer and stores two in-app notifications for that user. It then
 * starts the main screen again so that the screen comes up as that user, and opens the My recipes
 * tab. The bell sits in a Compose header, so tapBell finds it through semantics nodes rather than
 * views. The test then waits for the RecyclerView list to hold both notifications. notification
 * builds each record as the JSON object the server returns.
 */
package com.torvera.android.activities.viper.inappnotification

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity
import com.torvera.android.stubs.server.StandInServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 91: a signed-up user's My recipes tab shows the bell; tapping it opens the in-app notifications that the server
 * keeps for the user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job91InAppNotificationTest {
    @Test
    fun theBellOpensTheUsersNotifications() {
        // The app is started once before the sign-up and again after it, so the main screen used
        // below is the one shown to the signed-up user.
        AppRun.startToMainScreen()
        val user = server.signUp("Hana")
        // putFor ties the response to this user, and the notifications are stored with id 2 first,
        // then id 1.
        server.putFor(user, "/v1/users/$user/in_app_notifications", JSONArray()
            .put(notification(2, user, "Taro sent a tsukurepo to your Miso soup"))
            .put(notification(1, user, "Your Miso soup is a hot recipe")).toString())
        val main = AppRun.startToMainScreen()

        main.findViewById<View>(R.id.navigation_my_recipes).performClick()
        // The user's name appearing among the screen's texts shows that the My recipes header has
        // loaded, which must happen before the bell can be found.
        AppRun.idleUntil { "Hana" in AppRun.texts(main) }
        tapBell(main)
        val list = main.findViewById<RecyclerView>(R.id.list_view)
        AppRun.idleUntil { list?.adapter?.itemCount == 2 }
        val shown = AppRun.rowTexts(list)
        println("notifications show: $shown")
        assertTrue(shown.containsAll(listOf("Taro sent a tsukurepo to your Miso soup", "Your Miso soup is a hot recipe")))
    }

    /** The bell: the second icon after the header's "See my kitchen" (the report icon comes first). */
    private fun tapBell(main: TorveraMainActivity) {
        // Finds the semantics node whose text matches the see-my-kitchen string. The next line
        // then climbs its parents to the first clickable node, which is the kitchen button.
        val label = AppRun.semanticsNodes(main.window.decorView).first { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == main.getString(R.string.see_my_kitchen) }
        }
        val kitchen = generateSequence(label) { it.parent }.first { SemanticsActions.OnClick in it.config }
        val siblings = kitchen.parent!!.children
        // Siblings up to and including the kitchen button are dropped, and of the clickable ones
        // after it, index 1 is taken. If the kitchen button is at index 0 and clickable nodes sit
        // at 1 and 2, the one at 2 is picked. This throws if fewer than two clickable siblings
        // follow.
        val bell = siblings.drop(siblings.indexOfFirst { it.id == kitchen.id } + 1).filter { SemanticsActions.OnClick in it.config }[1]
        // The click runs through the semantics action instead of a touch event, and idle then lets
        // the navigation it triggers finish.
        bell.config[SemanticsActions.OnClick].action?.invoke()
        AppRun.idle()
    }

    /**
     * The id is also built into cluster_key and into the created timestamp's day digit, so only
     * ids 0 to 9 keep the timestamp valid.
     */
    private fun notification(id: Long, user: Long, message: String) = JSONObject().put("id", id).put("user_id", user)
        .put("type", "generic_message").put("message", message).put("link_url", "").put("media", JSONObject.NULL)
        .put("cluster_key", "message-$id").put("cluster_message", JSONObject.NULL).put("confirmed", false)
        .put("expires", "2099-01-01T00:00:00+09:00").put("created", "2026-01-1${id}T10:00:00+09:00").put("cluster_count", 1)
        .put("user_icon", JSONObject.NULL).put("meta", JSONObject.NULL)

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
