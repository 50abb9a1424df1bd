/*
 * Relays user actions from the view. Navigation requests go straight to routing. Ticket creation
 * runs the interactor's Completable on an IO scheduler and reports to the view on the UI thread,
 * and its subscriptions are collected so onStop can cancel them.
 */
package com.torvera.android.activities.usersupport.viper.supportticket.create

import io.reactivex.disposables.CompositeDisposable

import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO

import javax.inject.Inject

class SupportTicketCreatePresenter @Inject constructor(
    private val view: SupportTicketCreateContract.View,
    private val interactor: SupportTicketCreateContract.Interactor,
    private val routing: SupportTicketCreateContract.Routing
) : SupportTicketCreateContract.Presenter {

    /**
     * Holds in-flight submissions; clear() disposes them but leaves the container usable for later
     * requests.
     */
    private val disposables = CompositeDisposable()

    override fun onSupportTicketCreated() {
        routing.navigateSupportTicketCreated()
    }

    override fun onFinishRequested() {
        routing.navigateFinish()
    }

    override fun onPrivacyPolicyRequested() {
        routing.navigatePrivacyPolicy()
    }

    override fun onRequestedCreateSupportTicket(ticketForm: SupportTicketCreateContract.SupportTicketForm) {
        disposables.add(
            interactor.createSupportTicket(ticketForm)
                .subscribeOnIO()
                .observeOnUI()
                .subscribe(
                    { view.renderTicketCreateSucceeded() },
                    { view.renderTicketCreateError(it) }
                )
        )
    }

    /**
     * A submission cancelled here fires neither view callback, even if the post later finishes.
     */
    override fun onStop() {
        disposables.clear()
    }
}
