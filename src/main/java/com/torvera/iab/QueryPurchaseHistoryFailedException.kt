/*
 * Failure of the purchase-history query, which passes empty details and flags a
 * FeatureNotSupported response.
 */
package com.torvera.iab


class QueryPurchaseHistoryFailedException(
    response: BillingResponse,
    isCommandNotReady: Boolean,
    isDisposed: Boolean
) : BillingStepFailedException(
    response,
    "queryPurchaseHistory",
    "",
    isCommandNotReady,
    isDisposed
) {
    val isFeatureNotSupported: Boolean = response is FeatureNotSupported
}
