/*
 * Exercises the waiting tab end to end. KitchenRun seeds a received tsukurepo plus a second one
 * from Jiro, and the test opens the pager through the destination factory. It rejects Jiro's entry
 * through edit mode and a confirm dialog, then replies to the other entry. The reply activity is
 * started by hand from the intent the fragment requested, and its result is fed back to the main
 * activity to finish the accept. The second test builds the reply screen directly from a
 * RecipeFeedback and recreates it.
 */
package com.torvera.android.activities.viper.userreceivedfeedbacklist

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.activities.ReplyFeedbackActivity
import com.torvera.android.activities.dialogs.RejectFeedbackConfirmDialog
import com.torvera.android.activities.fragments.UserWaitingFeedbackListFragment
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.kitchen.KitchenRun
import com.torvera.android.activities.models.Recipe
import com.torvera.android.activities.models.RecipeFeedback
import com.torvera.android.activities.navigation.factory.KaimonoAppDestinationFactoryImpl
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.activities.tsukurepo.viper.useracceptedtsukurepos.UserAcceptedTsukureposFragment
import com.torvera.android.stubs.server.StandInServer
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Job 53, the older received-tsukurepos pager, from its host (the older kitchen report's "waiting" link, which its destination
 * factory opens; that report is not on the current main screen): its waiting tab lists the tsukurepos that the kitchen owner has
 * not answered; one is rejected (edit, remove, confirm), the other answered with a reply (an over-long one is refused first), after
 * which the pager shows its accepted tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job53WaitingTsukureposTest {

    @Test
    fun waitingTabRejectsOneTsukurepoAndAcceptsTheOtherWithAReply() {
        // The assertions below expect this seed to give Taro's "Made it twice!" on "Spicy pumpkin
        // pie".
        KitchenRun.startWithReceivedTsukurepo()
        // Jiro's tsukurepo on recipe 5 is posted with Jiro's token, the second value of the pair
        // that anotherUser returns.
        KitchenRun.put("/v1/aggregated/tsukurepo/tsukurepos", JSONObject().put("recipe_id", 5).put("comment", "Too sweet"),
            KitchenRun.anotherUser("Jiro").second)
        val main = AppRun.startToMainScreen()
        // The test navigates straight to the fragment that the older destination factory creates,
        // built on the main activity's own appDestinationFactory.
        main.navigationController.navigate(KaimonoAppDestinationFactoryImpl(main.appDestinationFactory).createUserReceivedFeedbackListFragment(true))

        // Waits until the waiting list shows Jiro's comment and takes the texts it returns.
        val shown = KitchenRun.waitFor<UserWaitingFeedbackListFragment>(main, "Too sweet")
        println("waiting tsukurepos show: $shown")
        assertTrue(shown.toString(), shown.containsAll(listOf("Made it twice!", "Taro", "Jiro", "Spicy pumpkin pie")))
        val waiting = checkNotNull(KitchenRun.find(UserWaitingFeedbackListFragment::class.java, main.supportFragmentManager.fragments))

        // The edit toggle is tapped by its current "off" label before any row's remove icon is
        // used.
        AppRun.tapText(waiting.requireView(), "Feedback edit toggle off")
        val jiroRow = rowShowing(waiting.requireView(), "Too sweet")
        jiroRow.findViewById<View>(R.id.remove_icon).performClick()
        // idle lets the click attach the confirm dialog before the test looks for it among the
        // fragments.
        AppRun.idle()
        val confirm = checkNotNull(KitchenRun.find(RejectFeedbackConfirmDialog::class.java, main.supportFragmentManager.fragments))
        assertTrue(AppRun.texts(confirm.requireDialog().window!!.decorView).contains("Received waiting feedbacks confirm reject title"))
        AppRun.tapText(confirm.requireDialog().window!!.decorView, "Received feedbacks confirm reject yes")
        AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "Received feedbacks rejected" }
        // The reject reached the server as a request on feedback 2 whose body carries
        // "rejected":1. orEmpty turns a missing request into a failed contains rather than a null
        // error.
        assertTrue(server.received("/v1/feedbacks/2").orEmpty().contains("\"rejected\":1"))
        // After the reject, Taro's row is still listed while Jiro's comment is gone, so only the
        // confirmed row was removed.
        KitchenRun.waitFor<UserWaitingFeedbackListFragment>(main, "Made it twice!").let { assertTrue(it.toString(), "Too sweet" !in it) }

        rowShowing(waiting.requireView(), "Made it twice!").findViewById<View>(R.id.reply_button).performClick()
        AppRun.idle()
        // The reply button only requests an activity, which Robolectric records; the test takes
        // that intent and starts the activity itself, keeping it as request for the result later.
        val request = checkNotNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        val reply = AppRun.start(request)
        assertTrue(AppRun.texts(reply).containsAll(listOf("Spicy pumpkin pie", "Made it twice!")))
        val input = reply.findViewById<EditText>(R.id.feedback_reply)
        // 31 characters is one over the limit of 30 that the toast names, so the accept is refused
        // and nothing reaches feedback 1.
        input.setText("x".repeat(31))
        shadowOf(reply).clickMenuItem(R.id.menu_accept_feedback)
        assertEquals("Recipe edit over length: 30", ShadowToast.getTextOfLatestToast())
        assertNull(server.received("/v1/feedbacks/1"))
        input.setText("Thank you!")
        shadowOf(reply).clickMenuItem(R.id.menu_accept_feedback)
        // A valid reply is sent and the screen finishes; the request body then holds only the
        // comment.
        AppRun.idleUntil { reply.isFinishing }
        assertEquals("""{"comment":"Thank you!"}""", server.received("/v1/feedbacks/1"))

        // Robolectric does not carry the reply's result back by itself, so the result intent is
        // handed to the main activity under the original request.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(reply).resultIntent)
        AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "Received feedbacks accepted: Spicy pumpkin pie" }
        val pager = checkNotNull(KitchenRun.find(UserReceivedFeedbackListFragment::class.java, main.supportFragmentManager.fragments))
        // After the accept toast, the pager has to be on item 0, and the accepted list then shows
        // Taro's tsukurepo.
        assertEquals(0, pager.requireView().findViewById<ViewPager2>(R.id.view_pager).currentItem)
        KitchenRun.waitFor<UserAcceptedTsukureposFragment>(main, "Made it twice!")
    }

    @Test
    fun aRecreatedReplyScreenStillShowsItsTsukurepo() {
        AppRun.startToMainScreen()
        // Only the message, user name and recipe name are filled, which are the fields the reply
        // screen is checked for.
        val feedback = RecipeFeedback().apply {
            setMessage("Made it twice!")
            setUserName("Taro")
            setRecipe(Recipe().apply { setName("Spicy pumpkin pie") })
        }
        // setup drives the activity to resumed, and recreate destroys and rebuilds it, so the
        // texts checked come from the rebuilt instance.
        val reply = Robolectric.buildActivity(ReplyFeedbackActivity::class.java,
            ReplyFeedbackActivity.createIntent(RuntimeEnvironment.getApplication(), feedback)).setup().recreate().get()
        assertTrue(AppRun.texts(reply).containsAll(listOf("Spicy pumpkin pie", "Made it twice!")))
    }

    /** The list row (the waiting grid's child) that shows [text]. */
    private fun rowShowing(list: View, text: String): View {
        // Only rows currently laid out as children of the RecyclerView are searched; first throws
        // NoSuchElementException if none shows the text.
        val grid = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.feedback_list)
        return (0 until grid.childCount).map(grid::getChildAt).first { text in KitchenRun.texts(it) }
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
