/*
 * Loads support tickets from the data store and converts each one into the list screen's own
 * ticket model, turning the timestamps into local date-times.
 */
package com.torvera.android.activities.usersupport.viper.supportticket.list

import com.torvera.android.activities.datastore.supportticket.SupportTicket
import com.torvera.android.activities.datastore.supportticket.SupportTicketDataStore
import javax.inject.Inject

class SupportTicketListInteractor @Inject constructor(
    private val dataStore: SupportTicketDataStore
) : SupportTicketListContract.Interactor {

    /**
     * Only the emitted lists are mapped; errors from getTickets pass through unchanged.
     */
    override fun fetchSupportTickets() =
        dataStore.getTickets()
            .map { tickets -> tickets.map(this::translate) }

    private fun translate(ticket: SupportTicket) =
        SupportTicketListContract.SupportTicket(
            ticket.id,
            ticket.description,
            ticket.updatedAt.toLocalDateTime(),
            ticket.readAt?.toLocalDateTime()
        )
}
