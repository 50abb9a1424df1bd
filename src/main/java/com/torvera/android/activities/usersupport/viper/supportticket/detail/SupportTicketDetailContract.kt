/*
 * Defines the support ticket detail screen as VIPER roles: an interactor that loads tickets, posts
 * comments and deletes a support contact through RxJava Single and Completable results, a
 * presenter that receives user requests, a view that renders each result or its error, and routing
 * for navigation and image picking. The screen's own immutable data classes carry ticket data
 * between these roles, so none of them depends on storage types.
 */
package com.torvera.android.activities.usersupport.viper.supportticket.detail

import android.net.Uri
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import java.time.LocalDateTime

interface SupportTicketDetailContract {
    /**
     * The thumbnail URL may be null while the original URL is always present.
     */
    data class SupportTicketAttachment(val originalContentUrl: String, val thumbnailContentUrl: String?)
    /**
     * A null attachments list is kept as null, not turned into an empty list, so renderers must
     * handle both cases.
     */
    data class SupportTicketComment(
        val id: Long,
        val body: String,
        val selfComment: Boolean,
        val authorName: String?,
        val createdAt: LocalDateTime,
        val attachments: List<SupportTicketAttachment>?
    )

    /**
     * Null comments mean the ticket came with no comment list. This is different from an empty
     * list.
     */
    data class SupportTicket(val id: Long, val subject: String, val comments: List<SupportTicketComment>?)

    interface Interactor {
        fun fetchSupportTicket(id: Long): Single<SupportTicket>
        fun postSupportTicketComment(id: Long, body: String, attachments: List<File>): Single<SupportTicketComment>
        /**
         * The id is a Long here, but the implementation passes it on as its decimal string.
         */
        fun deleteSupportContact(id: Long): Completable
    }

    interface Presenter {
        fun onRequestedSupportTicket(id: Long)
        fun onRequestedPostComment(id: Long, body: String, attachments: List<File>)
        fun onPhotoSelectRequested()
        fun onAttachmentClicked(url: String)
        fun onFinishRequested()
        fun onStop()
        fun onRequestedMarkSupportTicketAsRead(id: Long)
    }

    interface View {
        fun renderSupportTicket(ticket: SupportTicket)
        fun renderSupportTicketError(throwable: Throwable)
        fun renderPostedTicketComment(comment: SupportTicketComment)
        fun renderPostedTicketCommentError(throwable: Throwable)
        fun renderAttachmentImage(uri: Uri)
        fun renderMarkedSupportTicket()
        fun renderMarkedSupportTicketError(throwable: Throwable)
    }

    interface Routing {
        fun navigatePhotoDialog(url: String)
        /**
         * The callback receives a nullable Uri.
         */
        fun initializeSelectImageLauncher(callback: (Uri?) -> Unit)
        fun navigateSelectImageForResult()
        fun navigateFinish()
    }
}
