/*
 * Declares posting a comment, optionally with file attachments, to one ticket.
 */
package com.torvera.android.activities.datastore.supportticket

import io.reactivex.Single
import java.io.File

interface SupportTicketCommentDataStore {
    fun postComment(ticketId: Long, body: String, attachments: List<File>?): Single<SupportTicketComment>
}
