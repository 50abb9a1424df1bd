package com.torvera.android.openapi.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * URIAdapter use for serializing [java.net.URI] to and from JSON.
 */
class URIAdapter {

    /**
     * Malformed input throws IllegalArgumentException.
     */
    @FromJson
    fun fromJson(s: String): java.net.URI {
        return java.net.URI.create(s)
    }

    @ToJson
    fun toJson(uri: java.net.URI): String {
        return uri.toString()
    }

}
