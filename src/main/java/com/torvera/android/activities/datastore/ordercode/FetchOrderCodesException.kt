/*
 * Wraps a PantryException from an order-code fetch and keeps the product id. It sorts the error
 * status by HTTP code: 400, 409 and 500 each set one flag, and any other code leaves all three
 * false.
 */
package com.torvera.android.activities.datastore.ordercode

import com.torvera.android.activities.network.garage.PantryException
import java.net.HttpURLConnection

class FetchOrderCodesException(
    throwable: PantryException,
    val productIdString: String
) : RuntimeException(throwable) {

    val errorStatus = throwable.errorStatus

    private val statusCode
        get() = errorStatus.statusCode

    val isNotLoggedInOrNoSuchProductError
        get() = statusCode == HttpURLConnection.HTTP_BAD_REQUEST

    val isAlreadyPsError
        get() = statusCode == HttpURLConnection.HTTP_CONFLICT

    val isInternalServerError
        get() = statusCode == HttpURLConnection.HTTP_INTERNAL_ERROR
}
