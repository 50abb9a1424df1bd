/*
 * Adapts a Kotlin (Any) -> Unit function to an RxJava Consumer, invoking it on accept.
 */
package com.torvera.android.activities.viper.supportticket.list

import io.reactivex.functions.Consumer

class SupportTicketListPresenterSamConsumer(
    private val function: Function1<Any, Unit>
) : Consumer<Any> {
    override fun accept(it: Any) {
        function(it)
    }
}
