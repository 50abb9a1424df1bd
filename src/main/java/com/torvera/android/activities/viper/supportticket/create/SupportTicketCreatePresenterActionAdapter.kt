/*
 * Adapts a Kotlin no-argument function to an RxJava Action by calling it once per run.
 */
package com.torvera.android.activities.viper.supportticket.create

import io.reactivex.functions.Action

class SupportTicketCreatePresenterActionAdapter(private val func: () -> Unit): Action {
    override fun run() {
        func()
    }
}
