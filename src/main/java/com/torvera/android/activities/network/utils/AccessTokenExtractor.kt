/*
 * Provides a singleton RxJava Function that maps a Resource to its access token string.
 */
package com.torvera.android.activities.network.utils

import com.torvera.android.activities.network.authcenter.Resource

import io.reactivex.functions.Function
object AccessTokenExtractor : Function<Resource, String> {
    override fun apply(o: Resource): String {
        // Throws NullPointerException when accessToken is null, so a stream using this as a mapper
        // ends with an error.
        return o.accessToken!!
    }
}
