/*
 * An RxJava Function that turns a data-source ticket into the screen's ticket model. Each comment
 * goes through the interactor's translateComment, so fetched and posted comments are converted the
 * same way.
 */
package com.torvera.android.activities.viper.supportticket.detail

import com.torvera.android.activities.datasource.supportticket.SupportTicket
import io.reactivex.functions.Function

class FetchSupportTicketMapper(private val interactor: SupportTicketDetailInteractor) : Function<SupportTicket, SupportTicketDetailContract.SupportTicket> {
    override fun apply(supportTicketDto: SupportTicket): SupportTicketDetailContract.SupportTicket {
        // A null comment list stays null, and an empty list maps to an empty list.
        val tagComments = supportTicketDto.comments?.map {
            interactor.translateComment(it)
        }
        return supportTicketDto.run {
            SupportTicketDetailContract.SupportTicket(
                id = id,
                subject = subject,
                comments = tagComments
            )
        }
    }
}
