/*
 * Adapts a Kotlin function to an RxJava Consumer, passing each item to it unchanged.
 */
package com.torvera.android.activities.campaign.viper.campaignhome

import io.reactivex.functions.Consumer

class FunctionConsumer(private val function: (Any) -> Unit) : Consumer<Any> {
    override fun accept(t: Any) = function(t)
}
