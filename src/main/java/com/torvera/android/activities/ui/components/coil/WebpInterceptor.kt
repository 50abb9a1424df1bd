/*
 * An OkHttp interceptor that passes each request down the chain with its URL rewritten through
 * WebPImageUrl, while newBuilder keeps the method, headers and body.
 */
package com.torvera.android.activities.ui.components.coil

import com.torvera.android.activities.tools.WebPImageUrl
import okhttp3.Interceptor
import okhttp3.Response

class WebpInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val originalUrl = request.url.toString()

        val webpUrl =  WebPImageUrl(originalUrl, true)

        return chain.proceed(
            request.newBuilder().apply {
                // If WebPImageUrl yields a null url, this line throws and the request fails.
                url(webpUrl.url!!)
            }.build()
        )
    }
}
