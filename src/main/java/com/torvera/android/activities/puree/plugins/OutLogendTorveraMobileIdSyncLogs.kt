/*
 * Sends one mobile id sync request per flushed batch. The request is built from the server client
 * id, the app version code, and the id and AB splits read from the first buffered log. The device
 * id travels as the X-CDID header added by the request processor. The buffer is told the batch
 * succeeded whether the call succeeds or fails, so nothing here is retried. Flushing happens every
 * 10 seconds.
 */
package com.torvera.android.activities.puree.plugins

import android.content.Context
import com.torvera.android.activities.infra.AppVersion
import com.torvera.android.activities.network.pantryman.TorveraDeviceIdCentral
import com.torvera.android.activities.puree.logs.TorveraMobileIdSyncLog
import com.torvera.android.activities.puree.output.GsonPureeBufferedOutput
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.tools.GsonHolder
import com.torvera.android.logend.LogendClient
import com.torvera.android.logend.exceptions.LogendException
import com.torvera.android.logend.requests.TorveraMobileIdSyncRequest
import com.torvera.android.logend.requests.RequestProcessor
import com.google.gson.JsonArray
import timber.log.Timber
import java.time.Duration

class OutLogendTorveraMobileIdSyncLogs(
    private val context: Context,
    private val appVersion: AppVersion,
    private val serverSettings: ServerSettings,
    private val logendClient: LogendClient
) : GsonPureeBufferedOutput("logend_torvera_mobile_id_sync_logs") {

    // Adds the device id header to each request
    private val requestProcessor: RequestProcessor = RequestProcessor { builder ->
        builder.header("X-CDID", cdid)
        // Returns the builder it received after adding the header. cdid is read each time this
        // runs.
        builder
    }

    override fun emit(serializedLogs: JsonArray, onSuccess: () -> Unit, onFailed: (Throwable) -> Unit) {
        // Only element 0 is read, so the batch must be non-empty. Any later entries in the same
        // batch are covered by the single success callback without being sent.
        val logEntry = GsonHolder.GSON.fromJson(serializedLogs[0], TorveraMobileIdSyncLog::class.java)
        // Destructuring is positional: component1 becomes torveraMobileId and component2 becomes
        // abSplits.
        val (torveraMobileId, abSplits) = logEntry
        val request = TorveraMobileIdSyncRequest(
            serverSettings.pantryClientId,
            appVersion.versionCode.toString(),
            torveraMobileId,
            abSplits
        ).also {
            it.requestProcessor = requestProcessor
        }

        logendClient.postAsync(request, object : LogendClient.Callback {
            override fun onSuccess() {
                Timber.d("success emit examplecorp mobile id sync")
                onSuccess.invoke()
            }

            override fun onFailure(exception: LogendException) {
                Timber.w(exception, "error:%s", serializedLogs)
                // Failure still reports success, so the failed sync is dropped from the buffer
                // after the two warnings.
                onSuccess.invoke()
                Timber.w(exception, "failed to send examplecorp mobile id sync logs")
            }
        })
    }

    override val flushInterval: Duration
        get() = Duration.ofSeconds(10)

    /**
     * Read on every header build from TorveraDeviceIdCentral with the context, then turned into a
     * string.
     */
    private val cdid: String
        get() = TorveraDeviceIdCentral.getTorveraDeviceIdOrDefault(context).toString()
}
