/*
 * OkHttp interceptor that adds a bearer access token from TorveraAuth to requests whose host
 * passes isAuthorizationAllowedHosts, and passes every other request through unchanged.
 */
package com.torvera.android.activities.ui.exoplayer

import com.torvera.android.activities.network.authcenter.TorveraAuth
import com.torvera.android.activities.network.authcenter.Resource
import com.torvera.android.activities.ui.glide.isAuthorizationAllowedHosts
import okhttp3.Interceptor
import okhttp3.Response

class TorveraAuthInterceptor(val torveraAuth: TorveraAuth) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        // Hosts outside the allowed set never receive the token.
        if (chain.request().url.host.isAuthorizationAllowedHosts().not()) return chain.proceed(chain.request())

        val token = (torveraAuth.getAccessToken().e() as Resource).accessToken

        // addHeader appends, so an Authorization header already on the request is kept beside this
        // one.
        return chain.proceed(chain.request()
                .newBuilder()
                .addHeader("Authorization", "Bearer $token")
                .build())
    }
}
