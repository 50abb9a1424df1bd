/*
 * Payment methods whose id strings are matched against payment entry ids.
 */
package com.torvera.android.activities.datastore.premiumservicepayment

enum class PaymentMethod(val id: String) {
    CREDIT_CARD(id = "credit_card"),
    MOBILE_CARRIER(id = "mobile_carrier"),
    GOOGLE_PLAY(id = "google_play"),
    IOS_IAP(id = "ios_iap")
}
