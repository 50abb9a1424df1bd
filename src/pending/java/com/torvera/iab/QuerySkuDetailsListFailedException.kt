/*
 * Exception for a failed querySkuDetailsList step. It formats the params' skuType and sku list
 * into the detail string and forwards that, the response and the retry and report flags to
 * BillingStepFailedException.
 */
package com.torvera.iab

import com.android.billingclient.api.SkuDetailsParams

import nd.BillingResponse
import nd.FeedbackPhotoClickListener

class QuerySkuDetailsListFailedException(
    response: BillingResponse,
    params: SkuDetailsParams,
    isRetryable: Boolean,
    isReportable: Boolean
) : BillingStepFailedException(
    response,
    "querySkuDetailsList",
    "params: SkuDetailsParams{skuType: ${params.skuType}, skuList: ${params.skusList}}",
    isRetryable,
    isReportable
) {
    init {
        val isBillingResponse = response is FeedbackPhotoClickListener
    }
}
