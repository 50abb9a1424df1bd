/*
 * Logs failed HTTP calls through Puree without changing their outcome. intercept runs the rest of
 * the chain. An unsuccessful response becomes a GarageResponseError and is logged only when its
 * status is 4xx. A thrown exception is logged with status and error code 0 and then rethrown. Each
 * log carries the method, URL, an error name, the status, the error_code from a JSON body, the
 * connection's remote IP if known and the reachability read from the context.
 */
package com.torvera.android.activities.network.garage.interceptor

import android.content.Context

import com.torvera.android.activities.puree.Puree
import com.torvera.android.activities.puree.logs.PantryRequestErrorTorveraLog
import com.torvera.android.garage.response.GarageResponseError

import java.io.IOException
import java.net.InetAddress
import java.nio.charset.Charset

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import org.json.JSONObject
import timber.log.Timber

class RecordPantryRequestErrorInterceptor @Inject constructor(private val context: Context) : Interceptor {
    private fun cloneBodyFromResponse(response: Response): String {
        return try {
            // request(Long.MAX_VALUE) pulls the whole body into the source's buffer; reading a
            // clone leaves that buffer intact, so the caller can still consume the body.
            val clone = response.body?.source()?.let {
                it.request(Long.MAX_VALUE)
                it.buffer.clone()
            }
            // A null body, or an IOException while buffering, yields an empty string.
            clone?.use { it.readString(Charset.forName("UTF-8")) }.orEmpty()
        } catch (e: IOException) {
            ""
        }
    }

    /**
     * Any failure gives 0, such as an empty body, non-JSON text or no integer error_code;
     * {"error_code": 12} gives 12.
     */
    private fun getErrorCodeFromBody(body: String): Int = try {
        JSONObject(body).getInt("error_code")
    } catch (e: Exception) {
        0
    }

    private fun recordPantryRequestError(e: GarageResponseError, address: InetAddress?) {
        val path = e.url
        val method = e.method
        val errorCode = getErrorCodeFromBody(e.body)
        val statusCode = e.code

        // Only statuses 400 to 499 are sent; any other unsuccessful status, such as 304 or 503, is
        // only written to the debug log.
        if (statusCode in 400..499) {
            val ip = address?.hostAddress.orEmpty()
            val reachabilityStatus = PantryRequestErrorTorveraLog.getReachabilityFromContext(context)
            val log = PantryRequestErrorTorveraLog(
                method,
                path,
                "GarageResponseError",
                errorCode,
                statusCode,
                ip,
                reachabilityStatus,
            )
            Puree.send(log)
        } else {
            Timber.d("not send 5xx log to logend")
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // runCatching captures an exception from proceed so it can be logged, and getOrThrow
        // rethrows it so the caller still sees the failure; a response is returned unchanged.
        return runCatching {
            chain.proceed(request)
        }.onSuccess { response ->
            if (!response.isSuccessful) {
                val body = cloneBodyFromResponse(response)
                // connection() is null outside a network interceptor, and then the IP is logged as
                // an empty string.
                val address: InetAddress? = chain.connection()?.let { it.socket().inetAddress }
                recordPantryRequestError(
                    GarageResponseError(
                        response.code,
                        response.message,
                        body,
                        response.request.url.toString(),
                        response.request.method,
                        response.headers,
                    ),
                    address,
                )
            }
        }.onFailure {
            val address: InetAddress? = chain.connection()?.let { connection -> connection.socket().inetAddress }
            recordPantryRequestError(request, it, address)
        }.getOrThrow()
    }

    private fun recordPantryRequestError(request: Request, e: Throwable, address: InetAddress?) {
        val path = request.url.toString()
        val method = request.method
        // No response exists on this path, so the error code and status are both recorded as 0,
        // and the exception's class name serves as the error name.
        val errorCode = 0
        val statusCode = 0
        val ip = address?.hostAddress.orEmpty()
        val reachabilityStatus = PantryRequestErrorTorveraLog.getReachabilityFromContext(context)
        val log = PantryRequestErrorTorveraLog(
            method,
            path,
            e.javaClass.simpleName,
            errorCode,
            statusCode,
            ip,
            reachabilityStatus,
        )
        Puree.send(log)
    }
}
