package com.torvera.android.activities.network.garage.interceptor

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class Api4PathInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Requests without this header keep their URL unchanged.
        val names = chain.request().header("X-APOLLO-OPERATION-NAME")
        val url =
            chain.request()
                .url
                .let { url ->
                    if (names != null) {
                        // Only the scheme, host and port of the original URL are carried over, and the path is
                        // rebuilt as graphql/<names>.
                        HttpUrl.Builder()
                            .apply {
                                scheme(url.scheme)
                                host(url.host)
                                // The port is kept too, so that a server on a non-default port
                                // (a local stand-in) is still reached.
                                port(url.port)
                                val pathSegments = "graphql/$names"
                                // Split the path on '/' or '\' and append each segment:
                                // "graphql/Foo" appends "graphql" then "Foo".
                                addPathSegments(pathSegments)
                            }
                            .build()
                    } else {
                        url
                    }
                }
        val request = chain.request().newBuilder().url(url).build()
        return chain.proceed(request)
    }
}
