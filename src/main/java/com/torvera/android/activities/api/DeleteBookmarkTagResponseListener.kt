/*
 * Forwards a delete-tag response: a success response calls onSuccess and an error response calls
 * onFailure. The response body is never read.
 */
package com.torvera.android.activities.api

import com.torvera.android.activities.network.garage.legacy.PantryResponse
import com.torvera.android.activities.network.garage.legacy.ResponseListener

class DeleteBookmarkTagResponseListener(private val listener:
                BookmarkTagApiClient.BookmarkTagApiResponseListener) : ResponseListener {

    override fun onErrorResponse(response: PantryResponse) {
        listener.onFailure()
    }

    override fun onResponse(response: PantryResponse) {
        listener.onSuccess()
    }
}
