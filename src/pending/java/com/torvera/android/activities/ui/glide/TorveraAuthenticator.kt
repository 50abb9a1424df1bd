/*
 * OkHttp authenticator that retries a challenged request on allowed hosts with a bearer token from
 * TorveraAuth, invalidating the cached token first when the code is 401.
 */
package com.torvera.android.activities.ui.glide

import com.torvera.android.activities.network.authcenter.TorveraAuth
import com.torvera.android.activities.network.authcenter.Resource
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TorveraAuthenticator(val torveraAuth: TorveraAuth) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        // Returning null makes OkHttp stop and deliver the response, so requests sent without
        // Authorization are never retried here.
        response.request.header("Authorization") ?: return null

        if (response.request.url.host.isAuthorizationAllowedHosts().not()) return null

        // Count this response and all prior ones; give up after the third attempt
        var responseCount = 1
        var priorResponse = response.priorResponse
        while (priorResponse != null) {
            responseCount += 1
            priorResponse = priorResponse.priorResponse
        }
        // Example: the first challenge has no prior response, so the count is 1 and it retries;
        // the third challenge counts 3 and stops.
        if (responseCount >= 3) {
            return null
        }
        if (response.code == 401) {
            torveraAuth.invalidateAccessToken()
        }
        val token = (torveraAuth.getAccessToken().e() as Resource).accessToken
        // header() replaces any existing Authorization value rather than adding a second one.
        return response.request.newBuilder()
                .header("Authorization", "Bearer $token")
                .build()
    }
}
