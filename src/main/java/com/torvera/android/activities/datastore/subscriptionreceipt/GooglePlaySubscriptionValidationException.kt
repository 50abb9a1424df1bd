/*
 * Wraps a PantryException raised while validating a Google Play subscription and keeps the order
 * code and the comma-joined product ids alongside it. Each is...Error predicate tests one pairing
 * of HTTP status and server error code, both read from the captured errorStatus. Callers can
 * therefore branch on the kind of failure without reading raw codes.
 */
package com.torvera.android.activities.datastore.subscriptionreceipt

import com.torvera.android.activities.network.garage.PantryException
import com.torvera.android.activities.network.garage.legacy.ErrorCode
import com.torvera.android.activities.network.garage.legacy.PantryErrorCode

class GooglePlaySubscriptionValidationException(
    throwable: PantryException,
    val productIdString: String,
    val orderCode: String,
) : RuntimeException(
    throwable,
) {
    /**
     * Captured once from the cause at construction; statusCode and errorCode below re-read it on
     * every access.
     */
    val errorStatus: PantryException.ErrorStatus = throwable.errorStatus

    private val statusCode: Int get() = errorStatus.statusCode
    private val errorCode: ErrorCode get() = errorStatus.errorCode

    private val isHttpInternalServerError: Boolean get() = statusCode == 500
    private val isHttpBadRequest: Boolean get() = statusCode == 400
    private val isHttpConflict: Boolean get() = statusCode == 409

    /**
     * Both parts must match: status 409 with ALREADY_PAID gives true, while status 400 with
     * ALREADY_PAID gives false.
     */
    fun isAlreadyPaidError(): Boolean = when {
        isHttpConflict && errorCode == PantryErrorCode.ALREADY_PAID -> {
            true
        }

        else -> {
            false
        }
    }

    fun isCommunicationMeanError(): Boolean = when {
        isHttpBadRequest && errorCode == PantryErrorCode.ALLOW_ONLY_RESOURCE_OWNER_HAVING_COMMUNICATION_MEANS -> {
            true
        }

        else -> {
            false
        }
    }

    fun isInvalidReceiptError(): Boolean = when {
        isHttpBadRequest && errorCode == PantryErrorCode.INVALID_GOOGLE_PLAY_RECEIPT_ERROR -> {
            true
        }

        else -> {
            false
        }
    }

    /**
     * This is the only check keyed to status 500; the others expect 400 or 409.
     */
    fun isNoSuchProductError(): Boolean = when {
        isHttpInternalServerError && errorCode == PantryErrorCode.NO_SUCH_SETTING_PRODUCT_AVAILABLE -> {
            true
        }

        else -> {
            false
        }
    }

    fun isAnotherOrderExistsError(): Boolean = when {
        isHttpConflict && errorCode == PantryErrorCode.GOOGLE_PLAY_RECEIPT_ANOTHER_ORDER_ALREADY_EXISTS_ERROR -> {
            true
        }

        else -> {
            false
        }
    }

    /**
     * An expired receipt is matched under 400, unlike the conflict cases, which need 409.
     */
    fun isReceiptExpiredError(): Boolean = when {
        isHttpBadRequest && errorCode == PantryErrorCode.GOOGLE_PLAY_RECEIPT_ALREADY_EXPIRED_ERROR -> {
            true
        }

        else -> {
            false
        }
    }

    fun isSubscriptionAlreadyProcessed(): Boolean = when {
        isHttpBadRequest && errorCode == PantryErrorCode.FINANCIER_SUBSCRIPTION_ALREADY_PROCESSED -> {
            true
        }

        else -> {
            false
        }
    }
}
