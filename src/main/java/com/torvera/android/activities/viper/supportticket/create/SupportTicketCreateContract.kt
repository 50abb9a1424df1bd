/*
 * Groups the presenter, interactor, view and routing roles of ticket creation; only View declares
 * methods, one for failure and one for success.
 */
package com.torvera.android.activities.viper.supportticket.create

interface SupportTicketCreateContract {
    interface Presenter {
    }

    interface Interactor {
    }

    interface View {
        fun renderTicketCreateError(throwable: Throwable)
        fun renderTicketCreateSucceeded()
    }

    interface Routing {
    }
}
