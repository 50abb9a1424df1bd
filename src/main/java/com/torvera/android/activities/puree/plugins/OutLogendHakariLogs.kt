/*
 * Sends buffered hakari logs to the logend service under the fixed name torvera, with the device
 * id attached as the X-CDID header. Debuggable builds never reach the network: the batch is only
 * logged and reported as sent. In other builds, success and 4xx failures report success to the
 * buffer, and other failures go to onFailed. Batches flush every 10 seconds.
 */
package com.torvera.android.activities.puree.plugins

import android.content.Context
import com.torvera.android.activities.exceptions.BadRequestException
import com.torvera.android.activities.infra.AppSettings
import com.torvera.android.activities.network.pantryman.TorveraDeviceIdCentral
import com.torvera.android.activities.puree.output.GsonPureeBufferedOutput
import com.torvera.android.logend.LogendClient
import com.torvera.android.logend.exceptions.LogendException
import com.torvera.android.logend.requests.HakariLogRequest
import com.torvera.android.logend.requests.RequestProcessor
import com.google.gson.JsonArray
import timber.log.Timber
import java.time.Duration

class OutLogendHakariLogs(
    private val context: Context,
    private val logendClient: LogendClient,
    private val appSettings: AppSettings
) : GsonPureeBufferedOutput("logend_hakari_logs") {

    // Adds the device id header to each request
    private val requestProcessor: RequestProcessor = RequestProcessor { builder ->
        builder.header("X-CDID", cdid)
        // The lambda reads cdid each time it runs, so the header carries the device id as it is at
        // send time. It returns the same builder it was given.
        builder
    }

    override fun emit(serializedLogs: JsonArray, onSuccess: () -> Unit, onFailed: (Throwable) -> Unit) {
        // This early return discards the batch after printing it, because onSuccess tells the
        // buffer the logs were delivered.
        if (appSettings.isDebuggable) {
            Timber.d("debug:%s", serializedLogs)
            onSuccess()
            return
        }

        // The processor is set on every new request, so each post adds its own X-CDID header.
        val request = HakariLogRequest("torvera", serializedLogs).also {
            it.requestProcessor = requestProcessor
        }

        logendClient.postAsync(request, object : LogendClient.Callback {
            override fun onSuccess() {
                onSuccess.invoke()
                Timber.d("success:%s", serializedLogs)
            }

            override fun onFailure(exception: LogendException) {
                Timber.w(exception, "error:%s", serializedLogs)

                // 4xx responses are dropped instead of being retried
                if (exception.httpStatusCode.toString().matches("4..".toRegex())) {
                    onSuccess.invoke()
                    if (appSettings.isDebuggable) {
                        throw BadRequestException(exception)
                    }
                    Timber.w(exception, "failed to send hakari logs")
                    return
                }

                onFailed(exception)
            }
        })
    }

    override val flushInterval: Duration
        get() = Duration.ofSeconds(10)

    /**
     * Looked up from TorveraDeviceIdCentral with the context on every read, then turned into a
     * string.
     */
    private val cdid: String
        get() = TorveraDeviceIdCentral.getTorveraDeviceIdOrDefault(context).toString()
}
