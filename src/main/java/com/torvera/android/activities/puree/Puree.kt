package com.torvera.android.activities.puree

import ac.b_2
import com.torvera.puree.kotlin.PureeLogger

fun PureeLogger.a_2.logTypes(configurator: LogTypesConfigurator.() -> Unit) = apply {
    val logTypesConfigurator = LogTypesConfigurator().also(configurator)

    // Inverts the per-type config into one registration per filter or output, covering all its log
    // types.
    for ((filter, classes) in logTypesConfigurator.filters) {
        a(filter, *classes.toTypedArray())
    }

    for ((output, classes) in logTypesConfigurator.outputs) {
        b(output, *classes.toTypedArray())
    }
}

/**
 * Puree にログエントリを送信します。
 */
fun b_2.send() {
    Puree.send(this)
}
