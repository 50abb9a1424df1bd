/*
 * Converts the private user DTO into the current user model, and builds the nested map that is
 * sent to update the user.
 */
package mapper

import com.torvera.android.entity.CurrentUser
import com.torvera.android.entity.CurrentUserUpdateData
import com.torvera.android.entity.ids.UserId
import com.torvera.android.openapi.data.PrivateUserDTO

/** Maps the REST API's private user to the app's current user, and the user's changes to the request body. */
class PrivateUserMapper {
    /**
     * The numeric id is kept both as a number and as a string UserId. A missing image gives a null
     * URL and a missing recipe count gives 0.
     */
    fun map(dto: PrivateUserDTO): CurrentUser =
        CurrentUser(
            userId = UserId(dto.id.toString()),
            numericId = dto.id,
            isPremium = dto.premium,
            name = dto.name,
            email = dto.email,
            location = dto.location,
            profileMessage = dto.profileMessage,
            imageUrl = dto.image?.url?.toString(),
            torveraId = dto.torveraId,
            link = dto.href.toString(),
            count = dto.recipeCount ?: 0,
        )

    /**
     * The fields sit under a "user" key, with profile_message in snake case, and null fields stay
     * in the map as null entries.
     */
    fun toRequestBody(updateData: CurrentUserUpdateData): Map<String, Any?> =
        mapOf(
            "user" to mapOf(
                "name" to updateData.name,
                "email" to updateData.email,
                "location" to updateData.location,
                "profile_message" to updateData.profileMessage,
            )
        )
}
