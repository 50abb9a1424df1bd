/*
 * Sets the X-CDID header to the value given at construction on every outgoing request, replacing
 * any existing value.
 */
package com.torvera.android.activities.network.garage.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class CdidHeaderInterceptor(private val cdid: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest = request.newBuilder().header("X-CDID", cdid).build()
        return chain.proceed(newRequest)
    }
}
