package com.torvera.android.activities.datastore.users

import androidx.datastore.preferences.protobuf.s_2
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.garage.request.GarageRequestBody
import java.io.File
import javax.inject.Inject
import org.json.JSONObject
import yi.b_2

/**
 * All three writes PUT to the same user resource path, placeholder included, and differ only in
 * the body sent.
 */
class PantryUsersDataStore @Inject constructor(
    private val apiClient: PantryApiClient,
) : UsersDataStore {

    override fun putUserName(userName: String): b_2 {
        val body = GarageRequestBody().apply {
            addText("name", userName)
        }
        return apiClient.put(
            resourcePath = "/v1/users/{loginUserId}",
            body = body
        ).let { s_2.b(it, it) }
    }

    override fun putUserIcon(photoFile: File): b_2 {
        val body = GarageRequestBody().apply {
            addFile(
                name = "image",
                file = photoFile,
            )
        }
        return apiClient.put(
            resourcePath = "/v1/users/{loginUserId}",
            body = body
        ).let { s_2.b(it, it) }
    }

    /**
     * Removal sends a JSON body with "image" set to JSON null, giving {"image":null}, not a
     * multipart body like the upload above.
     */
    override fun deleteUserIcon(): b_2 = apiClient.put(
        resourcePath = "/v1/users/{loginUserId}",
        body = JSONObject().apply {
            put("image", JSONObject.NULL)
        }.toString()
    ).let { s_2.b(it, it) }
}
