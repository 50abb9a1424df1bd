/*
 * Walks the whole support-ticket path against the server. App initialization sets the ticket
 * endpoint mode, and the help web view's contact link starts the ticket form. The form is then
 * validated, filled, paused, resumed and sent. The same ticket is found through Settings' contact
 * history and opened, and a reply typed in the detail's last row reaches both the shown comments
 * and the server. The ticket id is read back from the server rather than assumed.
 */
package com.torvera.android.activities.usersupport.viper.supportticket

import android.view.View
import android.widget.EditText
import android.widget.ListView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.ui.components.widgets.SelectionButton
import com.torvera.android.activities.usersupport.viper.supportticket.create.SupportTicketCreateActivity
import com.torvera.android.activities.usersupport.viper.supportticket.detail.SupportTicketDetailActivity
import com.torvera.android.activities.usersupport.viper.supportticket.list.SupportTicketListActivity
import com.torvera.android.activities.viper.webview.Job75WebViewLoginTokenTest
import com.torvera.android.stubs.server.StandInServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Job 80: the help page's "contact us" link opens the ticket form; the filed ticket is kept on the server, listed under
 * Settings' contact history, and its detail shows its comments and takes the user's reply.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job80SupportTicketTest {
    @Test
    fun aTicketFiledFromHelpIsListedAndItsDetailTakesAReply() {
        // The initialization config is posted before the main screen starts, so the app starts
        // with this support endpoint mode.
        AppRun.post(server, "/v1/app_initialization", """{"initializeConfig":{"supportTicketEndpoint":{"mode":"ZENDESK_PROXY"}}}""")
        val main = AppRun.startToMainScreen()
        AppRun.tapSideMenu(main, "Help")
        AppRun.idleUntil { Job75WebViewLoginTokenTest.loadedWebView(main.window.decorView) != null }
        val webView = Job75WebViewLoginTokenTest.loadedWebView(main.window.decorView)!!
        // The web view's client is asked directly whether to handle the contact URL, and the app
        // answers by starting the ticket form activity.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://service.example/contact/support_requests/new")
        val create = AppRun.nextStarted() as SupportTicketCreateActivity

        create.findViewById<View>(R.id.send_button).performClick() // no kind chosen yet
        // With no kind chosen, validation fails with a toast, and nothing has been posted to the
        // server yet.
        assertEquals(create.getString(R.string.contact_validation_error), ShadowToast.getTextOfLatestToast())
        assertNull(server.received(TICKETS))

        create.findViewById<View>(R.id.selection_button).performClick()
        AppRun.idle()
        // SelectionButton shows its choices in a DialogFragment tagged with its class name plus
        // _dialog. The item is found by its label, so the test does not depend on list order.
        val dialog = create.supportFragmentManager.findFragmentByTag(SelectionButton::class.java.name + "_dialog") as DialogFragment
        val kinds = dialog.requireDialog().findViewById<ListView>(R.id.list_view)
        val others = (0 until kinds.adapter.count).first { kinds.adapter.getItem(it).toString() == create.getString(R.string.contact_type_others) }
        // performItemClick takes the item's view, position and id, and here the position also
        // serves as the id.
        kinds.performItemClick(kinds.adapter.getView(others, null, kinds), others, others.toLong())
        AppRun.idle()
        // After the kind is chosen, the first row of the form list holds the email field and the
        // third holds the free-text field.
        val forms = create.findViewById<android.view.ViewGroup>(R.id.contact_item_list)
        forms.getChildAt(0).findViewById<EditText>(R.id.email_edit_text).setText("cook@example.com")
        forms.getChildAt(2).findViewById<EditText>(R.id.edit_text).setText("The timer stops at one minute")
        // The user leaves the form and comes back before sending it.
        with(InstrumentationRegistry.getInstrumentation()) { callActivityOnPause(create); callActivityOnStop(create); callActivityOnRestart(create); callActivityOnStart(create); callActivityOnResume(create) }
        create.findViewById<View>(R.id.send_button).performClick()
        AppRun.idleUntil { server.received(TICKETS) != null }
        val draft = JSONObject(server.received(TICKETS)!!)
        assertEquals("cook@example.com", draft.getString("email"))
        // Only the end of the comment is checked, so text placed before the typed words does not
        // matter.
        assertTrue(draft.getString("comment").endsWith("The timer stops at one minute"))

        AppRun.tapSideMenu(main, "Settings")
        // The Settings row is polled until it is shown before it is clicked.
        AppRun.idleUntil { main.findViewById<View>(R.id.support_ticket_list_text)?.isShown == true }
        main.findViewById<View>(R.id.support_ticket_list_text).performClick()
        val list = AppRun.nextStarted() as SupportTicketListActivity
        val tickets = list.findViewById<RecyclerView>(R.id.ticket_list)
        AppRun.idleUntil { tickets.adapter?.itemCount == 1 }
        // The id is taken from the first entry of the server's own ticket list, and the row must
        // show it through the qid format string.
        val ticketId = JSONArray(AppRun.send(server, "GET", TICKETS, "")).getJSONObject(0).getLong("id")
        assertTrue(list.getString(R.string.support_ticket_qid_format, ticketId.toString()) in AppRun.rowTexts(tickets))
        // A ticket that was never read carries the unread mark.
        assertEquals(View.VISIBLE, tickets.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.unread_mark_image_view).visibility)

        tickets.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = AppRun.nextStarted() as SupportTicketDetailActivity
        val comments = detail.findViewById<RecyclerView>(R.id.ticket_comment_list)
        AppRun.idleUntil { AppRun.rowTexts(comments).any { "The timer stops at one minute" in it } }
        // The reply controls sit in the last row of the comment list, after the comments.
        val footer = comments.findViewHolderForAdapterPosition(comments.adapter!!.itemCount - 1)!!.itemView
        footer.findViewById<View>(R.id.open_reply_button).performClick()
        footer.findViewById<EditText>(R.id.reply_comment_edit_text).setText("It works after a restart")
        footer.findViewById<View>(R.id.reply_button).performClick()
        AppRun.idleUntil { AppRun.rowTexts(comments).any { "It works after a restart" in it } }
        // The reply is confirmed both in the shown comments and in the ticket as the server
        // returns it.
        assertTrue("It works after a restart" in AppRun.send(server, "GET", "$TICKETS/$ticketId", ""))
    }

    companion object {
        /**
         * Path used both to post the new ticket and to read tickets back from the server.
         */
        private const val TICKETS = "/v1/users/1/support_tickets"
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
