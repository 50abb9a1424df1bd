package com.torvera.android.activities.ui.glide

import com.torvera.android.activities.tools.WebPImageUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * This interceptor rewrites the request url with [WebPImageUrl] for images loaded with Glide
 */
@Suppress("any", "UnnecessaryParentheses")
class WebpInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.toString()
        // Applies to every request on Glide's client, whatever its host. Only the URL changes;
        // headers and method are kept.
        val newUrl = WebPImageUrl(url, true).url

        val requestBuilder = request.newBuilder()
        return chain.proceed(requestBuilder.url(newUrl).build())
    }
}
