/*
 * Holds the injected data sources for the ticket detail screen and the single comment conversion
 * that both mappers share. The three data sources are public constructor properties.
 * translateComment is the only method defined here, and it uses none of them.
 */
package com.torvera.android.activities.viper.supportticket.detail

import com.torvera.android.activities.datasource.supportcontact.SupportContactDataStore
import com.torvera.android.activities.datasource.supportticket.SupportTicketComment
import com.torvera.android.activities.datasource.supportticket.SupportTicketCommentDataSource
import com.torvera.android.activities.datasource.supportticket.SupportTicketDataSource
import datetime.extensions.toLocalDateTimeOfSystemDefault
import javax.inject.Inject

class SupportTicketDetailInteractor @Inject constructor(
    val supportTicketDataSource: SupportTicketDataSource,
    val supportTicketCommentDataSource: SupportTicketCommentDataSource,
    val supportContactDataStore: SupportContactDataStore
) : SupportTicketDetailContract.Interactor {
    fun translateComment(commentDto: SupportTicketComment): SupportTicketDetailContract.SupportTicketComment {
        // Attachments are copied field by field. A null list stays null, and an empty list maps to
        // an empty list.
        val commentAttachments = commentDto.attachments?.map { attachment -> SupportTicketDetailContract.SupportTicketAttachment(attachment.originalContentUrl, attachment.thumbnailContentUrl) }
        return SupportTicketDetailContract.SupportTicketComment(
            id = commentDto.id,
            body = commentDto.body,
            selfComment = commentDto.selfComment,
            authorName = commentDto.authorName,
            createdAt = commentDto.createdAt.toLocalDateTimeOfSystemDefault(),
            attachments = commentAttachments
        )
    }
}
