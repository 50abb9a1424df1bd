/*
 * Fetches the dialog configuration from serverSettings.oshiboriUrl and returns it as an RxJava
 * Single of Oshibori. Each subscription builds a new client and launches a coroutine in this
 * class's own IO-dispatcher scope. A successful response is mapped into Oshibori and DialogButton
 * values, and a failure is forwarded as an error. Disposing the subscription cancels that
 * coroutine.
 */
package com.torvera.android.activities.datasource.oshibori

import com.torvera.android.activities.oshibori.api.RequestManager
import com.torvera.android.activities.oshibori.client.OshiboriClient
import com.torvera.android.activities.oshibori.client.OshiboriResource
import com.torvera.android.activities.settings.ServerSettings
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import kotlinx.coroutines.Dispatchers

internal class S3OshiboriDataSource @Inject constructor(
    private val okHttpClient: OkHttpClient,
    private val serverSettings: ServerSettings
) : OshiboriDatasource,
    CoroutineScope by CoroutineScope(Dispatchers.IO) {

    override fun request(): Single<Oshibori> {
        // The URL is read when request() is called, not when the Single is subscribed. A later
        // change to the setting only affects Singles created after the change.
        val s3Url = serverSettings.oshiboriUrl
        return Single.create<Oshibori> {
            val oshiboriClient = OshiboriClient(RequestManager(okHttpClient))
            val job = launch {
                when (val result = oshiboriClient.request(s3Url)) {
                    is OshiboriResource.Success -> {
                        result.data.run {
                            it.onSuccess(
                                Oshibori(
                                    id = id,
                                    isDialogEnabled = dialogEnabled ?: false,
                                    isOnlyOnce = onlyOnce ?: false,
                                    title = title,
                                    message = message,
                                    buttons = buttons?.map {
                                        // Matching is exact and case-sensitive. A position of
                                        // "positive" gives POSITIVE, while "Positive", an unknown
                                        // word or null all give OTHER.
                                        val status = when (it.position) {
                                            "positive" -> PositionStatus.POSITIVE
                                            "neutral" -> PositionStatus.NEUTRAL
                                            "negative" -> PositionStatus.NEGATIVE
                                            else -> PositionStatus.OTHER
                                        }
                                        DialogButton(it.caption, it.url, status)
                                    },
                                    maximumVersion = maximumVersion,
                                    minimumVersion = minimumVersion,
                                    isExternalCheckRequired = externalCheckRequired ?: false
                                )
                            )
                        }
                    }
                    is OshiboriResource.Error -> {
                        // tryOnError, unlike onError, does not pass the exception to the global
                        // RxJava error handler when the subscriber has already disposed.
                        it.tryOnError(result.exception)
                    }
                }
            }
            // Without this cancellation, the network request would keep running after the
            // subscriber disposes.
            it.setCancellable { job.cancel() }
        }
    }
}
