/*
 * Wraps a PantryException from an order code fetch, keeping its error status and the SKU id;
 * exactly 500 or 400 matches a check, and any other code makes both false.
 */
package com.torvera.android.activities.datasource.ordercode

import com.torvera.android.activities.network.garage.PantryException

class FetchOrderCodesException(throwable: PantryException, val skuId: String) : RuntimeException(throwable) {

    val errorStatus = throwable.errorStatus

    fun isInternalServerError(): Boolean = errorStatus.statusCode == 500

    fun isNotLoggedInOrNoSuchSkuError(): Boolean = errorStatus.statusCode == 400
}
