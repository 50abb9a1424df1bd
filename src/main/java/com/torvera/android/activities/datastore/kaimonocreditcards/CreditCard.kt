/*
 * Holds one saved payment card as sent by the server, each @Json name mapping a JSON key to a
 * property; generateAdapter makes Moshi load the class named CreditCardJsonAdapter in this package
 * for it.
 */
package com.torvera.android.activities.datastore.kaimonocreditcards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditCard(
    @Json(name = "id")
    val id: String,
    @Json(name = "last4_digits")
    val last4Digits: String,
    @Json(name = "exp_month")
    val expiredMonth: Int,
    @Json(name = "exp_year")
    val expiredYear: Int,
    @Json(name = "brand")
    val brand: String,
    @Json(name = "is_available")
    val isAvailable: Boolean,
    @Json(name = "is_locked")
    val isLocked: Boolean
)
