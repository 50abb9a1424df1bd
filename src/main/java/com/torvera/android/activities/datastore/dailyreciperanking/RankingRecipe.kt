/*
 * Moshi models for one ranking entry: the recipe with its optional media, its rank, its page views
 * and an up_down string. Codegen adapters map the snake_case and hyphenated JSON names onto these
 * Kotlin properties.
 */
package com.torvera.android.activities.datastore.dailyreciperanking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RankingRecipe(
    @Json(name = "recipe")
    val recipe: Recipe,

    @Json(name = "rank")
    val rank: Long,

    @Json(name = "page_view")
    val pageView: Long,

    @Json(name = "up_down")
    val upDown: String
) {

    @JsonClass(generateAdapter = true)
    data class Recipe(
        @Json(name = "id")
        val id: Long,

        @Json(name = "name")
        val name: String,

        @Json(name = "media")
        val media: Media?
    ) {

        /**
         * media, custom and alternates are nullable, so a missing or null value decodes to null
         * instead of failing.
         */
        @JsonClass(generateAdapter = true)
        data class Media(
            @Json(name = "custom")
            val custom: String?,

            @Json(name = "alternates")
            val alternates: Alternates?
        ) {

            /**
             * All three sizes are non-null, so an alternates object that lacks any one of them
             * fails to decode.
             */
            @JsonClass(generateAdapter = true)
            data class Alternates(
                @Json(name = "medium")
                val medium: UrlInfo,

                @Json(name = "medium-square")
                val mediumSquare: UrlInfo,

                @Json(name = "smartphone")
                val smartphone: UrlInfo
            ) {

                /**
                 * width is required, while height may be absent or null.
                 */
                @JsonClass(generateAdapter = true)
                data class UrlInfo(
                    @Json(name = "url")
                    val url: String,

                    @Json(name = "width")
                    val width: Int,

                    @Json(name = "height")
                    val height: Int?
                )
            }
        }
    }
}
