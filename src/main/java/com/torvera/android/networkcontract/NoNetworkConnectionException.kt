/*
 * Wraps a connection failure, and its message names only the URL.
 */
package com.torvera.android.networkcontract

class NoNetworkConnectionException(
    private val url: String,
    cause: Throwable
) : RuntimeException("url: $url", cause)
