package com.torvera.android.activities.puree

import ac.b_2
import ac.e_2
import com.torvera.puree.kotlin.PureeLogger
import com.torvera.puree.kotlin.a_2
import com.google.android.gms.internal.play_billing.q3_2

class PureeLoggerWrapper(private val logger: PureeLogger) : Puree.LoggerWrapper {

    override fun postLog(log: b_2) {
        // Looked up by exact runtime class, and unregistered classes throw rather than being
        // dropped.
        val logRegistration = logger.e[log.javaClass] ?: throw PureeLogger.LogNotRegisteredException()
        q3_2.l(logger.g, null, null, a_2(logRegistration, logger, log, null), 3)
    }

    override fun flush() {
        q3_2.l(logger.g, null, null, e_2(logger, null), 3)
    }
}
