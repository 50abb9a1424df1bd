/*
 * Adapts a Kotlin one-argument lambda to RxJava's Consumer, and accept passes each value, null
 * included, straight to it.
 */
package com.torvera.android.activities.viper.seriousmessage

import io.reactivex.functions.Consumer

class ConsumerWrapper(private val function: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) {
        function(t)
    }
}
