/*
 * Read-only view of one payment option: id, name, display price, amount, unit and tax note.
 */
package com.torvera.android.activities.datasource.premiumservicepayment

interface PremiumServicePayment {
    val id: String
    val name: String
    val price: String
    val priceNumber: Int
    val unit: String
    val taxInfo: String
}
