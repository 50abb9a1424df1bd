/*
 * Wraps a PantryException from the bootstrap call, keeping its HTTP status and error code, and
 * offers two lazily computed checks that classify the failure; both can't hold at once since their
 * status codes differ.
 */
package com.torvera.android.activities.network.garage.bootstrap

import com.torvera.android.activities.network.garage.PantryException
import com.torvera.android.activities.network.garage.legacy.PantryErrorCode

class BootstrapDeviceIdentifiersFailedException(throwable: PantryException) : RuntimeException(throwable) {

    private val errorStatus = throwable.errorStatus
    private val statusCode = errorStatus.statusCode
    private val errorCode = errorStatus.errorCode

    val isInvalidApplicationSignature by lazy {
        statusCode == 401 && errorCode == PantryErrorCode.INVALID_APPLICATION_SIGNATURE
    }

    val isUnknownApplication by lazy {
        statusCode == 400 && errorCode == PantryErrorCode.BAD_REQUEST
    }
}
