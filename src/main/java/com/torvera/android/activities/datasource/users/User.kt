/*
 * Describes the user object for Moshi's generated adapters. It is decoded from the /v1/me response
 * and also used as the JSON form stored in SharedPreferences. Properties without a nullable type
 * and without a default must be present and non-null in the JSON, or decoding throws. Nullable
 * ones accept a missing key or null.
 */
package com.torvera.android.activities.datasource.users

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * User is a response entity of "/v1/me" API.
 */
@JsonClass(generateAdapter = true)
data class User(
    @param:Json(name = "id")
    val id: Long,
    @param:Json(name = "name")
    val name: String?,
    @param:Json(name = "media")
    val media: Media?,
    @param:Json(name = "premium_status")
    val premiumStatus: Boolean,
    @param:Json(name = "has_torvera_id")
    val hasTorveraId: Boolean,
    @param:Json(name = "communication_means")
    val communicationMeans: List<String>,
    @param:Json(name = "sponsored_kitchen")
    val sponsoredKitchen: Boolean,
    @param:Json(name = "role")
    val role: String?,
    @param:Json(name = "kitchen")
    val kitchen: Kitchen?,
    @param:Json(name = "bookmarks_status")
    val bookmarksStatus: BookmarksStatus
) {
    /**
     * Both URLs are required, so a media object without a thumbnail fails the whole User decode.
     */
    @JsonClass(generateAdapter = true)
    data class Media(
        @param:Json(name = "original")
        val original: String,
        @param:Json(name = "thumbnail")
        val thumbnail: String
    )

    @JsonClass(generateAdapter = true)
    data class Kitchen(
        @param:Json(name = "id")
        val id: Long,
        @param:Json(name = "self_description")
        val selfDescription: String?,
        @param:Json(name = "stats")
        val stats: Stats,
        @param:Json(name = "media")
        val media: Media?
    ) {
        /**
         * All four counts are required Ints; a missing or null count fails decoding of the entire
         * user.
         */
        @JsonClass(generateAdapter = true)
        data class Stats(
            @param:Json(name = "recipe_count")
            val recipeCount: Int,
            @param:Json(name = "feedback_count")
            val feedbackCount: Int,
            @param:Json(name = "kondate_count")
            val kondateCount: Int,
            @param:Json(name = "diary_count")
            val diaryCount: Int
        )

        /**
         * Kitchen media needs only the original URL; any other keys in that object are skipped.
         */
        @JsonClass(generateAdapter = true)
        data class Media(
            @param:Json(name = "original")
            val original: String
        )
    }

    /**
     * capacity is required; expired is kept as raw text and may be absent or null.
     */
    @JsonClass(generateAdapter = true)
    data class BookmarksStatus(
        @param:Json(name = "capacity")
        val capacity: Int,
        @param:Json(name = "expired")
        val expired: String?
    )
}
