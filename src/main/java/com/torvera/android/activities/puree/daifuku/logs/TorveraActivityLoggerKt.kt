@file:JvmName("TorveraActivityLoggerKt")

package com.torvera.android.activities.puree.daifuku.logs

import com.torvera.android.activities.puree.daifuku.logs.category.LogCategory

/**
 * Syntax sugar for posting a log.
 */
fun LogCategory.send() {
    // Public entry point, since TorveraActivityLogger is internal to its module.
    TorveraActivityLogger.post(this)
}

/**
 * The same, called with the log as its argument.
 */
@JvmName("sendLog")
fun send(log: LogCategory) = log.send()
