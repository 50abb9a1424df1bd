/*
 * Adapts a PureeLogger to Puree's LoggerWrapper interface, passing each posted log and flush call
 * straight through.
 */
package com.torvera.android.activities.puree

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.puree.kotlin.PureeLogger

class PureeLoggerWrapper(private val logger: PureeLogger) : Puree.LoggerWrapper {

    override fun postLog(log: PureeLog) {
        logger.postLog(log)
    }

    override fun flush() {
        logger.flush()
    }
}
