package com.torvera.android.activities.network.garage.bootstrap

import hm.g_2

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import xb.a_2

class ClientSignatureInterceptor(private val key: String) : Interceptor {

    // Reads the body of a copy of the request as text; empty when there is none or it can't be read.
    private fun bodyToString(request: Request): String =
        try {
            val copy = request.newBuilder().build()
            g_2()
                .use { buffer ->
                    copy.body?.let { body ->
                        body.writeTo(buffer)
                        buffer.J()
                    }
                } ?: ""
        } catch (error: IOException) {
            // A read failure is logged and treated as an empty body, so the request is sent
            // unsigned instead of failing.
            nm.a_2.a.w(error)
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
        val signature = a_2.a(key, body)
        val newRequest = request.newBuilder()
            .a("X-Client-Signature", signature)
            .build()

        return chain.proceed(newRequest)
    }
}
