/*
 * Fetches a URL as text by suspending a coroutine until an OkHttp callback resumes it. The call is
 * enqueued through Firebase Performance's OkHttp wrapper. onResponse reads the whole body, then
 * resumes with an empty-data error, the text, or an HTTP failure carrying the status code. Each
 * path through the callbacks resumes the continuation once.
 */
package com.torvera.android.activities.oshibori.api

import com.torvera.android.activities.oshibori.exceptions.ReceivedEmptyDataException
import com.torvera.android.activities.oshibori.exceptions.RequestFailureException
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class RequestManager(private val okHttpClient: OkHttpClient) {

    /**
     * suspendCoroutine is not cancellable, so a cancelled caller still waits for the callback.
     */
    suspend fun request(url: String): String =
        suspendCoroutine { continuation ->
            val request = Request.Builder().url(url).build()
            val call = okHttpClient.newCall(request)
            FirebasePerfOkHttpClient.enqueue(call, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    continuation.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    val responseBody = response.body
                    val body = try {
                        responseBody?.string()
                    } catch (e: IOException) {
                        continuation.resumeWithException(e)
                        // Returning here keeps the continuation from being resumed a second time
                        // below.
                        return
                    }
                    when {
                        // The empty checks come before the status check, so a 200 with a blank
                        // body and a 500 with no body both fail with ReceivedEmptyDataException,
                        // never RequestFailureException.
                        responseBody == null -> {
                            continuation.resumeWithException(ReceivedEmptyDataException())
                        }
                        body.isNullOrBlank() -> {
                            continuation.resumeWithException(ReceivedEmptyDataException())
                        }
                        response.isSuccessful -> {
                            continuation.resume(body)
                        }
                        else -> {
                            val e = RequestFailureException(response.code)
                            continuation.resumeWithException(e)
                        }
                    }
                }
            })
        }
}
