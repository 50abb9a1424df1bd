/*
 * Wraps a PantryException together with the SKU and order code of the purchase being validated. It
 * classifies the failure by pairing the HTTP status code with a Pantry error code, and each
 * is...Error property is true only when both match. For example, status 409 with ALREADY_PAID
 * makes isAlreadyPaidError true.
 */
package com.torvera.android.activities.datasource.subscriptionreceipt

import com.torvera.android.activities.network.garage.PantryException
import com.torvera.android.activities.network.garage.legacy.ErrorCode
import com.torvera.android.activities.network.garage.legacy.PantryErrorCode

class GooglePlaySubscriptionValidationException(throwable: PantryException, val skuId: String, val orderCode: String): RuntimeException(throwable) {
    /**
     * errorStatus is read once at construction, while errorCode reads it again on each access.
     */
    val errorStatus: PantryException.ErrorStatus = throwable.errorStatus

    val errorCode get(): ErrorCode = errorStatus.errorCode

    val isCommunicationMeanError get() = isHttpBadRequest && errorCode == PantryErrorCode.ALLOW_ONLY_RESOURCE_OWNER_HAVING_COMMUNICATION_MEANS

    val isReceiptExpiredError get() = isHttpBadRequest && errorCode == PantryErrorCode.GOOGLE_PLAY_RECEIPT_ALREADY_EXPIRED_ERROR

    val isInvalidReceiptError get() = isHttpBadRequest && errorCode == PantryErrorCode.INVALID_GOOGLE_PLAY_RECEIPT_ERROR

    val isAlreadyPaidError get() = errorStatus.statusCode == 409 && errorCode == PantryErrorCode.ALREADY_PAID

    val isNoSuchProductError get() = errorStatus.statusCode == 500 && errorCode == PantryErrorCode.NO_SUCH_SETTING_PRODUCT_AVAILABLE

    val isAnotherOrderExistsError get() = errorStatus.statusCode == 409 && errorCode == PantryErrorCode.GOOGLE_PLAY_RECEIPT_ANOTHER_ORDER_ALREADY_EXISTS_ERROR

    val isHttpBadRequest get() = errorStatus.statusCode == 400
}
