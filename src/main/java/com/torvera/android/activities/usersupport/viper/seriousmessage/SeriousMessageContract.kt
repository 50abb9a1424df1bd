/*
 * Defines the four roles of the serious-message screen: the activity as View, a Presenter fed by
 * user actions, an Interactor giving Rx sources for fetching and deleting, and Routing for
 * following the link or leaving.
 */
package com.torvera.android.activities.usersupport.viper.seriousmessage

import io.reactivex.Completable
import io.reactivex.Single

interface SeriousMessageContract {

    /**
     * A message ready for display; the activity hides its link button when linkText is empty.
     */
    data class SeriousMessage(
        val id: String,
        val title: String,
        val body: String,
        val link: String,
        val linkText: String
    )

    interface View {
        fun renderSeriousMessage(seriousMessage: SeriousMessage)

        fun renderSeriousMessageError(throwable: Throwable)

        fun renderMarkMessageRead()

        fun renderMarkMessageReadError(throwable: Throwable)
    }

    interface Presenter {
        fun onRequestedSeriousMessage(seriousMessageId: String?)

        fun onRequestedMarkMessageRead(seriousMessageId: String)

        fun onRequestedLinkNavigation(link: String)

        fun onFinishRequested()

        fun onDestroy()
    }

    interface Interactor {
        fun fetchSeriousMessage(seriousMessageId: String?): Single<SeriousMessage>

        fun deleteSeriousMessage(seriousMessageId: String): Completable
    }

    interface Routing {
        fun navigateMessageLink(link: String)

        fun navigateFinish()
    }
}
