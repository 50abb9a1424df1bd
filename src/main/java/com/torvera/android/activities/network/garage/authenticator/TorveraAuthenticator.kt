/*
 * OkHttp Authenticator that retries a challenged request with a fresh Bearer token. It gives up
 * when the request had no Authorization header, its host is outside the allowed list, or the chain
 * already holds three responses.
 */
package com.torvera.android.activities.network.garage.authenticator

import com.torvera.android.activities.network.authcenter.TorveraAuth
import com.torvera.android.activities.network.utils.isNotAuthorizationAllowedHosts
import java.net.HttpURLConnection
import okhttp3.Request
import okhttp3.Response
import okhttp3.Authenticator
import okhttp3.Route
class TorveraAuthenticator(
    private val authorizationHeaderAllowedHosts: List<String>,
    private val torveraAuth: TorveraAuth
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        return authenticateInternal(authorizationHeaderAllowedHosts, torveraAuth, response)
    }

    companion object {
        /**
         * The response counts as 1, plus one for each priorResponse. For example, a first 401
         * gives 1 and the retry's 401 gives 2.
         */
        private fun responseCount(response: Response): Int {
            var result = 1
            var priorResponse = response.priorResponse
            while (true) {
                priorResponse ?: break
                result++
                priorResponse = priorResponse.priorResponse
            }
            return result
        }

        /**
         * Synchronized on the companion, so concurrent challenges invalidate and fetch tokens one
         * at a time instead of interleaving.
         */
        @Synchronized
        internal fun authenticateInternal(
            authorizationHeaderAllowedHosts: List<String>,
            torveraAuth: TorveraAuth,
            response: Response
        ): Request? {
            // Returning null tells OkHttp to stop retrying and deliver the response as is.
            val authorizationHeader = response.request.header("Authorization") ?: return null

            if (response.request.url.isNotAuthorizationAllowedHosts(authorizationHeaderAllowedHosts)) {
                return null
            }

            // At count 3 (two earlier responses), the authenticator stops retrying.
            if (responseCount(response) >= 3) {
                return null
            }

            if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                // The access token was rejected, so invalidate it to force a refresh
                torveraAuth.invalidateAccessToken()
            }

            // blockingGet blocks the OkHttp thread until a token arrives. Any failure becomes
            // null, which ends the retry.
            val newToken = runCatching {
                torveraAuth.accessToken.blockingGet().accessToken
            }.getOrNull()

            return newToken?.let {
                response.request.newBuilder()
                    .header("Authorization", "Bearer $it")
                    .build()
            }
        }
    }
}
