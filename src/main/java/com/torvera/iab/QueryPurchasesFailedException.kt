/*
 * Failure of the purchases query, which passes empty details and adds no flags.
 */
package com.torvera.iab


class QueryPurchasesFailedException(
    response: BillingResponse,
    isCommandNotReady: Boolean,
    isDisposed: Boolean
) : BillingStepFailedException(
    response,
    "queryPurchases",
    "",
    isCommandNotReady,
    isDisposed
)
