package com.torvera.android.activities.network.garage.bootstrap

import java.io.IOException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import timber.log.Timber

class ClientSignatureInterceptor(private val key: String) : Interceptor {

    // Reads the body of a copy of the request as text; empty when there is none or it can't be read.
    private fun bodyToString(request: Request): String =
        try {
            val copy = request.newBuilder().build()
            Buffer()
                .use { buffer ->
                    copy.body?.let { body ->
                        body.writeTo(buffer)
                        buffer.readUtf8()
                    }
                } ?: ""
        } catch (error: IOException) {
            // A read failure is logged and treated as an empty body, so the request is sent
            // unsigned instead of failing.
            Timber.w(error)
            ""
        }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val body = bodyToString(request)
        // Requests with no body, or an empty one, are sent without a signature header.
        if (body.isEmpty()) {
            return chain.proceed(request)
        }
        // The signature covers only the body text and uses the key given at construction.
        val signature = sign(key, body)
        val newRequest = request.newBuilder()
            .addHeader("X-Client-Signature", signature)
            .build()

        return chain.proceed(newRequest)
    }

    // HMAC-SHA256 of the body with the key, as lower-case hex.
    private fun sign(key: String, body: String): String =
        Mac.getInstance("HmacSHA256").run {
            init(SecretKeySpec(key.toByteArray(), "HmacSHA256"))
            doFinal(body.toByteArray()).joinToString("") { "%02x".format(it) }
        }
}
