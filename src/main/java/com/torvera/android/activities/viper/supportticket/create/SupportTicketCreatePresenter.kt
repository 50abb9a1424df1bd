/*
 * Presenter built by injection from the view, interactor and routing, all public properties; its
 * CompositeDisposable holds RxJava subscriptions, and the activity clears it in onStop and reads
 * routing by casting to this class.
 */
package com.torvera.android.activities.viper.supportticket.create

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class SupportTicketCreatePresenter @Inject constructor(
        val view: SupportTicketCreateContract.View,
        val interactor: SupportTicketCreateContract.Interactor,
        val routing: SupportTicketCreateContract.Routing
) : SupportTicketCreateContract.Presenter {
    val disposables = CompositeDisposable()
}
