/*
 * Returns true only for a PantryException whose error body has status 404 and error code 10, and
 * false for any other throwable.
 */
package com.torvera.android.activities.datastore.myrecipes

import com.torvera.android.activities.network.garage.PantryException

fun Throwable.isUserNoKitchenError(): Boolean =
    this is PantryException && errorResponseBody.statusCode == 404 && errorResponseBody.errorCode == 10
