/*
 * Presenter built by injection from the support ticket view, interactor and routing, holding a
 * CompositeDisposable for Rx subscriptions; it declares no methods.
 */
package com.torvera.android.activities.viper.supportticket.list

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class SupportTicketListPresenter @Inject constructor(
    private val view: SupportTicketListContract.View,
    private val interactor: SupportTicketListContract.Interactor,
    private val routing: SupportTicketListContract.Routing
) : SupportTicketListContract.Presenter {
    private val disposables = CompositeDisposable()
}
