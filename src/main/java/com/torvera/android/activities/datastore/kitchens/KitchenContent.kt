/*
 * Defines the JSON shapes of kitchen content as Moshi-generated data classes under one sealed
 * parent, so callers can branch over every variant with an exhaustive when. Each variant pairs a
 * content_id with a nullable body, and @Json maps the snake_case keys to Kotlin names. The
 * latest-tsukurepo body nests a second sealed hierarchy: a version 1 shape, a version 2 shape, and
 * a fallback whose version defaults to -1.
 */
package com.torvera.android.activities.datastore.kitchens

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class KitchenContent {
    /**
     * The empty companion gives a receiver, so extension functions can be called as
     * KitchenContent.someName.
     */
    companion object

    /**
     * The body is nullable, so a payload can carry a content_id with a null or missing body, and
     * consumers must handle that case.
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
            /**
             * The nullable isBlocking and isBlocked let an absent key stay null instead of false,
             * so null means unknown rather than not blocked.
             */
            @JsonClass(generateAdapter = true)
            data class User(
                @Json(name = "id") val id: Long,
                @Json(name = "name") val name: String,
                @Json(name = "sponsored_kitchen") val sponsoredKitchen: Boolean,
                @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?,
                @Json(name = "kitchen") val kitchen: Kitchen?,
                @Json(name = "is_blocking") val isBlocking: Boolean?,
                @Json(name = "is_blocked") val isBlocked: Boolean?
            ) {
                @JsonClass(generateAdapter = true)
                data class Kitchen(
                    @Json(name = "id") val id: Long,
                    @Json(name = "self_description") val selfDescription: String?,
                    @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?,
                    @Json(name = "stats") val stats: Stats
                ) {
                    /**
                     * Only privateRecipeCount may be missing; a missing recipe_count or
                     * feedback_count makes the generated adapter throw, because those properties
                     * are non-null and have no default.
                     */
                    @JsonClass(generateAdapter = true)
                    data class Stats(
                        @Json(name = "recipe_count") val recipeCount: Int,
                        @Json(name = "private_recipe_count") val privateRecipeCount: Int?,
                        @Json(name = "feedback_count") val feedbackCount: Int
                    )
                }
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class FollowCountContent(
        @Json(name = "content_id") val contentId: String,
        @Json(name = "body") val body: FollowCountContentBody?
    ) : KitchenContent() {
        /**
         * Both counts are required non-null Ints, so a body that lacks either key fails to parse.
         */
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
        /**
         * following is a single flag for the source_user_id to target_user_id pair; nothing here
         * checks that the two ids differ.
         */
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
         * tsukurepoCount is read separately from the list, and no rule ties it to the list's size.
         */
        @JsonClass(generateAdapter = true)
        data class LatestTsukureposContentBody(
            @Json(name = "tsukurepo_count") val tsukurepoCount: Long,
            @Json(name = "tsukurepos") val tsukurepoContainers: List<TsukurepoContainer>
        ) {
            /**
             * A when over this type must cover the V1, V2 and fallback containers; each carries
             * its own version field.
             */
            sealed class TsukurepoContainer {
                @JsonClass(generateAdapter = true)
                data class TsukurepoV1Container(
                    @Json(name = "version") val version: Int,
                    @Json(name = "tsukurepo") val tsukurepo: Tsukurepo
                ) : TsukurepoContainer() {
                    /**
                     * The version 1 shape holds a single optional image and a second id, with no
                     * items or hashtags.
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
                    /**
                     * The version 2 shape keeps its media in items and its tags in hashtags; both
                     * lists are required but may be empty.
                     */
                    @JsonClass(generateAdapter = true)
                    data class Tsukurepo(
                        @Json(name = "id") val id: Long,
                        @Json(name = "hashtags") val hashtags: List<Hashtag>,
                        @Json(name = "items") val items: List<Item>
                    ) {
                        /**
                         * itemType is a free string, and media and video are each nullable, so an
                         * item may carry either, both or neither; the code does not tie them to
                         * itemType.
                         */
                        @JsonClass(generateAdapter = true)
                        data class Item(
                            @Json(name = "id") val id: Long,
                            @Json(name = "item_type") val itemType: String,
                            @Json(name = "media") val media: Media?,
                            @Json(name = "video") val video: Video?
                        ) {
                            /**
                             * Unlike the other image fields, tofuImageParams is required here, so
                             * a media object without it fails to parse.
                             */
                            @JsonClass(generateAdapter = true)
                            data class Media(
                                @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams
                            )

                            /**
                             * The list may be empty, so a caller that takes the first thumbnail
                             * must check for that.
                             */
                            @JsonClass(generateAdapter = true)
                            data class Video(
                                @Json(name = "thumbnail_urls") val thumbnailUrls: List<String>
                            )
                        }

                        @JsonClass(generateAdapter = true)
                        data class Hashtag(
                            @Json(name = "id") val id: Long,
                            @Json(name = "name") val name: String
                        )
                    }
                }

                /**
                 * Built with no arguments, it gets version = -1, which keeps it apart from real
                 * containers.
                 */
                @JsonClass(generateAdapter = true)
                data class UnexpectedTsukurepoContainer(val version: Int = -1) : TsukurepoContainer()
            }
        }
    }

    /**
     * A plain class rather than a data class, so equality is by identity and any two instances
     * compare unequal.
     */
    @JsonClass(generateAdapter = true)
    class UnexpectedContent : KitchenContent() {
        /**
         * Private and fixed, so callers cannot read an id from this variant, and it has no body.
         */
        private val contentId = "unknown"
    }
}
