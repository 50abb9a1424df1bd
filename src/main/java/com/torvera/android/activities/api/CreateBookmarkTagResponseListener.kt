/*
 * Turns a create-tag response into a callback. A success body is parsed as a single
 * BookmarkTagEntity with the shared Gson instance, mapped to BookmarkTag and passed to onSuccess.
 * An error response calls onFailure with no details.
 */
package com.torvera.android.activities.api

import com.torvera.android.activities.models.BookmarkTag
import com.torvera.android.activities.network.garage.legacy.PantryResponse
import com.torvera.android.activities.network.garage.legacy.ResponseListener
import com.torvera.android.activities.tools.GsonHolder
import com.torvera.android.commons.pantry.entities.BookmarkTagEntity

class CreateBookmarkTagResponseListener(
    private val listener: BookmarkTagApiClient.OnBookmarkTagCreatedListener)
    : ResponseListener {

    override fun onResponse(response: PantryResponse) {
        val bookmarkTagEntity =
            GsonHolder.GSON.fromJson(response.body, BookmarkTagEntity::class.java)
        listener.onSuccess(BookmarkTag.entityToModel(bookmarkTagEntity))
    }

    override fun onErrorResponse(response: PantryResponse) {
        listener.onFailure()
    }
}
