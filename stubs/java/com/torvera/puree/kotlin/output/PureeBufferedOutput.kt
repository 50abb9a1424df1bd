// Stand-in for the Puree logging library (not served by the registry): an output whose logs the
// logger keeps in its store under uniqueId and hands over in batches every flushInterval (and on
// flush); a batch is deleted on onSuccess and kept for the next try on onFailed.
package com.torvera.puree.kotlin.output

import java.time.Duration
import org.json.JSONObject

abstract class PureeBufferedOutput(val uniqueId: String) : PureeOutput {
    abstract val flushInterval: Duration

    abstract fun emit(logs: List<JSONObject>, onSuccess: () -> Unit, onFailed: (Throwable) -> Unit)

    /** Buffered outputs receive their logs from the store, never one by one. */
    final override fun emit(log: JSONObject) = throw UnsupportedOperationException(uniqueId)
}
