/*
 * Wraps a one-argument Kotlin function as an RxJava Consumer and passes every accepted value to
 * it.
 */
package com.torvera.android.activities.viper.cookpadmain.cliptray

import io.reactivex.functions.Consumer

class ClipTrayPresenterSamConsumer0(val function: Function1<Any?, Unit>) : Consumer<Any?> {
    override fun accept(value: Any?) {
        function.invoke(value)
    }
}
