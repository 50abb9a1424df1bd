/*
 * Callback that hands a loaded list of support tickets to the view's renderSupportTickets,
 * returning Unit.
 */
package com.torvera.android.activities.viper.supportticket.list

class SupportTicketListPresenterOnRequestedSupportTickets1(
    private val view: SupportTicketListContract.View
) : Function1<List<SupportTicketListContract.SupportTicket>, Unit> {
    override fun invoke(it: List<SupportTicketListContract.SupportTicket>) {
        view.renderSupportTickets(it)
    }
}
