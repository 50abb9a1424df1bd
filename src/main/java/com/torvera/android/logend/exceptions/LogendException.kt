package com.torvera.android.logend.exceptions

import com.torvera.android.logend.requests.LogendRequest

/**
 * A logend request that failed: with the HTTP status and body when the server answered, or with
 * the cause (status 0) when it could not be reached.
 */
class LogendException private constructor(
    val request: LogendRequest,
    val httpStatusCode: Int,
    val responseBody: String?,
    cause: Throwable?,
) : Exception("logend ${request.path} failed: $httpStatusCode", cause) {
    constructor(request: LogendRequest, httpStatusCode: Int, responseBody: String) : this(request, httpStatusCode, responseBody, null)
    constructor(request: LogendRequest, cause: Throwable) : this(request, 0, null, cause)
}
