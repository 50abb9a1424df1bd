/*
 * Declares how the support-ticket detail screen's parts talk to each other, and the models that
 * screen displays. Presenter methods are requests: load a ticket, post a comment with photo files,
 * pick a photo, open an attachment, mark the ticket read, finish or stop. Most of those requests
 * have a View method for success and another for failure. Routing and Interactor declare no
 * members here.
 */
package com.torvera.android.activities.viper.supportticket.detail

import android.net.Uri
import java.io.File
import org.threeten.bp.LocalDateTime

interface SupportTicketDetailContract {
    interface View {
        fun renderSupportTicket(supportTicket: SupportTicket)
        fun renderSupportTicketError(throwable: Throwable)
        fun renderAttachmentImage(uri: Uri)
        fun renderPostedTicketComment(comment: SupportTicketComment)
        fun renderPostedTicketCommentError(throwable: Throwable)
        fun renderMarkedSupportTicket()
        fun renderMarkedSupportTicketError(throwable: Throwable)
    }

    interface Routing

    interface Interactor

    interface Presenter {
        fun onRequestedSupportTicket(supportTicketId: Long)
        fun onRequestedPostComment(supportTicketId: Long, body: String, photoFiles: List<File>)
        fun onPhotoSelectRequested()
        fun onAttachmentClicked(attachmentUrl: String)
        fun onFinishRequested()
        fun onStop()
        fun onRequestedMarkSupportTicketAsRead(supportTicketId: Long)
    }

    /**
     * comments is nullable because the fetch mapper passes a missing comment list through as null
     * instead of turning it into an empty list.
     */
    data class SupportTicket(
        val id: Long,
        val subject: String,
        val comments: List<SupportTicketComment>?
    )

    data class SupportTicketComment(
        val id: Long,
        val body: String,
        val selfComment: Boolean,
        val authorName: String?,
        val createdAt: LocalDateTime,
        val attachments: List<SupportTicketAttachment>?
    )

    /**
     * Only the original URL is required, since a thumbnail URL may be absent.
     */
    data class SupportTicketAttachment(
        val originalContentUrl: String,
        val thumbnailContentUrl: String?
    )
}
