/*
 * Defines Moshi model classes for a hot-keyword ranking entry and the recipes, media and
 * ingredients nested inside it, each with a generated adapter. The @Json names map payload keys,
 * including hyphenated ones, onto Kotlin properties. Nullability sets what the parser accepts: a
 * non-null property whose key is missing or null makes the generated adapter throw.
 */
package com.torvera.android.activities.datasource.hotkeyword

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The point field is read as a String, while rank and lastRank are Ints; recipes must be present.
 */
@JsonClass(generateAdapter = true)
data class HotKeyword(
    @Json(name = "last_rank") val lastRank: Int,
    @Json(name = "keyword") val keyword: String,
    @Json(name = "point") val point: String,
    @Json(name = "rank") val rank: Int,
    @Json(name = "recipes") val recipes: List<Recipe>
) {
    /**
     * The payload key "user" is mapped to the author property.
     */
    @JsonClass(generateAdapter = true)
    data class Recipe(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
        @Json(name = "media") val media: Media?,
        @Json(name = "user") val author: Author,
        @Json(name = "ingredients") val ingredients: List<Ingredient>
    ) {
        /**
         * Every Media field is nullable, so a recipe with partial or no image data still parses.
         */
        @JsonClass(generateAdapter = true)
        data class Media(
            @Json(name = "original") val original: String?,
            @Json(name = "custom") val custom: String?,
            @Json(name = "alternates") val alternates: Alternates?,
            @Json(name = "thumbnail") val thumbnail: String?
        ) {
            /**
             * When alternates is present, medium and mediumSquare are required, but smartphone may
             * be absent.
             */
            @JsonClass(generateAdapter = true)
            data class Alternates(
                @Json(name = "medium") val medium: UrlInfo,
                @Json(name = "medium-square") val mediumSquare: UrlInfo,
                @Json(name = "smartphone") val smartphone: UrlInfo?
            ) {
                /**
                 * Only height is optional; a missing url or width fails parsing.
                 */
                @JsonClass(generateAdapter = true)
                data class UrlInfo(
                    @Json(name = "url") val url: String,
                    @Json(name = "width") val width: Int,
                    @Json(name = "height") val height: Int?
                )
            }
        }

        /**
         * Author has its own Media type, separate from the recipe's Media, and both of its fields
         * may be null.
         */
        @JsonClass(generateAdapter = true)
        data class Author(
            @Json(name = "name") val name: String?,
            @Json(name = "media") val media: Media?
        ) {
            @JsonClass(generateAdapter = true)
            data class Media(
                @Json(name = "original") val original: String?,
                @Json(name = "custom") val custom: String?,
                @Json(name = "alternates") val alternates: Alternates?,
                @Json(name = "thumbnail") val thumbnail: String?
            ) {
                /**
                 * Unlike the recipe version, these Alternates have no smartphone property, so a
                 * smartphone key here is skipped.
                 */
                @JsonClass(generateAdapter = true)
                data class Alternates(
                    @Json(name = "medium") val medium: UrlInfo,
                    @Json(name = "medium-square") val mediumSquare: UrlInfo
                ) {
                    @JsonClass(generateAdapter = true)
                    data class UrlInfo(
                        @Json(name = "url") val url: String,
                        @Json(name = "width") val width: Int,
                        @Json(name = "height") val height: Int?
                    )
                }
            }
        }

        /**
         * The quantity value is kept as a String and is not parsed as a number.
         */
        @JsonClass(generateAdapter = true)
        data class Ingredient(
            @Json(name = "id") val id: Long,
            @Json(name = "name") val name: String,
            @Json(name = "quantity") val quantity: String
        )
    }
}
