/*
 * Gets a user's bookmark total by asking the bookmarks endpoint for page 1 with one item per page
 * and keeping only the response's totalCount, so the count arrives without the full list.
 */
package com.torvera.android.activities.datastore.usersbookmarks

import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.garage.request.QueryParams
import javax.inject.Inject
import io.reactivex.Single

class PantryUsersBookmarksDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : UsersBookmarksDataStore {

    override fun getBookmarkTotalCount(userId: Long): Single<Int> {
        val params = QueryParams().apply {
            put("page", "1")
            put("per_page", "1")
        }
        return apiClient.get("/v1/users/$userId/bookmarks", buildFields(), params)
            .map { it.totalCount }
    }

    /**
     * Builds the fields string from id and recipe through PantryField's stringValue; it is passed
     * as the request's fields argument.
     */
    fun buildFields(): String = PantryField().apply {
        field("id")
        field("recipe")
    }.stringValue
}
