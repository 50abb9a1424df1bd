/*
 * Error callback passing a failed ticket request's Throwable to the view's
 * renderSupportTicketsError.
 */
package com.torvera.android.activities.viper.supportticket.list

class SupportTicketListPresenterOnRequestedSupportTickets2(
    private val view: SupportTicketListContract.View
) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        view.renderSupportTicketsError(it)
    }
}
