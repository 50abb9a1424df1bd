/*
 * Preprocessing result for a Google Play subscription purchase, carrying the order codes.
 */
package com.torvera.android.activities.viper.googleplaysubs

import com.torvera.android.activities.usecase.googleplaysubs.GooglePlayPurchaseSubscriptionPreprocessResult

internal class PurchasePreprocessResult(
    val orderCodes: GooglePlaySubscriptionContract.OrderCodes
) : GooglePlayPurchaseSubscriptionPreprocessResult
