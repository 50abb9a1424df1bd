/*
 * Sends buffered ad logs in batches to the logend service, and the buffer under this output key is
 * flushed every ten seconds. Each batch is posted asynchronously as an ActivityLogRequest. A
 * successful post reports back through onSuccess; a failure is sorted by its HTTP status.
 */
package com.torvera.android.ads.log

import com.torvera.android.activities.puree.output.GsonPureeBufferedOutput
import com.torvera.android.logend.LogendClient
import com.torvera.android.logend.exceptions.LogendException
import com.torvera.android.logend.requests.ActivityLogRequest
import com.google.gson.JsonArray

import timber.log.Timber

import java.time.Duration



internal class OutAdsLogs(private val logendClient: LogendClient) : GsonPureeBufferedOutput(KEY_LOGEND_OUTPUT) {

    override val flushInterval: Duration = FLUSH_INTERVAL

    override fun emit(serializedLogs: JsonArray, onSuccess: () -> Unit, onFailed: (Throwable) -> Unit) {
        // Only the serialized array is supplied; the first request argument is passed as null.
        val request: ActivityLogRequest = ActivityLogRequest(null, serializedLogs)
        logendClient.postAsync(request, object : LogendClient.Callback {
            override fun onSuccess() {
                Timber.d("success:%s", serializedLogs)
                onSuccess()
            }

            override fun onFailure(e: LogendException) {
                Timber.w(e, "error:%s", serializedLogs)
                val httpStatusCode = e.httpStatusCode.toString()
                // Client errors (4xx) are dropped instead of being retried
                when (true) {
                    // The pattern must match the whole three-character string, so "404" calls
                    // onSuccess and the batch counts as delivered, while "500" goes to onFailed.
                    Regex("4..").matches(httpStatusCode) -> {
                        onSuccess()
                        Timber.w(e, "failed to send ads logs")
                    }

                    else -> {
                        onFailed(e)
                    }
                }
            }
        })
    }

    companion object {

        private const val KEY_LOGEND_OUTPUT = "logend_ads_logs"

        private val FLUSH_INTERVAL = Duration.ofSeconds(10L)
    }
}
