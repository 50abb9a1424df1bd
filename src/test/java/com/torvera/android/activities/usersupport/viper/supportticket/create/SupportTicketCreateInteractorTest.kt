/*
 * Checks how the create interactor turns a contact form into the draft it posts, and how it
 * reports a post that fails. A fake data store records each draft handed to postTicket and answers
 * with an error. The test can then compare the recorded drafts with one expected draft and read
 * back the failure that createSupportTicket yields.
 */
package com.torvera.android.activities.usersupport.viper.supportticket.create

import com.torvera.android.activities.datastore.supportticket.SupportTicket
import com.torvera.android.activities.datastore.supportticket.SupportTicketDataStore
import com.torvera.android.activities.datastore.supportticket.SupportTicketDraft
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test

/** The contact form becomes the ticket draft that is posted: each form field lands in its own draft field. */
class SupportTicketCreateInteractorTest {
    /**
     * Every draft passed to postTicket, in call order; the final assertion expects exactly one.
     */
    private val posted = mutableListOf<SupportTicketDraft>()
    /**
     * getTickets and getTicket never emit, so a blocking wait on either would hang instead of
     * passing; only postTicket answers.
     */
    private val dataStore = object : SupportTicketDataStore {
        override fun getTickets(): Single<List<SupportTicket>> = Single.never()
        override fun getTicket(id: Long): Single<SupportTicket> = Single.never()
        override fun postTicket(supportTicketDraft: SupportTicketDraft): Single<SupportTicket> {
            posted += supportTicketDraft
            // This message is what the test later reads from the interactor's result, showing the
            // store's failure comes through unchanged.
            return Single.error(IllegalStateException("not answered"))
        }
    }

    @Test
    fun formFieldsGoToTheirDraftFieldsAndAFailedPostFailsTheTicket() {
        val form = SupportTicketCreateContract.SupportTicketForm(
            contactKind = "Bug",
            mainText = "It crashes",
            subject = "Contact",
            email = "cook@example.com",
            userInfo = listOf("born 1990", "Tokyo"),
            deviceModel = "Brand / Model",
            deviceOSVersion = "15",
            appName = "Torvera",
            appVersion = "1.2 / 120",
            referrer = "settings",
            currentNetStatus = "WIFI",
        )
        // blockingGet hands the failure back as a nullable value, not as a thrown exception, so
        // the next line can read its message.
        val error = SupportTicketCreateInteractor(dataStore).createSupportTicket(form).blockingGet()

        assertEquals("not answered", error?.message)
        // Worked mapping: the comment joins kind and main text as "Bug", a space, two line breaks,
        // a space, then "It crashes"; userInfo joins its two entries with one line break; and tags
        // hold "Android" though the form carries no tags.
        assertEquals(
            listOf(
                SupportTicketDraft(
                    email = "cook@example.com",
                    subject = "Contact",
                    comment = "Bug \n\n It crashes",
                    userInfo = "born 1990\nTokyo",
                    deviceModel = "Brand / Model",
                    deviceOSVersion = "15",
                    appName = "Torvera",
                    appVersion = "1.2 / 120",
                    referrer = "settings",
                    currentNetStatus = "WIFI",
                    tags = listOf("Android"),
                )
            ),
            posted,
        )
    }
}
