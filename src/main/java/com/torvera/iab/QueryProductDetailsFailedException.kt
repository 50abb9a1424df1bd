/*
 * Failure of a product-details query for one product ID. It puts the ID in the message details and
 * flags an ItemUnavailable response.
 */
package com.torvera.iab

import com.torvera.iab.models.ProductId

class QueryProductDetailsFailedException(
    response: BillingResponse,
    productId: ProductId,
    isCommandNotReady: Boolean,
    isDisposed: Boolean
) : BillingStepFailedException(
    response,
    "queryProductDetails",
    "productId: $productId",
    isCommandNotReady,
    isDisposed
) {
    val isItemUnavailable: Boolean = response is ItemUnavailable
}
