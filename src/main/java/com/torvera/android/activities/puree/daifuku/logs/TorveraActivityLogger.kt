/*
 * Wraps a LogCategory's own properties object in a TorveraActivityLog, which adds table_name to
 * it, and passes that to Puree.send.
 */
package com.torvera.android.activities.puree.daifuku.logs

import com.torvera.android.activities.puree.Puree
import com.torvera.android.activities.puree.daifuku.logs.category.LogCategory

internal object TorveraActivityLogger {

    fun post(logCategory: LogCategory) {
        val log = TorveraActivityLog(
            properties = logCategory.properties
        )
        Puree.send(log)
    }
}
