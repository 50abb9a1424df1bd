/*
 * Failure of the internal product-details list query. It puts the command in the message details
 * and flags an ItemUnavailable response as an invalid argument.
 */
package com.torvera.iab


class InternalQueryProductDetailsListFailedException(
    response: BillingResponse,
    command: QueryProductDetailsListCommand,
    isCommandNotReady: Boolean,
    isDisposed: Boolean
) : BillingStepFailedException(
    response,
    "internalQueryProductDetailsList",
    "params: $command",
    isCommandNotReady,
    isDisposed
) {
    val isInvalidArgument: Boolean = response is ItemUnavailable
}
