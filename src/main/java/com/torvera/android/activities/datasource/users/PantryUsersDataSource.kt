/*
 * Fetches the signed-in user from the remote API and changes that user's name and icon, all
 * through the injected PantryApiClient. getMe builds a nested field selection with PantryField,
 * sends its string form with a GET to /v1/me, and decodes the response body into User with the
 * shared moshi instance. The other three methods each send a PUT to the same user path, discard
 * the response and only signal completion or error. No state is kept between calls beyond the
 * client.
 */
package com.torvera.android.activities.datasource.users

import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.garage.request.GarageRequestBody
import io.reactivex.Completable
import io.reactivex.Single
import org.json.JSONObject
import timber.log.Timber
import java.io.File
import javax.inject.Inject

class PantryUsersDataSource @Inject constructor(
    private val apiClient: PantryApiClient
) : UsersDataSource {
    /**
     * A new field list and request are built on every call. The fields must cover every non-null
     * User property, or decoding fails.
     */
    override fun getMe(): Single<User> {
            val field = PantryField()
            field.field(
                "id",
                "name",
                "premium_status",
                "has_torvera_id",
                "communication_means",
                "sponsored_kitchen",
                "role"
            )
            // Media is requested as a whole object, so its inner keys are not listed here.
            field.field("media")
            val kitchenField = PantryField()
            kitchenField.field(
                "id",
                "self_description"
            )
            kitchenField.field("stats")
            kitchenField.field("media")
            // The kitchen selection is nested under the "kitchen" key, matching the nested Kitchen
            // type in User.
            field.addField("kitchen".trim(), kitchenField)
            val bookmarksStatusField = PantryField()
            bookmarksStatusField.field("capacity", "expired")
            field.addField("bookmarks_status".trim(), bookmarksStatusField)
            return apiClient.get("/v1/me", field.stringValue)
                .map {
                    // checkNotNull turns a null decode result, such as a literal JSON null body,
                    // into an IllegalStateException, so the Single errors instead of emitting
                    // null.
                    checkNotNull(it.body.convertToUser())
                }
        }

    override fun putUserName(userName: String): Completable {
        val body = GarageRequestBody()
        body.addText("name", userName)
        // ignoreElement drops whatever the server returns; callers only learn success or failure.
        return apiClient.put("/v1/users/{loginUserId}", body = body)
            .ignoreElement()
    }

    override fun putUserIcon(photoFile: File): Completable {
        val body = GarageRequestBody()
        body.addFile("image", photoFile)
        return apiClient.put("/v1/users/{loginUserId}", body = body)
            .ignoreElement()
    }

    override fun deleteUserIcon(): Completable {
        val json = JSONObject()
        // JSONObject.NULL keeps the key in the output as "image": null, whereas putting a Kotlin
        // null would remove the key and send an empty object.
        json.put("image", JSONObject.NULL)
        // Unlike the other two PUTs, this body is a plain JSON string rather than a
        // GarageRequestBody.
        return apiClient.put("/v1/users/{loginUserId}", body = json.toString())
            .ignoreElement()
    }

    /**
     * The exception is passed to Timber.e and then rethrown, so parse failures still fail the Single.
     */
    private fun String.convertToUser(): User? {
        return try {
            moshi.adapter(User::class.java).fromJson(this)
        } catch (e: Exception) {
            Timber.e(e)
            throw e
        }
    }
}
