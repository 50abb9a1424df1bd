/*
 * Carries the HTTP status, error code and message of a failed request; the exception message shows
 * the status, the code and the URL.
 */
package com.torvera.android.networkcontract

class TorveraHttpException(
    private val url: String,
    val httpCode: Int,
    val errorCode: String,
    val errorMessage: String,
    private val errorContexts: Map<String, String>,
    cause: Throwable
) : RuntimeException("httpCode: $httpCode, errorCode : $errorCode, url: $url", cause)
