/*
 * Base for billing errors that keeps the BillingResponse and classifies it through flags, one per
 * response subtype. The three service-availability cases are grouped as retryable.
 */
package com.torvera.iab


sealed class BillingException(
    val response: BillingResponse,
    message: String
) : RuntimeException(
    message
) {
    /**
     * The code is copied from the response once, when the exception is constructed.
     */
    val responseCode = response.responseCode
    val isServiceDisconnected: Boolean = response is ServiceDisconnected
    val isServiceTimeout: Boolean = response is ServiceTimeout
    val isServiceUnavailable: Boolean = response is ServiceUnavailable
    val isDeveloperError: Boolean = response is DeveloperError
    val isErrorResponse: Boolean = response is ErrorResponse
    val isUserCanceled: Boolean = response is UserCanceled
    /** The service was out of reach for a while: trying again may succeed. */
    val isRetryable: Boolean = isServiceDisconnected || isServiceTimeout || isServiceUnavailable
}
