/*
 * Models the content blocks of an app home screen as JSON types read with Moshi. Each variant of
 * the sealed class is one block with a content_id. Most variants also carry a layout_type string
 * and a body whose shape depends on the block. Codegen adapters are generated for each variant.
 * The base class has no adapter annotation, so mapping a JSON object to the right variant needs a
 * separate polymorphic adapter. Badge, Title, Recipe, Media and User are nested here but do not
 * extend the base class; they are shared pieces that several bodies reuse.
 */
package com.torvera.android.activities.datastore.apphome

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class AppHomeContents {
    /**
     * Every variant overrides this field. It is the only field declared on the base type, so code
     * holding a plain AppHomeContents can read it without checking which variant it has.
     */
    @Json(name = "content_id") abstract val contentId: String

    /**
     * A banner with one image and a link. Every field in it is non-null, so with Kotlin codegen a
     * JSON object missing any of them fails to parse instead of yielding defaults.
     */
    @JsonClass(generateAdapter = true)
    data class ImageBanner(
        @Json(name = "body") val body: Body,
        @Json(name = "content_id") override val contentId: String,
        @Json(name = "layout_type") val layoutType: String
    ) : AppHomeContents() {
        @JsonClass(generateAdapter = true)
        data class Body(
            @Json(name = "banner_id") val bannerId: String,
            @Json(name = "image") val image: Image,
            @Json(name = "link") val link: String
        ) {
            /**
             * The raw size is kept as two Floats, so a ratio such as 750 by 300 comes out as 2.5
             * with no integer division.
             */
            @JsonClass(generateAdapter = true)
            data class Image(
                @Json(name = "url") val url: String,
                @Json(name = "raw_width") val rawWidth: Float,
                @Json(name = "raw_height") val rawHeight: Float
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class AdRect(
        @Json(name = "body") val body: Body,
        @Json(name = "content_id") override val contentId: String,
        @Json(name = "layout_type") val layoutType: String
    ) : AppHomeContents() {
        @JsonClass(generateAdapter = true)
        data class Body(
            @Json(name = "ad_type") val adType: String
        )
    }

    /**
     * This variant and ThemeList have no body, so they carry only their identifying fields.
     * Whatever they display must come from elsewhere.
     */
    @JsonClass(generateAdapter = true)
    data class AdTieup(
        @Json(name = "content_id") override val contentId: String,
        @Json(name = "layout_type") val layoutType: String
    ) : AppHomeContents()

    @JsonClass(generateAdapter = true)
    data class ThemeList(
        @Json(name = "content_id") override val contentId: String,
        @Json(name = "layout_type") val layoutType: String
    ) : AppHomeContents()

    @JsonClass(generateAdapter = true)
    data class RecipeListVertical(
        @Json(name = "body") val body: Body,
        @Json(name = "content_id") override val contentId: String,
        @Json(name = "layout_type") val layoutType: String
    ) : AppHomeContents() {
        /**
         * The title, the recipe list and the "more" link are all required. An empty recipes array
         * still parses as an empty list.
         */
        @JsonClass(generateAdapter = true)
        data class Body(
            @Json(name = "title") val title: Title,
            @Json(name = "recipes") val recipes: List<Recipe>,
            @Json(name = "more") val more: More
        ) {
            @JsonClass(generateAdapter = true)
            data class More(
                @Json(name = "text") val text: String,
                @Json(name = "link") val link: String
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class InformationList(
        @Json(name = "body") val body: Body,
        @Json(name = "content_id") override val contentId: String,
        @Json(name = "layout_type") val layoutType: String
    ) : AppHomeContents() {
        @JsonClass(generateAdapter = true)
        data class Body(
            @Json(name = "title") val title: Title,
            @Json(name = "information_list") val informationList: List<Information>
        ) {
            /**
             * Only caption and media may be absent or null. Title and link must be present in
             * every entry.
             */
            @JsonClass(generateAdapter = true)
            data class Information(
                @Json(name = "title") val title: String,
                @Json(name = "caption") val caption: String?,
                @Json(name = "media") val media: Media?,
                @Json(name = "link") val link: String
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class SingleRecipeWithBadge(
        @Json(name = "body") val body: Body,
        @Json(name = "content_id") override val contentId: String,
        @Json(name = "layout_type") val layoutType: String
    ) : AppHomeContents() {
        /**
         * Title is nullable here, unlike the other bodies, so this block can arrive without a
         * heading. Recipe and badge are still required.
         */
        @JsonClass(generateAdapter = true)
        data class Body(
            @Json(name = "title") val title: Title?,
            @Json(name = "recipe") val recipe: Recipe,
            @Json(name = "badge") val badge: Badge
        )
    }

    @JsonClass(generateAdapter = true)
    data class KeywordGridList(
        @Json(name = "body") val body: Body,
        @Json(name = "content_id") override val contentId: String,
        @Json(name = "layout_type") val layoutType: String
    ) : AppHomeContents() {
        @JsonClass(generateAdapter = true)
        data class Body(
            @Json(name = "title") val title: Title,
            @Json(name = "keyword_list") val keywordList: List<Keyword>
        ) {
            @JsonClass(generateAdapter = true)
            data class Keyword(
                @Json(name = "keyword") val keyword: String,
                @Json(name = "media") val media: Media?
            )
        }
    }

    /**
     * A fallback variant that is not a data class and has no constructor parameters. Its two
     * values are fixed at "unknown", so it carries nothing from the JSON it stands for.
     */
    @JsonClass(generateAdapter = true)
    class UnexpectedContents : AppHomeContents() {
        override val contentId: String = "unknown"
        private val layoutType: String = "unknown"
    }

    @JsonClass(generateAdapter = true)
    data class Badge(
        @Json(name = "text") val text: String,
        @Json(name = "color") val color: String
    )

    @JsonClass(generateAdapter = true)
    data class Title(
        @Json(name = "text") val text: String,
        @Json(name = "caption") val caption: String?,
        @Json(name = "icon") val icon: String?
    )

    /**
     * Caption, media and tokka_tags may each be missing or null. The user object is required, even
     * though its own id may be null.
     */
    @JsonClass(generateAdapter = true)
    data class Recipe(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
        @Json(name = "caption") val caption: String?,
        @Json(name = "media") val media: Media?,
        @Json(name = "user") val user: User,
        @Json(name = "tokka_tags") val tokkaTags: List<String>?
    )

    @JsonClass(generateAdapter = true)
    data class Media(
        @Json(name = "custom") val custom: String?
    )

    /**
     * The id is nullable while the name is required, so a user can be shown by name without an id.
     */
    @JsonClass(generateAdapter = true)
    data class User(
        @Json(name = "id") val id: Long?,
        @Json(name = "name") val name: String,
        @Json(name = "media") val media: Media?
    )

    /**
     * This companion is empty. It gives code elsewhere a receiver for extension functions on
     * AppHomeContents.Companion.
     */
    companion object
}
