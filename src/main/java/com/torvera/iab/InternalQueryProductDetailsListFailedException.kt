package com.torvera.iab

import billing.BillingResponse
import billing.ItemUnavailable
import billing.QueryProductDetailsListCommand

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
    /**
     * Here ItemUnavailable is reported as an invalid argument. QueryProductDetailsFailedException
     * exposes the same subtype as isItemUnavailable.
     */
    val isInvalidArgument: Boolean = response is ItemUnavailable
}
