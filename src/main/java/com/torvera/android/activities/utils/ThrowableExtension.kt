/*
 * Picks a user-facing message: an ApiClientError's non-null messageForUser, or otherwise the
 * network_error string, which also covers a null receiver.
 */
package com.torvera.android.activities.utils

import android.content.Context
import com.torvera.android.activities.api.ApiClientError
import com.torvera.android.activities.legacy.R

fun Throwable?.errorMessage(context: Context): String {
    var message = context.getString(R.string.network_error)
    if (this is ApiClientError) {
        val errorMessage = messageForUser
        if (errorMessage != null) {
            message = errorMessage
        }
    }
    return message
}
