package com.torvera.iab

import com.torvera.iab.models.FeatureType
import com.torvera.iab.models.ProductDetails
import com.torvera.iab.models.ProductId

/**
 * The product and offer that a purchase flow is launched for.
 */
data class LaunchBillingFlowCommand(val productDetails: ProductDetails, val offerToken: String)

/**
 * The products whose details are queried.
 */
data class QueryProductDetailsListCommand(val productIds: List<ProductId>)

/**
 * The response to each feature that was checked.
 */
data class FeaturesResult(val responses: Map<FeatureType, BillingResponse>)
