/*
 * Fetches the dialog configuration from the URL in ServerSettings and maps it into an Oshibori
 * model, exposing the result to RxJava callers as a Single. The coroutine work runs on this
 * object's own scope, which is built on the injected dispatcher (IO by default). Disposing the
 * Single cancels the coroutine launched for that subscription.
 */
package com.torvera.android.activities.datastore.oshibori

import com.torvera.android.activities.oshibori.api.RequestManager
import com.torvera.android.activities.oshibori.api.response.OshiboriResponse
import com.torvera.android.activities.oshibori.client.OshiboriClient
import com.torvera.android.activities.oshibori.client.OshiboriResource
import com.torvera.android.activities.settings.ServerSettings
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import io.reactivex.Single

class S3OshiboriDataStore(
    private val okHttpClient: OkHttpClient,
    private val serverSettings: ServerSettings,
    private val dispatcher: CoroutineDispatcher
) : OshiboriDatasource, CoroutineScope by CoroutineScope(dispatcher) {

    /**
     * Used by injection. It fixes the dispatcher to Dispatchers.IO, while the primary constructor
     * lets a different dispatcher be passed in.
     */
    @Inject
    constructor(
        okHttpClient: OkHttpClient,
        serverSettings: ServerSettings
    ) : this(okHttpClient, serverSettings, Dispatchers.IO)

    /**
     * The URL is read once, when request() is called. The request itself does not start until
     * subscription, and each subscription builds a new RequestManager and client and launches its
     * own coroutine.
     */
    override fun request(): Single<Oshibori> {
        val s3Url = serverSettings.oshiboriUrl
        return Single.create<Oshibori> { emitter ->
            val requestManager = RequestManager(okHttpClient)
            val client = OshiboriClient(requestManager)
            // launch returns at once, and the emitter is completed later from the dispatcher's
            // thread.
            val job = launch {
                val resource = client.request(s3Url)
                if (resource is OshiboriResource.Success) {
                    val model = mapToModel(resource.data)
                    emitter.onSuccess(model)
                } else if (resource is OshiboriResource.Error) {
                    val exception = resource.exception
                    // Unlike onError, tryOnError does not pass the exception to RxJava's global
                    // error handler when the subscriber has already disposed.
                    emitter.tryOnError(exception)
                }
            }
            // Links disposal to the coroutine: cancelling the job stops the in-flight request for
            // this subscriber only.
            emitter.setCancellable { job.cancel() }
        }
    }

    private fun mapToModel(response: OshiboriResponse): Oshibori {
        val id = response.id
        // Missing flags become false, so dialogEnabled, onlyOnce and externalCheckRequired are
        // never null in the model.
        val dialogEnabled = response.dialogEnabled ?: false
        val onlyOnce = response.onlyOnce ?: false
        val title = response.title
        val message = response.message
        // A null buttons list stays null rather than becoming an empty list.
        val buttons = response.buttons?.map { buttonResponse ->
            val caption = buttonResponse.caption
            val url = buttonResponse.url
            val position = buttonResponse.position
            // Matching is exact and case-sensitive: "positive" maps to POSITIVE, but "Positive",
            // an unknown word or a null position all map to OTHER.
            val status = when (position) {
                "positive" -> PositionStatus.POSITIVE
                "neutral" -> PositionStatus.NEUTRAL
                "negative" -> PositionStatus.NEGATIVE
                else -> PositionStatus.OTHER
            }
            DialogButton(caption, url, status)
        }
        // The version bounds are passed through unchanged, including null.
        val maximumVersion = response.maximumVersion
        val minimumVersion = response.minimumVersion
        val externalCheckRequired = response.externalCheckRequired ?: false
        return Oshibori(
            id,
            dialogEnabled,
            onlyOnce,
            title,
            message,
            buttons,
            maximumVersion,
            minimumVersion,
            externalCheckRequired
        )
    }
}
