/*
 * Holds a subscription record with Moshi wire names, where only type, order id and subscription id
 * are required and every other field may be null. Each nested enum maps exact JSON strings through
 * its @Json names, so a string outside an enum's list cannot be read into it.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionDTO(
    @Json(name = "type") val type: SubscriptionType,
    @Json(name = "order_id") val orderId: String,
    @Json(name = "subscription_id") val subscriptionId: String,
    @Json(name = "start_at") val startAt: String?,
    @Json(name = "expire_at") val expireAt: String?,
    @Json(name = "cancellation_reason") val cancellationReason: CancellationReason?,
    @Json(name = "status") val status: Status?,
    @Json(name = "platform") val platform: Platform?,
    @Json(name = "unsubscribe_context") val unsubscribeContext: UnsubscribeContext?
) {
    enum class UnsubscribeContext(private val value: String) {
        @Json(name = "from_trial") TRIAL("from_trial"),
        @Json(name = "from_paying") PAYING("from_paying");
    }

    enum class SubscriptionType(private val value: String) {
        /**
         * Each wire value is a slash-separated path with the same prefix and suffix around a
         * provider part, and the constant name spells each slash as _SLASH_.
         */
        @Json(name = "payment/apple_iap/subscription") APPLE_IAP_SLASH_SUBSCRIPTION("payment/apple_iap/subscription"),
        @Json(name = "payment/google_iab/subscription") GOOGLE_IAB_SLASH_SUBSCRIPTION("payment/google_iab/subscription"),
        @Json(name = "payment/stripe/subscription") STRIPE_SLASH_SUBSCRIPTION("payment/stripe/subscription"),
        @Json(name = "payment/fortumo/subscription") FORTUMO_SLASH_SUBSCRIPTION("payment/fortumo/subscription"),
        @Json(name = "payment/financier/subscription") FINANCIER_SLASH_SUBSCRIPTION("payment/financier/subscription");
    }

    /**
     * Platform is a separate optional field, and nothing in this class checks that it agrees with
     * the provider named in type.
     */
    enum class Platform(private val value: String) {
        @Json(name = "apple_app_store") APPLE_APP_STORE("apple_app_store"),
        @Json(name = "google_play_billing") GOOGLE_PLAY_BILLING("google_play_billing"),
        @Json(name = "stripe") STRIPE("stripe"),
        @Json(name = "fortumo") FORTUMO("fortumo"),
        @Json(name = "financier") FINANCIER("financier");
    }

    enum class CancellationReason(private val value: String) {
        @Json(name = "user") USER("user"),
        @Json(name = "involuntary") INVOLUNTARY("involuntary"),
        @Json(name = "replacement") REPLACEMENT("replacement"),
        @Json(name = "developer") DEVELOPER("developer"),
        @Json(name = "other") OTHER("other");
    }

    /**
     * Because status is nullable, a missing status is kept apart from every listed state,
     * including unsubscribed.
     */
    enum class Status(private val value: String) {
        @Json(name = "cancelling") CANCELLING("cancelling"),
        @Json(name = "free_trial") FREE_TRIAL("free_trial"),
        @Json(name = "introductory_price") INTRODUCTORY_PRICE("introductory_price"),
        @Json(name = "subscribed") SUBSCRIBED("subscribed"),
        @Json(name = "unsubscribed") UNSUBSCRIBED("unsubscribed"),
        @Json(name = "hold_period") HOLD_PERIOD("hold_period"),
        @Json(name = "grace_period") GRACE_PERIOD("grace_period");
    }
}
