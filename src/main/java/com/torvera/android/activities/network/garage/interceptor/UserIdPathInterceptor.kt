/*
 * Replaces the {loginUserId} placeholder in a request's encoded path with the resource owner id
 * from TorveraAuth before sending. The placeholder is matched in the form OkHttp gives it inside
 * an encoded path. A path that contains it while no id is known fails with
 * UserIdNotFoundException. Paths without the placeholder pass through unchanged.
 */
package com.torvera.android.activities.network.garage.interceptor

import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.authcenter.TorveraAuth

import java.io.IOException

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

class UserIdPathInterceptor(
    private val torveraAuth: TorveraAuth,
) : Interceptor {
    /**
     * Extending IOException lets this failure travel through the OkHttp call like other I/O
     * errors.
     */
    class UserIdNotFoundException :
        IOException("resourceOwnerId is Not Found in UserIdPathInterceptor")

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val resourceOwnerId = torveraAuth.resourceOwnerId
        val replacedPath = convertFromUsersPath(
            path = request.url.encodedPath,
            resourceOwnerId = resourceOwnerId
        )

        val newRequest = request
            .newBuilder()
            .apply {
                url(request
                    .url
                    .newBuilder()
                    .encodedPath(replacedPath)
                    .build())
            }
            .build()

        return chain.proceed(newRequest)
    }

    private fun convertFromUsersPath(path: String, resourceOwnerId: UserId?): String {
        val query = "{loginUserId}"
        val replace = encodedPathAliasFor(query)
        if (path.contains(replace)) {
            if (resourceOwnerId == null) {
                throw UserIdNotFoundException()
            }
            // Every occurrence is replaced; for example /users/%7BloginUserId%7D/cars with an id
            // value of 42 becomes /users/42/cars.
            return path.replace(replace, resourceOwnerId.value.toString())
        }
        return path
    }

    companion object {
        // Returns the placeholder as it appears in an encoded URL path
        private fun encodedPathAliasFor(alias: String): String {
            // Building a throwaway URL lets OkHttp encode the alias; the literal always parses,
            // and substring(1) drops the leading slash of the encoded path.
            val url = checkNotNull("https://host/$alias".toHttpUrlOrNull())
            return url.encodedPath.substring(1)
        }
    }
}
