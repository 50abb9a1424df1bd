/*
 * Links the list view to the interactor and routing. Clicks and finish requests go straight to
 * routing. Ticket requests run the interactor on an IO thread and hand the tickets, or the error,
 * to the view on the UI thread.
 */
package com.torvera.android.activities.usersupport.viper.supportticket.list

import io.reactivex.disposables.CompositeDisposable
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import javax.inject.Inject

class SupportTicketListPresenter @Inject constructor(
    private val view: SupportTicketListContract.View,
    private val interactor: SupportTicketListContract.Interactor,
    private val routing: SupportTicketListContract.Routing
) : SupportTicketListContract.Presenter {

    private val disposables = CompositeDisposable()

    override fun onSupportTicketClicked(supportTicket: SupportTicketListContract.SupportTicket) {
        routing.navigateSupportTicketDetail(supportTicket)
    }

    override fun onFinishRequested() {
        routing.navigateFinish()
    }

    override fun onRequestedSupportTickets() {
        val disposable = interactor.fetchSupportTickets()
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(view::renderSupportTickets, view::renderSupportTicketsError)
        // The subscription is kept so that onStop can cancel a request still in flight; after
        // clear, that request's result no longer reaches the view.
        disposables.add(disposable)
    }

    override fun onStop() {
        disposables.clear()
    }
}
