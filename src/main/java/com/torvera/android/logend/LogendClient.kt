/*
 * Sends JSON log payloads as HTTP POST requests to one configured endpoint, either blocking or on
 * a supplied executor. createRequest builds each request, createCall turns it into an OkHttp call,
 * and postSync runs that call through Firebase Performance's OkHttp wrapper. postAsync runs
 * postSync on the executor and reports the outcome through Callback.
 */
package com.torvera.android.logend

import com.torvera.android.logend.exceptions.LogendException
import com.torvera.android.logend.requests.LogendRequest
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import java.util.concurrent.Executor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class LogendClient(
    private val okHttpClient: OkHttpClient,
    val endpoint: String,
    private val userAgent: String,
    private val executor: Executor,
) {
    interface Callback {
        fun onSuccess()
        fun onFailure(exception: LogendException)
    }

    /**
     * Each invocation builds a fresh Request, so every call reflects the request's current path,
     * body and processor.
     */
    private fun createCall(request: LogendRequest) = okHttpClient.newCall(createRequest(request))

    fun createRequest(request: LogendRequest): Request {
        return Request.Builder().apply {
            // The path is appended to the endpoint as is, with no separator added between them.
            url("$endpoint${request.path}")
            header("User-Agent", userAgent)
            val requestBody = request.body.toRequestBody(TYPE_JSON)
            post(requestBody)
        }.let {
            // The optional processor receives the unbuilt builder, and the builder it returns is
            // the one that gets built; with no processor the original builder is used.
            request.requestProcessor?.process(it) ?: it
        }.build()
    }

    fun postAsync(request: LogendRequest, callback: Callback) {
        // Both callbacks are invoked on the executor's thread, not the caller's.
        executor.execute {
            try {
                val response = postSync(request)
                val isSuccessful = response.isSuccessful
                // A missing body throws IllegalStateException, which the RuntimeException branch
                // below reports as a failure.
                val body = checkNotNull(response.body)
                if (isSuccessful) {
                    // On success the body is closed without being read; on failure body.string()
                    // reads it for the exception.
                    body.close()
                    callback.onSuccess()
                } else {
                    callback.onFailure(LogendException(request, response.code, body.string()))
                }
            } catch (e: IOException) {
                callback.onFailure(LogendException(request, e))
            } catch (e: RuntimeException) {
                callback.onFailure(LogendException(request, e))
            }
        }
    }

    fun postSync(request: LogendRequest): Response {
        return FirebasePerfOkHttpClient.execute(createCall(request))
    }

    companion object {
        @JvmField
        val TYPE_JSON: MediaType = "application/json; charset=utf-8".toMediaType()
    }
}
