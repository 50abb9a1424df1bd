/*
 * OkHttp interceptor that stamps every request passing through it with one fixed User-Agent
 * string.
 */
package com.torvera.android.activities.infra.network

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentHeaderInterceptor(private val userAgent: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain
            .request()
            .newBuilder()
            .also {
                // header() replaces any existing User-Agent value instead of adding a second one.
                it.header("User-Agent", userAgent)
            }
            .build()
        return chain.proceed(request)
    }
}
