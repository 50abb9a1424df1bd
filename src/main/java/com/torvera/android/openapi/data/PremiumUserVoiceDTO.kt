/*
 * Moshi model for one premium user voice entry: a type tag, an id, a user thumbnail, a
 * premium_since integer and a comment, all required.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PremiumUserVoiceDTO(
    @Json(name = "type") val type: PremiumUserVoiceType,
    @Json(name = "id") val id: Int,
    @Json(name = "user") val user: UserThumbnailDTO,
    @Json(name = "premium_since") val premiumSince: Int,
    @Json(name = "comment") val comment: String
) {
    enum class PremiumUserVoiceType(
        private val `value`: String
    ) {
        /**
         * Only this string decodes to the constant, and any other type value fails.
         */
        @Json(name = "premium_user_voice")
        PREMIUM_USER_VOICE("premium_user_voice"),
    }
}
