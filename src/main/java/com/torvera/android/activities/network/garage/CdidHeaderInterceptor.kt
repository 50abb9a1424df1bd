/*
 * OkHttp interceptor that sets an X-CDID header to the fixed cdid value on every request,
 * replacing any header of that name already present.
 */
package com.torvera.android.activities.network.garage

import okhttp3.Interceptor
import okhttp3.Response

class CdidHeaderInterceptor(@JvmField val cdid: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest = request.newBuilder()
            .header("X-CDID", cdid)
            .build()
        return chain.proceed(newRequest)
    }
}
