/*
 * Adapts a Kotlin no-argument lambda to RxJava's Action, so run simply invokes it.
 */
package com.torvera.android.activities.viper.seriousmessage

import io.reactivex.functions.Action

class ActionWrapper(private val function: () -> Unit) : Action {
    override fun run() {
        function()
    }
}
