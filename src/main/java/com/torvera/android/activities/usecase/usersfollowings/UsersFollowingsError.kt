/*
 * Models an error JSON body as MessageForUser, which Moshi reads from its required
 * message_for_user string field.
 */
package com.torvera.android.activities.usecase.usersfollowings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

class UsersFollowingsError {
    @JsonClass(generateAdapter = true)
    class MessageForUser(@Json(name = "message_for_user") val message: String)
}
