/*
 * Moshi model for one hot keyword entry: the keyword, its point, its current and last rank, and
 * the recipes tied to it, each with media, author and ingredients. Generated adapters map the
 * snake_case and hyphenated JSON keys to Kotlin properties. A non-null property fails decoding
 * when its key is missing or null, while nullable ones accept either.
 */
package com.torvera.android.activities.datastore.hotkeyword

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * point is declared as a String, while both ranks are Ints, so each is read with a different
 * adapter.
 */
@JsonClass(generateAdapter = true)
data class HotKeyword(
    @Json(name = "last_rank")
    val lastRank: Int,
    @Json(name = "keyword")
    val keyword: String,
    @Json(name = "point")
    val point: String,
    @Json(name = "rank")
    val rank: Int,
    @Json(name = "recipes")
    val recipes: List<Recipe>
) {
    /**
     * The author is read from the JSON key "user". Media may be absent, but ingredients must be
     * present, even if empty.
     */
    @JsonClass(generateAdapter = true)
    data class Recipe(
        @Json(name = "id")
        val id: Long,
        @Json(name = "name")
        val name: String,
        @Json(name = "media")
        val media: Media?,
        @Json(name = "user")
        val author: Author,
        @Json(name = "ingredients")
        val ingredients: List<Ingredient>
    ) {
        /**
         * Every Media field is nullable, so partial media objects decode. Once alternates is
         * present, medium and medium-square are required and smartphone is optional.
         */
        @JsonClass(generateAdapter = true)
        data class Media(
            @Json(name = "original")
            val original: String?,
            @Json(name = "custom")
            val custom: String?,
            @Json(name = "alternates")
            val alternates: Alternates?,
            @Json(name = "thumbnail")
            val thumbnail: String?
        ) {
            @JsonClass(generateAdapter = true)
            data class Alternates(
                @Json(name = "medium")
                val medium: UrlInfo,
                @Json(name = "medium-square")
                val mediumSquare: UrlInfo,
                @Json(name = "smartphone")
                val smartphone: UrlInfo?
            ) {
                /**
                 * width is required and height is optional; a missing width anywhere fails
                 * decoding of the whole HotKeyword.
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

        /**
         * The author name is nullable, so anonymous or nameless users still decode.
         */
        @JsonClass(generateAdapter = true)
        data class Author(
            @Json(name = "name")
            val name: String?,
            @Json(name = "media")
            val media: Media?
        ) {
            /**
             * Same shape as the recipe Media, except its Alternates has no smartphone entry; the
             * separate nested types keep the two apart.
             */
            @JsonClass(generateAdapter = true)
            data class Media(
                @Json(name = "original")
                val original: String?,
                @Json(name = "custom")
                val custom: String?,
                @Json(name = "alternates")
                val alternates: Alternates?,
                @Json(name = "thumbnail")
                val thumbnail: String?
            ) {
                @JsonClass(generateAdapter = true)
                data class Alternates(
                    @Json(name = "medium")
                    val medium: UrlInfo,
                    @Json(name = "medium-square")
                    val mediumSquare: UrlInfo
                ) {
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

        /**
         * quantity is kept as free text, not a number, and all three fields are required.
         */
        @JsonClass(generateAdapter = true)
        data class Ingredient(
            @Json(name = "id")
            val id: Long,
            @Json(name = "name")
            val name: String,
            @Json(name = "quantity")
            val quantity: String
        )
    }
}
