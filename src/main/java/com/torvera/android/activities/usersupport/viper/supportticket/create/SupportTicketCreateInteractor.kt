/*
 * Converts the screen's form into a data-store draft and submits it, so callers see only
 * completion or failure.
 */
package com.torvera.android.activities.usersupport.viper.supportticket.create

import com.torvera.android.activities.datastore.supportticket.SupportTicketDataStore
import com.torvera.android.activities.datastore.supportticket.SupportTicketDraft

import javax.inject.Inject

import io.reactivex.Completable

class SupportTicketCreateInteractor @Inject constructor(
    private val dataStore: SupportTicketDataStore
) : SupportTicketCreateContract.Interactor {

    /**
     * Merges contactKind and mainText into one comment split by a blank line, so "Bug" and "Crash"
     * give "Bug \n\n Crash". It joins userInfo with newlines, and an empty list gives an empty
     * string; every ticket is tagged Android.
     */
    private fun buildTicketDraft(form: SupportTicketCreateContract.SupportTicketForm): SupportTicketDraft {
        return SupportTicketDraft(
            email = form.email,
            subject = form.subject,
            comment = "${form.contactKind} \n\n ${form.mainText}",
            userInfo = form.userInfo.joinToString(separator = "\n"),
            deviceModel = form.deviceModel,
            deviceOSVersion = form.deviceOSVersion,
            appName = form.appName,
            appVersion = form.appVersion,
            referrer = form.referrer,
            tags = listOf("Android"),
            currentNetStatus = form.currentNetStatus)
    }

    override fun createSupportTicket(ticketForm: SupportTicketCreateContract.SupportTicketForm): Completable {
        val dto = buildTicketDraft(ticketForm)

        // ignoreElement drops whatever value postTicket emits, so only finish or error reaches the
        // caller.
        val postTicket = dataStore.postTicket(dto)
        return postTicket.ignoreElement()
    }
}
