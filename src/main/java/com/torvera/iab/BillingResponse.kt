package com.torvera.iab

import com.android.billingclient.api.BillingClient.BillingResponseCode

/**
 * A failed Play Billing result as a type: one subclass for each response code that the billing
 * exceptions tell apart. responseCode is Play Billing's code; debugMessage is its text.
 */
sealed class BillingResponse(val responseCode: Int, val debugMessage: String) {
    override fun toString(): String =
        "${javaClass.simpleName}(responseCode=$responseCode, debugMessage=$debugMessage)"
}

class ServiceTimeout(debugMessage: String) : BillingResponse(BillingResponseCode.SERVICE_TIMEOUT, debugMessage)

class ServiceDisconnected(debugMessage: String) : BillingResponse(BillingResponseCode.SERVICE_DISCONNECTED, debugMessage)

class ServiceUnavailable(debugMessage: String) : BillingResponse(BillingResponseCode.SERVICE_UNAVAILABLE, debugMessage)

class BillingUnavailable(debugMessage: String) : BillingResponse(BillingResponseCode.BILLING_UNAVAILABLE, debugMessage)

class ItemUnavailable(debugMessage: String) : BillingResponse(BillingResponseCode.ITEM_UNAVAILABLE, debugMessage)

class DeveloperError(debugMessage: String) : BillingResponse(BillingResponseCode.DEVELOPER_ERROR, debugMessage)

class ErrorResponse(debugMessage: String) : BillingResponse(BillingResponseCode.ERROR, debugMessage)

class UserCanceled(debugMessage: String) : BillingResponse(BillingResponseCode.USER_CANCELED, debugMessage)

/**
 * FEATURE_NOT_SUPPORTED for a product or argument that the store refuses.
 */
class FeatureNotSupported(debugMessage: String) : BillingResponse(BillingResponseCode.FEATURE_NOT_SUPPORTED, debugMessage)

/**
 * FEATURE_NOT_SUPPORTED for a Play Billing feature that the device lacks.
 */
class FeatureNotSupportedError(debugMessage: String) : BillingResponse(BillingResponseCode.FEATURE_NOT_SUPPORTED, debugMessage)
