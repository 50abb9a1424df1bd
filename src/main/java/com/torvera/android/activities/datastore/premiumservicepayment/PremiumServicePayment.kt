/*
 * Read-only price details for one payment option, keyed by id.
 */
package com.torvera.android.activities.datastore.premiumservicepayment

interface PremiumServicePayment {
    val id: String
    val price: String
    val priceNumber: Int
    val taxInfo: String
    val unit: String
}
