/*
 * Defines the four roles of the support-ticket creation screen and the form passed between them:
 * the presenter takes user requests, the interactor turns a form into a Completable submission,
 * the view renders that submission's success or failure, and routing handles navigation.
 */
package com.torvera.android.activities.usersupport.viper.supportticket.create

import io.reactivex.Completable

interface SupportTicketCreateContract {

    interface View {

        fun renderTicketCreateSucceeded()

        fun renderTicketCreateError(throwable: Throwable)
    }

    interface Presenter {

        fun onRequestedCreateSupportTicket(ticketForm: SupportTicketForm)

        fun onStop()

        fun onFinishRequested()

        fun onPrivacyPolicyRequested()

        fun onSupportTicketCreated()
    }

    interface Interactor {

        fun createSupportTicket(ticketForm: SupportTicketForm): Completable
    }

    interface Routing {

        fun navigateFinish()

        fun navigatePrivacyPolicy()

        fun navigateSupportTicketCreated()
    }

    /**
     * Every field is a non-null String except userInfo, which the interactor joins one entry per
     * line.
     */
    data class SupportTicketForm(
        val contactKind: String,
        val mainText: String,
        val subject: String,
        val email: String,
        val userInfo: List<String>,
        val deviceModel: String,
        val deviceOSVersion: String,
        val appName: String,
        val appVersion: String,
        val referrer: String,
        val currentNetStatus: String
    )
}
