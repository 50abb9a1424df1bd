package com.torvera.android.activities.usersupport.viper.supportticket.list

import java.time.LocalDateTime

import io.reactivex.Single

object SupportTicketListContract {

    interface View {
        fun renderSupportTickets(supportTickets: List<SupportTicket>)
        fun renderSupportTicketsError(throwable: Throwable)
    }

    interface Presenter {
        fun onRequestedSupportTickets()
        fun onSupportTicketClicked(supportTicket: SupportTicket)
        fun onFinishRequested()
        fun onStop()
    }

    interface Interactor {
        fun fetchSupportTickets(): Single<List<SupportTicket>>
    }

    interface Routing {
        fun navigateSupportTicketDetail(supportTicket: SupportTicket)
        fun navigateFinish()
    }

    /**
     * readAt is mutable so a tapped row can record the read time in place without replacing the
     * ticket in the list.
     */
    data class SupportTicket(
        val id: Long,
        val description: String,
        val updatedAt: LocalDateTime,
        var readAt: LocalDateTime?
    ) {
        // True when the ticket was updated after it was last read, or was never read
        fun isAlreadyRead(): Boolean = readAt?.let { updatedAt > it } ?: true
    }
}
