/*
 * Builds two reverse indexes through a small DSL, mapping each filter and output to the log
 * classes it serves; each logType block files its class under every filter and output it names,
 * and the logTypes builder extension later reads both maps.
 */
package com.torvera.android.activities.puree

import com.torvera.puree.kotlin.PureeFilter
import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.puree.kotlin.output.PureeOutput

class LogTypesConfigurator {
    /**
     * Keys are the filter instances themselves, so one filter named for several log types gathers
     * them all in one set.
     */
    internal val filters = mutableMapOf<PureeFilter, MutableSet<Class<out PureeLog>>>()
    internal val outputs = mutableMapOf<PureeOutput, MutableSet<Class<out PureeLog>>>()

    fun logType(logType: Class<out PureeLog>, configurator: LogTypeConfigurator.() -> Unit) {
        LogTypeConfigurator(logType, filters, outputs).configurator()
    }

    class LogTypeConfigurator(
        private val logType: Class<out PureeLog>,
        private val filters: MutableMap<PureeFilter, MutableSet<Class<out PureeLog>>>,
        private val outputs: MutableMap<PureeOutput, MutableSet<Class<out PureeLog>>>,
    ) {
        fun filters(vararg filters: PureeFilter) {
            for (filter in filters) {
                // getOrPut creates the set on first use; a class listed twice is kept once.
                this.filters.getOrPut(filter) { mutableSetOf() }
                    .add(logType)
            }
        }

        fun outputs(vararg outputs: PureeOutput) {
            for (output in outputs) {
                this.outputs.getOrPut(output) { mutableSetOf() }
                    .add(logType)
            }
        }
    }
}
