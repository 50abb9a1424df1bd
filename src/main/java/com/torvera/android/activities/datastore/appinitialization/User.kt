/*
 * Describes the user record in the app initialization response as nested data classes for Moshi,
 * with each property bound to its snake_case JSON key. Nullable properties accept a null or absent
 * key. Non-nullable properties have no defaults, so id, premium_status and communication_means
 * must be present for the generated adapter to build a User.
 */
package com.torvera.android.activities.datastore.appinitialization

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class User(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String?,
    @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?,
    @Json(name = "premium_status") val premiumStatus: Boolean,
    @Json(name = "communication_means") val communicationMeans: List<String>,
    @Json(name = "role") val role: String?,
    @Json(name = "kitchen") val kitchen: Kitchen?,
) {
    /**
     * Kitchen attached to the user; its stats object is required whenever a kitchen is present.
     */
    @JsonClass(generateAdapter = true)
    data class Kitchen(
        @Json(name = "id") val id: Long,
        @Json(name = "self_description") val selfDescription: String?,
        @Json(name = "stats") val stats: Stats,
        @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?
    ) {
        /**
         * None of the counters has a default, so all four keys must appear in the stats JSON.
         */
        @JsonClass(generateAdapter = true)
        data class Stats(
            @Json(name = "recipe_count") val recipeCount: Int,
            @Json(name = "feedback_count") val feedbackCount: Int,
            @Json(name = "kondate_count") val kondateCount: Int,
            @Json(name = "diary_count") val diaryCount: Int
        )

        @JsonClass(generateAdapter = true)
        data class Media(
            @Json(name = "original") val original: String
        )
    }

    @JsonClass(generateAdapter = true)
    data class BookmarksStatus(
        @Json(name = "capacity") val capacity: Int,
        @Json(name = "expired") val expired: String?
    )
}
