/*
 * Exception for a failed querySkuDetails billing step, passing the response, step name, a sku and
 * skuType detail string and retry and report flags to BillingStepFailedException.
 */
package com.torvera.iab

import nd.BillingResponse
import nd.FeedbackPhotoClickListener

class QuerySkuDetailsFailedException(
    response: BillingResponse,
    sku: String,
    skuType: String,
    isRetryable: Boolean,
    isReportable: Boolean
) : BillingStepFailedException(
    response,
    "querySkuDetails",
    "sku: $sku, skuType: $skuType",
    isRetryable,
    isReportable
) {
    val isBillingResponse = response is FeedbackPhotoClickListener
}
