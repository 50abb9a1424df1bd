/*
 * Adds a Bearer Authorization header to requests whose URL passes the allowed-hosts check, taking
 * the access token from TorveraAuth. Requests to other hosts are sent unchanged. The instance
 * method only forwards to a synchronized companion function, so calls from every instance run one
 * at a time.
 */
package com.torvera.android.activities.network.garage.interceptor

import com.torvera.android.activities.network.authcenter.TorveraAuth
import com.torvera.android.activities.network.utils.isNotAuthorizationAllowedHosts

import okhttp3.Interceptor
import okhttp3.Response

class TorveraAuthInterceptor constructor(
    private val authorizationHeaderAllowedHosts: List<String>,
    private val torveraAuth: TorveraAuth,
) : Interceptor {
    companion object {
        /**
         * The lock is on the companion object and is held across blockingGet and chain.proceed, so
         * each request through any instance waits until the one before it returns its response.
         */
        @Synchronized
        internal fun interceptInternal(
            authorizationHeaderAllowedHosts: List<String>,
            torveraAuth: TorveraAuth,
            chain: Interceptor.Chain,
        ): Response {
            return if (chain.request().url.isNotAuthorizationAllowedHosts(authorizationHeaderAllowedHosts)) {
                chain.proceed(chain.request())
            } else {
                // Any failure while getting the token, including an exception from blockingGet,
                // becomes null, and the request then goes out unchanged without the header.
                runCatching {
                    torveraAuth
                        .accessToken
                        .blockingGet()
                        .accessToken
                }.getOrNull()
                    ?.let { accessToken ->
                        val newRequest = chain.request().newBuilder()
                            .addHeader("Authorization", "Bearer $accessToken")
                            .build()
                        chain.proceed(newRequest)
                    }
                    ?: chain.proceed(chain.request())
            }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        return interceptInternal(authorizationHeaderAllowedHosts, torveraAuth, chain)
    }
}
