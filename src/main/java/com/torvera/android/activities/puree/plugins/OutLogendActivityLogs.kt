/*
 * Sends each buffered batch of activity logs to the logend service as one request, flushing every
 * 10 seconds. Success and 4xx failures both report success to the buffer, so those batches are not
 * kept. Any other failure goes to onFailed.
 */
package com.torvera.android.activities.puree.plugins

import com.torvera.android.activities.exceptions.BadRequestException
import com.torvera.android.activities.infra.AppSettings
import com.torvera.android.activities.puree.output.GsonPureeBufferedOutput
import com.torvera.android.logend.LogendClient
import com.torvera.android.logend.exceptions.LogendException
import com.torvera.android.logend.requests.ActivityLogRequest
import com.google.gson.JsonArray
import timber.log.Timber
import java.time.Duration

class OutLogendActivityLogs(
    private val logendClient: LogendClient,
    private val appSettings: AppSettings
) : GsonPureeBufferedOutput("logend_activity_logs") {

    override fun emit(serializedLogs: JsonArray, onSuccess: () -> Unit, onFailed: (Throwable) -> Unit) {
        // The first request argument is passed as null, and the whole batch goes in as the
        // payload.
        val request = ActivityLogRequest(null, serializedLogs)

        logendClient.postAsync(request, object : LogendClient.Callback {
            override fun onSuccess() {
                Timber.d("success:%s", serializedLogs)
                onSuccess.invoke()
            }

            override fun onFailure(exception: LogendException) {
                Timber.w(exception, "error:%s", serializedLogs)

                // 4xx responses are dropped instead of being retried
                if (exception.httpStatusCode.toString().matches("4..".toRegex())) {
                    // Success is reported before the debug check, so even when the exception below
                    // is thrown, the batch has already been treated as sent.
                    onSuccess.invoke()
                    if (appSettings.isDebuggable) {
                        throw BadRequestException(exception)
                    }
                    Timber.w(exception, "failed to send activity logs")
                    return
                }

                onFailed(exception)
            }
        })
    }

    override val flushInterval: Duration
        get() = Duration.ofSeconds(10)
}
