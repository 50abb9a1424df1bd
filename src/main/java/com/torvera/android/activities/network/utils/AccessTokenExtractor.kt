package com.torvera.android.activities.network.utils

import com.torvera.android.activities.network.authcenter.Resource

import q1.a.c0.g

/**
 * This object is stateless, so the single instance can be shared; it only reads accessToken.
 */
object AccessTokenExtractor : g<Resource, String> {
    override fun apply(o: Resource): String {
        return o.accessToken
    }
}
