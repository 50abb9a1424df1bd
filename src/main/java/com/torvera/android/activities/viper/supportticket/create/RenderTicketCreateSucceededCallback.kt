/*
 * Wraps a view as a no-argument function that calls renderTicketCreateSucceeded on each
 * invocation.
 */
package com.torvera.android.activities.viper.supportticket.create

class RenderTicketCreateSucceededCallback(private val view: SupportTicketCreateContract.View): () -> Unit {
    override fun invoke() {
        view.renderTicketCreateSucceeded()
    }
}
