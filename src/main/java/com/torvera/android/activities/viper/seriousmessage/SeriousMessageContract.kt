/*
 * Groups the serious-message screen's roles: a five-field message record, and a view that renders
 * a loaded message, a load failure, a completed mark-as-read and its failure.
 */
package com.torvera.android.activities.viper.seriousmessage

interface SeriousMessageContract {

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

    interface Presenter

    interface Interactor

    interface Routing
}
