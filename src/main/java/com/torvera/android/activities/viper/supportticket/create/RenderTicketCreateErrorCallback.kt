/*
 * Wraps a view as a one-argument function that passes each error, unchanged, to
 * renderTicketCreateError.
 */
package com.torvera.android.activities.viper.supportticket.create

class RenderTicketCreateErrorCallback(private val view: SupportTicketCreateContract.View): (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        view.renderTicketCreateError(throwable)
    }
}
