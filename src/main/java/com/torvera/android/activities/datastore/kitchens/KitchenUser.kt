/*
 * Holds a user record as read from and written to JSON with Moshi: a user with optional media, a
 * sponsored flag and one kitchen, which nests its stats and its own optional media. Moshi pairs
 * each class marked here with the adapter class named after its nesting path, such as
 * KitchenUser_Kitchen_StatsJsonAdapter for Stats.
 */
package com.torvera.android.activities.datastore.kitchens

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class KitchenUser(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "media") val media: Media?,
    @Json(name = "sponsored_kitchen") val sponsoredKitchen: Boolean,
    @Json(name = "kitchen") val kitchen: Kitchen
) {
    /**
     * This Media is a different type from Kitchen.Media: it has original and thumbnail keys, and
     * both are required when media is present.
     */
    @JsonClass(generateAdapter = true)
    data class Media(
        @Json(name = "original") val original: String,
        @Json(name = "thumbnail") val thumbnail: String,
    )

    @JsonClass(generateAdapter = true)
    data class Kitchen(
        @Json(name = "id") val id: Long,
        @Json(name = "self_description") val selfDescription: String?,
        @Json(name = "stats") val stats: Stats,
        @Json(name = "media") val media: Media?,
    ) {
        /**
         * Only privateRecipeCount and lastUpdatedAt may be null or absent; both counts are
         * required.
         */
        @JsonClass(generateAdapter = true)
        data class Stats(
            @Json(name = "recipe_count") val recipeCount: Int,
            @Json(name = "private_recipe_count") val privateRecipeCount: Int?,
            @Json(name = "feedback_count") val feedbackCount: Int,
            @Json(name = "last_updated_at") val lastUpdatedAt: ZonedDateTime?,
        )

        @JsonClass(generateAdapter = true)
        data class Media(
            @Json(name = "custom") val custom: String,
        )
    }
}
