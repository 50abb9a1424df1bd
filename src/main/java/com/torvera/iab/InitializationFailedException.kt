/*
 * Reports a billing client that failed to start, with a message naming either disposal or
 * initialization failure followed by the response's debug message.
 */
package com.torvera.iab


class InitializationFailedException(
    response: BillingResponse,
    val isDisposed: Boolean
) : BillingException(
    response = response,
    message = if (isDisposed) "Already disposed by ${response.debugMessage}" else "Failed to initialize caused by ${response.debugMessage}."
)
