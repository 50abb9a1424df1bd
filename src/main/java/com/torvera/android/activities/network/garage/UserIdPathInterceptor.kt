/*
 * OkHttp interceptor that replaces a {loginUserId} placeholder in the request's encoded path with
 * the current resource owner id from TorveraAuth. The placeholder is built in encoded form so it
 * matches the text the URL holds. Requests without the placeholder go on with their path
 * unchanged.
 */
package com.torvera.android.activities.network.garage

import com.torvera.android.activities.network.authcenter.TorveraAuth
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.io.IOException

class UserIdPathInterceptor(@JvmField val torveraAuth: TorveraAuth) : Interceptor {
    class UserIdNotFoundException : IOException("resourceOwnerId is Not Found in UserIdPathInterceptor")

    companion object

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val loginUserId = torveraAuth.resourceOwnerId
        var path = request.url.encodedPath
        // OkHttp percent-encodes the braces, so the parsed path is "/%7BloginUserId%7D";
        // substring(1) drops the leading slash and leaves "%7BloginUserId%7D".
        val placeHolderPath = checkNotNull("https://host/%s".format("{loginUserId}")
            .toHttpUrlOrNull()).encodedPath.substring(1)
        if (path.contains(placeHolderPath)) {
            // With no resource owner id, the IOException subclass fails the call instead of
            // sending the unresolved placeholder.
            loginUserId ?: throw UserIdNotFoundException()
            path = path.replace(placeHolderPath, loginUserId.toString())
        }

        val newUrl = request.url.newBuilder()
            .encodedPath(path)
            .build()
        val newRequest = request.newBuilder()
            .url(newUrl)
            .build()
        return chain.proceed(newRequest)
    }
}
