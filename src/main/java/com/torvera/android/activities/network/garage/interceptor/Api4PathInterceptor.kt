package com.torvera.android.activities.network.garage.interceptor

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

import ul.b_2

class Api4PathInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Requests without this header keep their URL unchanged.
        val names = chain.request().c.e("X-APOLLO-OPERATION-NAME")
        val url =
            chain.request()
                .url
                .let { url ->
                    if (names != null) {
                        // Only two parts of the original URL are carried over, and the path is
                        // rebuilt as graphql/<names>.
                        HttpUrl.Builder()
                            .apply {
                                g(url.a)
                                c(url.d)
                                val pathSegments = "graphql/$names"
                                // Split the path on '/' or '\' and append each segment
                                var offset = 0
                                // For example, "graphql/Foo" appends "graphql" then "Foo". The
                                // loop stops once offset passes the string length.
                                do {
                                    val segmentEnd = b_2.f(pathSegments, "/\\", offset, pathSegments.length)
                                    e(pathSegments, offset, segmentEnd, segmentEnd < pathSegments.length, false)
                                    offset = segmentEnd + 1
                                } while (offset <= pathSegments.length)
                            }
                            .a()
                    } else {
                        url
                    }
                }
        val request = chain.request().b().j(url).b()
        return chain.proceed(request)
    }
}
