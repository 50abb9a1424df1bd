/*
 * Captures the call made on the chain with runCatching, so that both a returned response and a
 * thrown exception can be logged as a PantryRequestErrorTorveraLog. When the response's check
 * returns false, the body is read as UTF-8 and wrapped in a GarageResponseError. An error_code is
 * then taken from that body's JSON, and a log is built only for status codes 400 to 499. On an
 * exception, the log carries the exception's class name and zero for both codes. The captured
 * result is then returned, or its exception is rethrown.
 */
package com.torvera.android.activities.infra.interceptor

import android.content.Context
import com.torvera.android.activities.puree.logs.PantryRequestErrorTorveraLog
import com.torvera.android.garage.response.GarageResponseError
import com.torvera.puree.Puree
import java.io.IOException
import java.nio.charset.Charset
import javax.inject.Inject
import okhttp3.Response
import org.json.JSONObject
import okhttp3.Interceptor
class RecordPantryRequestErrorInterceptor @Inject constructor(
        private val context: Context
) : Interceptor {
    override fun intercept(chain: Interceptor.a): Response {
        val result = runCatching {
            chain.a(chain.request())
        }
        result.onSuccess {
            if (!it.d()) {
                // An IOException while reading the body gives an empty body instead of stopping
                // the logging.
                val responseBody: String = try {
                    it.n?.d()?.run {
                        request(Long.MAX_VALUE)
                        c().clone().use {
                            it.b0(Charset.forName("UTF-8"))
                        }
                    }.orEmpty()
                } catch (e: IOException) {
                    ""
                }

                val address = chain.b()?.a()?.inetAddress

                val garageResponseError = GarageResponseError(
                        it.j,
                        it.k,
                        responseBody,
                        it.b.b.j,
                        it.b.c,
                        it.m
                )
                garageResponseError.run {
                    // Falls back to 0 when the body is not JSON or has no integer error_code, for
                    // example a plain-text error page.
                    val garageErrorCode: Int = try {
                        JSONObject(body).getInt("error_code")
                    } catch (e: Exception) {
                        0
                    }
                    // Only client errors are logged: a 404 is logged with its error_code, while a
                    // 503 takes the else branch.
                    if (code in 400..499) {
                        Puree.a(
                                PantryRequestErrorTorveraLog(
                                        method,
                                        url,
                                        GarageResponseError::class.java.simpleName,
                                        garageErrorCode,
                                        code,
                                        address?.hostAddress.orEmpty(),
                                        PantryRequestErrorTorveraLog.getReachabilityFromContext(context)
                                )
                        )
                    } else {
                        z1.a.a.d.d("not send 5xx log to logend")
                    }
                }
            }
        }
        // Zero for both the error code and the status code marks that no response arrived.
        result.onFailure {
            val request = chain.request()
            val address = chain.b()?.a()?.inetAddress
            Puree.a(
                    PantryRequestErrorTorveraLog(
                            request.c,
                            request.b.j,
                            it.javaClass.simpleName,
                            0,
                            0,
                            address?.hostAddress.orEmpty(),
                            PantryRequestErrorTorveraLog.getReachabilityFromContext(context)
                    )
            )
        }
        // Logging finishes before the original response is returned or the captured exception is
        // rethrown.
        return result.run {
            getOrThrow()
        }
    }
}
