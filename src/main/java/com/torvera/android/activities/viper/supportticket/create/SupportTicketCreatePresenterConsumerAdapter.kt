/*
 * Adapts a Kotlin function to an RxJava Consumer, forwarding each accepted item unchanged, null
 * included.
 */
package com.torvera.android.activities.viper.supportticket.create

import io.reactivex.functions.Consumer

class SupportTicketCreatePresenterConsumerAdapter(private val func: (Any?) -> Unit): Consumer<Any> {
    override fun accept(t: Any?) {
        func(t)
    }
}
