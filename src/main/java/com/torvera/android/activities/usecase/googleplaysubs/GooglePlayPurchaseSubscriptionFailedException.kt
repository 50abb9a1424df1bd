/*
 * Wraps a purchase failure, reusing its cause's message and keeping the product and an optional
 * preprocess result.
 */
package com.torvera.android.activities.usecase.googleplaysubs

import com.torvera.iab.models.ProductId

public class GooglePlayPurchaseSubscriptionFailedException(
  cause: Throwable,
  public val productId: ProductId,
  public val preprocessResult: Any? = null
) : RuntimeException(cause.message, cause)
