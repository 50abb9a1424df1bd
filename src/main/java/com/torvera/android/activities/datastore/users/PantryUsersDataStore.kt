/*
 * Sends profile updates to one user endpoint through PantryApiClient.put. The name goes as a text
 * part, the icon as a file part, and icon removal as a JSON string. Each call drops the response
 * value with ignoreElement, so callers see only completion or an error.
 */
package com.torvera.android.activities.datastore.users

import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.garage.request.GarageRequestBody
import java.io.File
import javax.inject.Inject
import org.json.JSONObject
import io.reactivex.Completable

class PantryUsersDataStore @Inject constructor(
    private val apiClient: PantryApiClient,
) : UsersDataStore {

    override fun putUserName(userName: String): Completable {
        val body = GarageRequestBody().apply {
            addText("name", userName)
        }
        return apiClient.put(
            path = "/v1/users/{loginUserId}",
            body = body
        ).ignoreElement()
    }

    override fun putUserIcon(photoFile: File): Completable {
        val body = GarageRequestBody().apply {
            addFile(
                name = "image",
                file = photoFile,
            )
        }
        return apiClient.put(
            path = "/v1/users/{loginUserId}",
            body = body
        ).ignoreElement()
    }

    /**
     * Clears the icon with a JSON string body whose image key is an explicit null, {"image":null},
     * instead of a GarageRequestBody.
     */
    override fun deleteUserIcon(): Completable = apiClient.put(
        path = "/v1/users/{loginUserId}",
        body = JSONObject().apply {
            put("image", JSONObject.NULL)
        }.toString()
    ).ignoreElement()
}
