package com.torvera.android.activities.datasource.tsukurepodetails

import com.torvera.android.activities.network.tofu.TofuImageParams
import o1.l.a.k
import o1.l.a.m
import w1.d.a.s

/**
 * Closed set of payload shapes. Only the three nested containers extend it, so a `when` over it
 * needs no else branch. User and Recipe sit here unsubclassed so that V1 and V2 share them.
 */
sealed class TsukurepoDetailContainer {

    @m(generateAdapter = true)
    data class TsukurepoDetailsV1Container(
        @k(name = "version") val version: Int,
        @k(name = "tsukurepo") val tsukurepo: TsukurepoV1,
    ) : TsukurepoDetailContainer() {

        @m(generateAdapter = true)
        data class TsukurepoV1(
            @k(name = "id") val id: Long,
            @k(name = "created") val created: s,
            @k(name = "body") val body: String,
            @k(name = "tofu_image_params") val tofuImageParams: TofuImageParams?,
            @k(name = "user") val user: User,
            @k(name = "recipe") val recipe: Recipe,
            @k(name = "tsukurepo2_id") val tsukurepo2Id: Long,
        )
    }

    @m(generateAdapter = true)
    data class TsukurepoDetailsV2Container(
        @k(name = "version") val version: Int,
        @k(name = "tsukurepo") val tsukurepo: TsukurepoV2,
    ) : TsukurepoDetailContainer() {

        @m(generateAdapter = true)
        data class TsukurepoV2(
            @k(name = "id") val id: Long,
            @k(name = "recipe_id") val recipeId: Long,
            @k(name = "created") val created: s,
            @k(name = "comment") val comment: String,
            @k(name = "items") val items: List<Item>,
            @k(name = "user") val user: User,
            @k(name = "recipe") val recipe: Recipe,
            @k(name = "hashtags") val hashtags: List<Hashtag>
        ) {

            @m(generateAdapter = true)
            data class Hashtag(
                @k(name = "id") val id: Long,
                @k(name = "name") val name: String
            )

            /**
             * media and video are both nullable and itemType is a plain string, so callers must
             * handle an item where either one or both are absent.
             */
            @m(generateAdapter = true)
            data class Item(
                @k(name = "id") val id: Long,
                @k(name = "item_type") val itemType: String,
                @k(name = "media") val media: Media?,
                @k(name = "video") val video: Video?,
            ) {

                /**
                 * Unlike the V1, User and Recipe image params, this one is non-null.
                 */
                @m(generateAdapter = true)
                data class Media(
                    @k(name = "tofu_image_params") val tofuImageParams: TofuImageParams,
                )

                /**
                 * Every field is nullable, so any subset may be missing. Check for null before
                 * choosing a playback URL or counting thumbnails.
                 */
                @m(generateAdapter = true)
                data class Video(
                    @k(name = "convert_status") val convertStatus: String?,
                    @k(name = "play_count") val playCount: Int?,
                    @k(name = "play_time") val playTime: Float?,
                    @k(name = "thumbnail_count") val thumbnailCount: Int?,
                    @k(name = "playable") val playable: Boolean?,
                    @k(name = "url_for_hls_playlist") val urlForHlsPlaylist: String?,
                    @k(name = "url_for_mp4") val urlForMp4: String?,
                    @k(name = "url_for_mp4_normal") val urlForMp4Normal: String?,
                    @k(name = "thumbnail_urls") val thumbnailUrls: List<String>?,
                )
            }
        }
    }

    @m(generateAdapter = true)
    data class User(
        @k(name = "id") val id: Long,
        @k(name = "name") val name: String,
        @k(name = "tofu_image_params") val tofuImageParams: TofuImageParams?,
    )

    @m(generateAdapter = true)
    data class Recipe(
        @k(name = "id") val id: Long,
        @k(name = "name") val name: String,
        @k(name = "ingredients") val ingredients: List<Ingredient>,
        @k(name = "tofu_image_params") val tofuImageParams: TofuImageParams?,
        @k(name = "user") val user: RecipeAuthor
    ) {
        /**
         * Carries only id and name, with no image params, unlike User.
         */
        @m(generateAdapter = true)
        data class RecipeAuthor(
            @k(name = "id") val id: Long,
            @k(name = "name") val name: String
        )

        @m(generateAdapter = true)
        data class Ingredient(
            @k(name = "id") val id: Long,
            @k(name = "name") val name: String
        )
    }

    /**
     * Holds no tsukurepo at all, so callers have nothing to render. version defaults to -1 when
     * the caller gives none.
     */
    @m(generateAdapter = true)
    data class UnexpectedTsukurepoDetailContainer(
        val version: Int = -1
    ) : TsukurepoDetailContainer()
}
