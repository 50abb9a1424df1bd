/*
 * Models the JSON content blocks of a kitchen page as Moshi-mapped Kotlin data classes, with one
 * sealed subtype for each block kind plus a fallback. Each block carries a content_id and a
 * nullable body whose nested classes mirror the JSON tree. @Json names map the snake_case keys to
 * Kotlin properties. Codegen adapters make parsing fail when a non-null property's key is absent
 * or null, while nullable properties decode to null.
 */
package com.torvera.android.activities.datasource.kitchens

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No annotation or field here marks which subclass a JSON object is, and Moshi cannot construct
 * the abstract sealed type. Decoding as KitchenContent therefore needs an adapter registered for
 * this type that chooses the subclass.
 */
sealed class KitchenContent {
    /**
     * body is nullable, so a block whose body is null or missing still decodes and keeps its
     * contentId. A missing content_id fails the parse.
     */
    @JsonClass(generateAdapter = true)
    data class UserInfoContent(
        @Json(name = "content_id") val contentId: String,
        @Json(name = "body") val body: UserInfoContentBody?
    ) : KitchenContent() {

        @JsonClass(generateAdapter = true)
        data class UserInfoContentBody(
            @Json(name = "user") val user: User
        ) {
            @JsonClass(generateAdapter = true)
            data class User(
                @Json(name = "id") val id: Long,
                @Json(name = "name") val name: String,
                @Json(name = "sponsored_kitchen") val sponsoredKitchen: Boolean,
                @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?,
                @Json(name = "kitchen") val kitchen: Kitchen?
            ) {

                /**
                 * stats is non-null, so a kitchen object without stats fails decoding, even though
                 * the enclosing kitchen field may itself be null.
                 */
                @JsonClass(generateAdapter = true)
                data class Kitchen(
                    @Json(name = "id") val id: Long,
                    @Json(name = "self_description") val selfDescription: String?,
                    @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?,
                    @Json(name = "stats") val stats: Stats
                ) {

                    /**
                     * Counts decode as Int. A JSON number with a fraction, or one beyond the Int
                     * range, makes Moshi throw rather than round or clamp.
                     */
                    @JsonClass(generateAdapter = true)
                    data class Stats(
                        @Json(name = "recipe_count") val recipeCount: Int,
                        @Json(name = "private_recipe_count") val privateRecipeCount: Int,
                        @Json(name = "feedback_count") val feedbackCount: Int
                    )
                }
            }
        }
    }

    /**
     * Both counts are non-null, so the body must either carry both keys or be null as a whole.
     */
    @JsonClass(generateAdapter = true)
    data class FollowCountContent(
        @Json(name = "content_id") val contentId: String,
        @Json(name = "body") val body: FollowCountContentBody?
    ) : KitchenContent() {
        @JsonClass(generateAdapter = true)
        data class FollowCountContentBody(
            @Json(name = "followings_count") val followingsCount: Int,
            @Json(name = "followers_count") val followersCount: Int
        )
    }

    @JsonClass(generateAdapter = true)
    data class ConnectionContent(
        @Json(name = "content_id") val contentId: String,
        @Json(name = "body") val body: ConnectionContentBody?
    ) : KitchenContent() {
        @JsonClass(generateAdapter = true)
        data class ConnectionContentBody(
            @Json(name = "source_user_id") val sourceUserId: Long,
            @Json(name = "target_user_id") val targetUserId: Long,
            @Json(name = "following") val following: Boolean
        )
    }

    @JsonClass(generateAdapter = true)
    data class LatestTsukureposContent(
        @Json(name = "content_id") val contentId: String,
        @Json(name = "body") val body: LatestTsukureposContentBody?
    ) : KitchenContent() {
        /**
         * Moshi does not skip bad list elements. One malformed container fails the whole list and
         * so the whole body, for example a nested Video missing a URL.
         */
        @JsonClass(generateAdapter = true)
        data class LatestTsukureposContentBody(
            @Json(name = "tsukurepos") val tsukurepoContainers: List<TsukurepoContainer>
        ) {

            /**
             * Both known variants declare version, but nothing here selects a variant. Picking V1,
             * V2 or the fallback is up to an adapter registered for this sealed type.
             */
            sealed class TsukurepoContainer {

                @JsonClass(generateAdapter = true)
                data class TsukurepoV1Container(
                    @Json(name = "version") val version: Int,
                    @Json(name = "tsukurepo") val tsukurepo: Tsukurepo
                ) : TsukurepoContainer() {

                    /**
                     * The V1 shape carries one optional image and a second id. V2 below instead
                     * carries hashtags and a list of typed items.
                     */
                    @JsonClass(generateAdapter = true)
                    data class Tsukurepo(
                        @Json(name = "id") val id: Long,
                        @Json(name = "tsukurepo2_id") val tsukurepo2Id: Long,
                        @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?
                    )
                }

                @JsonClass(generateAdapter = true)
                data class TsukurepoV2Container(
                    @Json(name = "version") val version: Int,
                    @Json(name = "tsukurepo") val tsukurepo: Tsukurepo
                ) : TsukurepoContainer() {

                    @JsonClass(generateAdapter = true)
                    data class Tsukurepo(
                        @Json(name = "id") val id: Long,
                        @Json(name = "hashtags") val hashtags: List<Hashtag>,
                        @Json(name = "items") val items: List<Item>
                    ) {

                        @JsonClass(generateAdapter = true)
                        data class Hashtag(
                            @Json(name = "id") val id: Long,
                            @Json(name = "name") val name: String
                        )

                        /**
                         * itemType is a plain String, and media and video are both nullable, so
                         * any mix of the two decodes. Nothing here checks the type string against
                         * them.
                         */
                        @JsonClass(generateAdapter = true)
                        data class Item(
                            @Json(name = "id") val id: Long,
                            @Json(name = "item_type") val itemType: String,
                            @Json(name = "media") val media: Media?,
                            @Json(name = "video") val video: Video?
                        ) {

                            /**
                             * The image params are required here, unlike the nullable ones
                             * elsewhere, so a media object without them fails the parse.
                             */
                            @JsonClass(generateAdapter = true)
                            data class Media(
                                @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams,
                            )

                            /**
                             * Every field is non-null, so a video object missing any URL, count or
                             * status fails to decode. playTime is a Float and accepts fractional
                             * numbers.
                             */
                            @JsonClass(generateAdapter = true)
                            data class Video(
                                @Json(name = "convert_status") val convertStatus: String,
                                @Json(name = "play_count") val playCount: Int,
                                @Json(name = "play_time") val playTime: Float,
                                @Json(name = "thumbnail_count") val thumbnailCount: Int,
                                @Json(name = "playable") val playable: Boolean,
                                @Json(name = "url_for_hls_playlist") val urlForHlsPlaylist: String,
                                @Json(name = "url_for_mp4") val urlForMp4: String,
                                @Json(name = "url_for_mp4_normal") val urlForMp4Normal: String,
                                @Json(name = "thumbnail_urls") val thumbnailUrls: List<String>
                            )
                        }
                    }
                }

                /**
                 * When the key is absent, codegen applies the default and version becomes -1. A
                 * JSON object that does have a version keeps its value.
                 */
                @JsonClass(generateAdapter = true)
                data class UnexpectedTsukurepoContainer(
                    val version: Int = -1,
                ) : TsukurepoContainer()
            }
        }
    }

    /**
     * This is not a data class and has no properties, so equality is by identity and two instances
     * never compare equal.
     */
    @JsonClass(generateAdapter = true)
    class UnexpectedContent : KitchenContent()
}
