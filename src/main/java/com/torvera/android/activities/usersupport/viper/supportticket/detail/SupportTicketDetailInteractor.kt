/*
 * Adapts the storage layer to the screen's interactor contract. Fetching and posting map the
 * storage Single through private extension translators into contract models. Deleting forwards to
 * the support contact repository. The translators copy each field one by one, convert createdAt
 * with toLocalDateTime, and keep null comment and attachment lists as null. Storage errors pass
 * through unchanged, because map runs only on success.
 */
package com.torvera.android.activities.usersupport.viper.supportticket.detail

import com.torvera.android.activities.datastore.supportcontact.SupportContactRepository
import com.torvera.android.activities.datastore.supportticket.SupportTicket
import com.torvera.android.activities.datastore.supportticket.SupportTicketComment
import com.torvera.android.activities.datastore.supportticket.SupportTicketCommentDataStore
import com.torvera.android.activities.datastore.supportticket.SupportTicketDataStore
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import javax.inject.Inject

class SupportTicketDetailInteractor @Inject constructor(
    private val supportTicketDataStore: SupportTicketDataStore,
    private val supportTicketCommentDataStore: SupportTicketCommentDataStore,
    private val supportContactRepository: SupportContactRepository
) : SupportTicketDetailContract.Interactor {

    /**
     * Each comment in the ticket is translated with the same translateComment used for a newly
     * posted comment.
     */
    override fun fetchSupportTicket(id: Long): Single<SupportTicketDetailContract.SupportTicket> =
        supportTicketDataStore.getTicket(id).map { it.translateTicket() }

    override fun postSupportTicketComment(
        id: Long,
        body: String,
        attachments: List<File>
    ): Single<SupportTicketDetailContract.SupportTicketComment> =
        supportTicketCommentDataStore.postComment(id, body, attachments).map { it.translateComment() }

    /**
     * The id is converted to its decimal string, so 42 is sent as "42".
     */
    override fun deleteSupportContact(id: Long): Completable =
        supportContactRepository.deleteSupportContact(id.toString())

    private fun SupportTicketComment.Attachment.translateAttachment() = SupportTicketDetailContract.SupportTicketAttachment(
        originalContentUrl,
        thumbnailContentUrl
    )

    /**
     * A comment whose attachments are null keeps null. An empty list stays empty.
     */
    private fun SupportTicketComment.translateComment() = SupportTicketDetailContract.SupportTicketComment(
        id,
        body,
        selfComment,
        authorName,
        createdAt.toLocalDateTime(),
        attachments?.map { it.translateAttachment() }
    )

    private fun SupportTicket.translateTicket() = SupportTicketDetailContract.SupportTicket(
        id,
        subject,
        comments?.map { it.translateComment() }
    )
}
