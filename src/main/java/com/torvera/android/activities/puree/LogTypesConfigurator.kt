package com.torvera.android.activities.puree

import ac.a_2
import ac.b_2
import bc.c_2

class LogTypesConfigurator {
    /**
     * Keyed by filter or output, with each set listing the log types routed to it, so duplicates
     * collapse.
     */
    internal val filters = mutableMapOf<a_2, MutableSet<Class<out b_2>>>()
    internal val outputs = mutableMapOf<c_2, MutableSet<Class<out b_2>>>()

    fun logType(logType: Class<out b_2>, configurator: LogTypeConfigurator.() -> Unit) {
        // Both maps are shared, so repeated logType calls for one type accumulate.
        LogTypeConfigurator(logType, filters, outputs).configurator()
    }

    class LogTypeConfigurator(
        private val logType: Class<out b_2>,
        private val filters: MutableMap<a_2, MutableSet<Class<out b_2>>>,
        private val outputs: MutableMap<c_2, MutableSet<Class<out b_2>>>,
    ) {
        fun filters(vararg filters: a_2) {
            for (filter in filters) {
                this.filters.getOrPut(filter) { mutableSetOf() }
                    .add(logType)
            }
        }

        fun outputs(vararg outputs: c_2) {
            for (output in outputs) {
                this.outputs.getOrPut(output) { mutableSetOf() }
                    .add(logType)
            }
        }
    }
}
