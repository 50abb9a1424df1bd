package com.torvera.android.activities.puree

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.puree.kotlin.PureeLogger

/**
 * The process-wide entry point for logs: PureeConfigurator installs the logger once at start, and
 * every send and flush goes through it.
 */
object Puree {
    interface LoggerWrapper {
        fun postLog(log: PureeLog)
        fun flush()
    }

    class NotInitializedException : IllegalStateException("Puree is not configured")

    @Volatile
    private var logger: LoggerWrapper? = null

    @JvmStatic
    fun setPureeLogger(logger: LoggerWrapper) {
        this.logger = logger
    }

    /** Whether the logger is installed (PureeConfigurator installs it at start). */
    @JvmStatic
    fun isConfigured(): Boolean = logger != null

    @JvmStatic
    fun send(log: PureeLog) {
        (logger ?: throw NotInitializedException()).postLog(log)
    }

    @JvmStatic
    fun flush() {
        (logger ?: throw NotInitializedException()).flush()
    }
}

fun PureeLogger.Builder.logTypes(configurator: LogTypesConfigurator.() -> Unit) = apply {
    val logTypesConfigurator = LogTypesConfigurator().also(configurator)

    // Inverts the per-type config into one registration per filter or output, covering all its log
    // types.
    for ((filter, classes) in logTypesConfigurator.filters) {
        filter(filter, *classes.toTypedArray())
    }

    for ((output, classes) in logTypesConfigurator.outputs) {
        output(output, *classes.toTypedArray())
    }
}

@JvmName("sendLog")
fun send(log: PureeLog) {
    Puree.send(log)
}

/**
 * Puree にログエントリを送信します。
 */
fun PureeLog.send() {
    Puree.send(this)
}
