/*
 * Converts a newly posted data-source comment into the screen model through the interactor's
 * translateComment, the same conversion the fetch mapper applies to each comment.
 */
package com.torvera.android.activities.viper.supportticket.detail

import com.torvera.android.activities.datasource.supportticket.SupportTicketComment
import io.reactivex.functions.Function

class PostSupportTicketCommentMapper(private val interactor: SupportTicketDetailInteractor) : Function<SupportTicketComment, SupportTicketDetailContract.SupportTicketComment> {
    override fun apply(type: SupportTicketComment): SupportTicketDetailContract.SupportTicketComment {
        return interactor.translateComment(type)
    }
}
