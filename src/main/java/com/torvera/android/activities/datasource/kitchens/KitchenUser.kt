/*
 * Describes a kitchen user's JSON shape as nested Moshi-annotated data classes. Each `@Json` name
 * maps a snake_case key to a camelCase property. The adapter files read and write these types. In
 * those adapters, non-null properties must be present and non-null in the input, while nullable
 * ones may be left out.
 */
package com.torvera.android.activities.datasource.kitchens

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class KitchenUser(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "media") val media: Media?,
    @Json(name = "sponsored_kitchen") val sponsoredKitchen: Boolean,
    @Json(name = "kitchen") val kitchen: Kitchen,
) {
    /**
     * Media of the user itself. Kitchen.Media, a separate type, holds a single `custom` string
     * instead.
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
         * privateRecipeCount and lastUpdatedAt are nullable, so they may be absent from the
         * payload, unlike the two counts.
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
