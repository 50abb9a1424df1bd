/*
 * Treats a failure as the no-tsukurepo case only when it is a PantryException whose error body
 * reports HTTP 404; a null status code counts as false.
 */
package com.torvera.android.activities.datastore.usersenttsukurepos

import com.torvera.android.activities.network.garage.PantryException

import java.net.HttpURLConnection

fun Throwable.isUserNoTsukurepoError(): Boolean =
    this is PantryException &&
        errorResponseBody.statusCode?.equals(HttpURLConnection.HTTP_NOT_FOUND) == true
